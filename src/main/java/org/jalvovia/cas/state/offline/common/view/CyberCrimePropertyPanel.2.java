/*
 * Builds a Swing data-entry form for cyber crime property, one form per panel object.
 * createCyberCrimePropertyPanel fills ten lookup maps through JalvoviaGenericUtilityBo and builds
 * systemTypeMap in code. It lays out Save, Clear and Close and a red message area on mainPanel
 * with one CommonSwingsComponent, and a 54-row grid on cyberPropertyPanel with a second one. It
 * then hides four detail blocks, reads components back by series and row into the fields, and
 * registers this object as their item or action listener. Last, every non-date text input gets a
 * LimitedDocument and a validator, and both report into validationArea.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;

/**
 * A single form panel for cyber crime property. It is its own ActionListener and ItemListener, so
 * one pair of handlers serves every button, combo and radio pair wired up in
 * createCyberCrimePropertyPanel.
 */
public class CyberCrimePropertyPanel implements FIRInterface, ActionListener, ItemListener {

    /**
     * The bundle is read once per panel with the logged-in user's locale, and all labels and
     * radioButtonNames come from it. If the bundle cannot be found, getBundle throws
     * MissingResourceException and the panel is not constructed.
     */
    ResourceBundle resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
    /**
     * mainPanel is not created in this class's shown code, yet createCyberCrimePropertyPanel adds
     * the button row and validationArea to it. It must therefore already be set, or mainPanel.add
     * throws NullPointerException.
     */
    private JPanel cyberPropertyPanel,
            mainPanel;
    /**
     * One image is shared by all six calendar buttons, and each button wraps it in its own
     * ImageIcon. The leading slash makes getResource search from the classpath root, not from this
     * class's package.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
    /**
     * The order of this array fixes where every replaceFieldByRadioButtonsAt pair lands: Yes at
     * series 1 and No at series 2. All the getComponentOfSeriesAt(1, n) Yes and (2, n) No lookups
     * below assume this, so swapping the entries would swap every such pair. The array reads
     * resourceBundal, so it must stay below that field, because Java runs field initialisers in
     * text order.
     */
    private String[] radioButtonNames = new String[]{resourceBundal.getString("Yes"), resourceBundal.getString("No")};
    /**
     * Eleven combos, all read back after designPanel and all given this object as item listener.
     * Ten sit at series 1 of their row; sizeUnitCombo is the exception, at series 3 of row 27.
     */
    private JComboBox typeOfContentCombo,
            systemTypeCombo,
            raidCombo,
            algorithmCombo,
            deviceTypeCombo,
            timeZoneCombo,
            mediaTypeCombo,
            hddTypeCombo,
            forensicSoftwareUsedForAquisitionCombo,
            sizeUnitCombo,
            mobileExtractionCombo;
    /**
     * Twenty-five Yes/No pairs. In each pair the Yes field holds the lower series and the No field
     * the next one. That is usually series 1 and 2, but it is 4 and 5 for the second questions on
     * rows 7, 9 and 49 and for row 20, and 3 and 4 on rows 29 and 53.
     */
    private JRadioButton whetherTangibleYesRadioButton,
            whetherTangibleNoRadioButton,
            systemInfoYesRadioButton,
            systemInfoNoRadioButton,
            systemOnYesRadioButton,
            systemOnNoRadioButton,
            systemRAMDumpTakenYesRadioButton,
            systemRAMDumpTakenNoRadioButton,
            passwordProtectedYesRadioButton,
            passwordProtectedNoRadioButton,
            passwordResetYesRadioButton,
            passwordResetNoRadioButton,
            isDiskIDEYesRadioButton,
            isDiskIDENoRadioButton,
            AcquisitionImagingDoneYesRadioButton,
            AcquisitionImagingDoneNoRadioButton,
            volatileDataCollectedYesRadioButton,
            volatileDataCollectedNoRadioButton,
            AnyEncryptionRunningYesRadioButton,
            AnyEncryptionRunningNoRadioButton,
            powerONPasswordYesRadioButton,
            powerONPasswordNoRadioButton,
            bIOSPasswordYesRadioButton,
            bIOSPasswordNoRadioButton,
            oSPasswordYesRadioButton,
            oSPasswordNoRadioButton,
            isSystemSeizedYesRadioButton,
            isSystemSeizedNoRadioButton,
            evidenceDriveInfoYesRadioButton,
            evidenceDriveInfoNoRadioButton,
            eDIfImagedYesRadioButton,
            eDIfImagedNoRadioButton,
            acquisitionDetailYesRadioButton,
            acquisitionDetailNoRadioButton,
            acquisitionNetworkYesRadioButton,
            acquisitionNetworkNoRadioButton,
            forMobileDevicesYesRadioButton,
            forMobileDevicesNoRadioButton,
            mobileSwitchedOnYesRadioButton,
            mobileSwitchedOnNoRadioButton,
            simCardRemovedYesRadioButton,
            simCardRemovedNoRadioButton,
            switchedOnBeforeJammerYesRadioButton,
            switchedOnBeforeJammerNoRadioButton,
            phoneBookBackupYesRadioButton,
            phoneBookBackupNoRadioButton,
            mobilePhoneBackupYesRadioButton,
            mobilePhoneBackupNoRadioButton,
            isCaseAgentRemovedYesRadioButton,
            isCaseAgentRemovedNoRadioButton;
    /**
     * Eleven maps, one per combo. Ten are filled from the database in
     * createCyberCrimePropertyPanel, and systemTypeMap is built there in code; hddSizeMap feeds
     * the independent combo on row 27. On a first build, a map that the failed try block never
     * reached is still null when it is handed to the combo builders.
     */
    private Map<String, String> typeOfContentMap,
            systemTypeMap,
            raidTypeMap,
            algoMap,
            deviceTypeMap,
            timeZoneMap,
            mediaTypeMap,
            hddTypeMap,
            hddSizeMap,
            acquisitionSoftwareMap,
            mobileExtractionMap;
    /**
     * One instance per panel, created with the panel. In this code it serves only the ten lookup
     * loads: nine category ids and one time-zone list.
     */
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Two separate grid helpers, one for the form rows and one for the button row. Their positions
     * mean different things, so (1, 1) is the Save button in mainPanelComponents and the tangible
     * Yes button in cyberCrimePanelComponents.
     */
    CommonSwingsComponent cyberCrimePanelComponents, mainPanelComponents;
    /**
     * Every field here is bound by casting a grid position after designPanel. The six date fields
     * get neither a LimitedDocument nor a validator, and every other field gets one of each.
     */
    private JTextField ramDumpTakenHashValueField,
            newPasswordField,
            typeOfContentOthersField,
            otherRaidTypeField,
            positionAndLocationOfDiskField,
            systemOtherAlgorithmNameField,
            positionOfJumperField,
            deviceTypeOthersField,
            systemManufacturerField,
            systemModelNoField,
            systemSerialNoField,
            systemAssetTagField,
            BiosDateTimeField,
            actualDateTimeField,
            typeOfMediaOthersField,
            typeOfHDDOthersField,
            eDHDDManufacturerField,
            eDHDDModelNoField,
            eDHDDSerialNoField,
            HDDsizeField,
            HDDnoOfSectorsOnLabelField,
            eDHDDevidenceNumberField,
            imageFileNameField,
            eDHashValueField,
            noOfSectorsImagedField,
            eDWCManufacturerField,
            eDWCModelNoField,
            eDWCSerialNoField,
            eDWCevidenceNumberField,
            forensicSoftwareUsedOthersField,
            versionNoOfSoftwareField,
            writeProtectionDeviceTypeField,
            acquiredByField,
            dateTimeOfAcqField,
            usernameField,
            passwordField,
            servletPushedDateField,
            collectionStartDateField,
            collectionEndDateField,
            iPAddressField,
            computerNamefield,
            domainNameField,
            acqImageFileNameIfAnyField,
            acqImageHashValueField,
            remoteCollectionToolNameField,
            phoneBookBackUpHashValueField,
            phoneBackUpHashValueField;
    /**
     * validationArea is created in code and placed on mainPanel. The other two come from
     * replaceFieldByTextAreaAt on rows 34 and 54 and are each capped at 200 characters.
     */
    private JTextArea validationArea,
            eDRemarksArea,
            otherDetailsArea;
    /**
     * Three buttons come from mainPanel and six calendar buttons from the form grid; all nine
     * share this object as their ActionListener.
     */
    private JButton submitButton,
            clearButton,
            closeButton,
            bIOSDateButton,
            actualDateButton,
            acqusitionDateButton,
            servletPushedDateButton,
            collectionStartDateButton,
            collectionEndDateButton;
    /**
     * Twenty groups for the twenty-five radio pairs. The pairs on rows 1, 3, 22, 35 and 47 are
     * held only as buttons, so this class keeps no group handle for those five.
     */
    private ButtonGroup isSystemOnGroup,
            isRamDumpTakenGroup,
            isVolatileDataCollectedGroup,
            anyEncryptionRunningGroup,
            issystemPasswordProtectedGroup,
            powerOnPasswordGroup,
            biosPasswordGroup,
            oSPasswordGroup,
            resetOfPasswordGroup,
            isSystemSeizedGroup,
            isDiskIDEGroup,
            AcquisitionImagingDoneGroup,
            ifImagedGroup,
            networkAcqApplicableGroup,
            mobileSwOnAtSeizureGroup,
            isSimCardRemovedGroup,
            mobileSwOnBeforeJammerGroup,
            PhoneBookBackupGroup,
            PhoneBackupGroup,
            caseAgentExtractionGroup;

    /**
     * This method builds the cyber property form in a fixed order. It loads the combo lists, puts
     * the Save/Clear/Close row and the validation area on mainPanel, and lays out the rows on
     * cyberPropertyPanel. It then hides the four detail blocks and binds fields, groups, listeners
     * and input rules. The lists are loaded before the combos that use them, and components are
     * read back only after designPanel.
     */
    private void createCyberCrimePropertyPanel() {
        // A new panel is made on each call, so it holds only what this build adds. Its white
        // background matches the one given to validationArea.
        cyberPropertyPanel = new JPanel();
        // With a null layout, components keep the bounds they are given and no layout manager
        // resizes them.
        cyberPropertyPanel.setLayout(null);
        cyberPropertyPanel.setBackground(Color.white);

        // Each id from 1 to 9 feeds one map and, through that map, one combo, so swapping two ids
        // swaps the lists of those combos. On SQLException the failure is only logged and the
        // panel is still built. Maps assigned before the failing call keep their lists, and the
        // rest are left as they were.
        try {
            typeOfContentMap = jalvoviaGenericUtilityBo.loadCyberPropertyCategory(1);
            raidTypeMap = jalvoviaGenericUtilityBo.loadCyberPropertyCategory(2);
            algoMap = jalvoviaGenericUtilityBo.loadCyberPropertyCategory(3);
            deviceTypeMap = jalvoviaGenericUtilityBo.loadCyberPropertyCategory(4);
            mediaTypeMap = jalvoviaGenericUtilityBo.loadCyberPropertyCategory(5);
            hddTypeMap = jalvoviaGenericUtilityBo.loadCyberPropertyCategory(6);
            hddSizeMap = jalvoviaGenericUtilityBo.loadCyberPropertyCategory(7);
            acquisitionSoftwareMap = jalvoviaGenericUtilityBo.loadCyberPropertyCategory(8);
            mobileExtractionMap = jalvoviaGenericUtilityBo.loadCyberPropertyCategory(9);
            // The time-zone list comes from its own loader rather than a category id, and it is
            // assigned last, so an SQLException from any earlier load leaves it unassigned.
            timeZoneMap = jalvoviaGenericUtilityBo.loadCyberPropertyTimeZone();
        } catch (SQLException ex) {
            // The exception is logged through java.util.logging with a null message, so the record
            // carries only the exception. Nothing is written to validationArea and nothing is
            // rethrown, so the build goes on.
            Logger.getLogger(CyberCrimePropertyPanel.class.getName()).log(Level.SEVERE, null, ex);
        }

        /*------------------main panel creation and its related event initialization------------------------------*/
        mainPanelComponents = new CommonSwingsComponent(3, 690, 420, mainPanel);
        //1st hor. series comprise the buttons to associate with main panel
        mainPanelComponents.addNewIndependentComponentOfSeriesAt(1, 1, new JButton(resourceBundal.getString("Invest_Save")), -1, -1, 80, -1);
        mainPanelComponents.addNewIndependentComponentOfSeriesAt(2, 1, new JButton(resourceBundal.getString("Invest_Clear")), -1, -1, 80, -1);
        mainPanelComponents.addNewIndependentComponentOfSeriesAt(3, 1, new JButton(resourceBundal.getString("Invest_Close")), -1, -1, 80, -1);
        // This first designPanel call lays out only the button row. The form grid gets its own
        // designPanel call after all its rows are filled.
        mainPanelComponents.designPanel();
        // The three buttons are read back at the positions they were added to. All of them report
        // to this object, so actionPerformed must tell Save, Clear and Close apart by source.
        submitButton = (JButton) mainPanelComponents.getComponentOfSeriesAt(1, 1);
        // The buttons are new JButtons made on each build, so each one gets this listener once; a
        // second build would wire new buttons rather than add a second listener to these.
        submitButton.addActionListener(this);
        clearButton = (JButton) mainPanelComponents.getComponentOfSeriesAt(2, 1);
        clearButton.addActionListener(this);
        closeButton = (JButton) mainPanelComponents.getComponentOfSeriesAt(3, 1);
        closeButton.addActionListener(this);

        //creating the validation area..
        validationArea = new JTextArea();
        validationArea.setBackground(Color.white);
        // Absolute bounds of 830 by 30 at x 10, y 445. Swing honours setBounds only when the
        // parent has a null layout; a layout manager on mainPanel would place the area itself.
        validationArea.setBounds(10, 445, 830, 30);
        // Color.RED.brighter() still gives 255, 0, 0. brighter divides each channel by 0.7 and
        // caps the result at 255, and zero channels stay at zero.
        validationArea.setForeground(java.awt.Color.RED.brighter());
        // The true argument gives the one-pixel border rounded corners.
        validationArea.setBorder(new LineBorder(java.awt.Color.red.brighter(), 1, true));
        validationArea.setText(resourceBundal.getString("Alert_Message"));
        // validationArea is not an input. It starts with the Alert_Message text and is handed to
        // every LimitedDocument and validator below.
        validationArea.setEditable(false);
        mainPanel.add(validationArea);

        /*------------------INITIALIZE COMPONENTS FOR CYBER CRIME PROPERTY PANEL-------------*/
        cyberCrimePanelComponents = new CommonSwingsComponent(5, cyberCrimePanelLabelNames, 10, 10, 250, 200, cyberPropertyPanel, resourceBundal);

        // radioButtonNames puts Yes at series 1 and No at series 2 of row 1. This pair is read
        // back later as the tangible buttons but gets neither a listener nor a group field.
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(1, radioButtonNames, 50);
        // Rows 1, 2, 13, 24, 25, 30, 31, 37, 39 and 40 are marked mandatory. All but rows 1 and 2
        // lie inside the hidden blocks, and how mandatory rows are shown or checked is left to the
        // helper.
        cyberCrimePanelComponents.makeItMandatory(1);
        cyberCrimePanelComponents.makeItMandatory(2);
        // Font style 0 is Font.PLAIN. Rows 3, 22, 35 and 47 share this blue 14-point label as the
        // Yes/No questions that head the hidden blocks.
        cyberCrimePanelComponents.defineLabelFeaturesOfLabelAt(3, Color.blue, new java.awt.Font("Arial Unicode MS", 0, 14), null, null, null);
        // Only row 2 hides its "others" label and field at start. The matching pairs on rows 17,
        // 24, 25 and 37 are added without a hide call.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 2, new JLabel(resourceBundal.getString("Cyber_If_Others")), 250, -1, 50);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(2, 2, null, null, true, false, null);
        cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 2);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 2, new JTextField(), 200, -1, -1);
        // Both hides on row 2 come before designPanel, whereas the four detail blocks are hidden
        // only after it.
        cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 2);
        // The combo goes in only after series 2 and 3 have been added, and it lands at series 1,
        // where typeOfContentCombo is read back.
        cyberCrimePanelComponents.replaceFieldByComboboxAt(2, typeOfContentMap);
        // Row 3 heads the first block. Its pair is the first to get this object as item listener,
        // as systemInfoYes and systemInfoNo.
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(3, radioButtonNames, 50);

        // Width 1150 is passed for the separator. Row 4 stays visible because the first hiding
        // loop starts at row 5.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(1, 4, new JSeparator(), 1150, 20, -1);
        // Font style 1 is Font.BOLD. The separators sit on rows 4, 23, 36 and 48, each just before
        // a block, and those rows are kept out of the hiding loops.
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(1, 4, Color.BLUE, new java.awt.Font("Arial Unicode MS", 1, 20), false, false, null);

        // Rows 5 and 6 open the first hidden block. Their pairs are read with listeners as the
        // system-on and RAM-dump buttons, and their groups are held as well.
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(5, radioButtonNames, 50);
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(6, radioButtonNames, 50);
        // The hash label and field follow the pair at series 3 and 4. The field is read as
        // ramDumpTakenHashValueField and capped at 200 characters.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 6, new JLabel(resourceBundal.getString("Cyber_Hash_Value")), 250, -1, 150);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 6, new JTextField(), 200, -1, -1);
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(7, radioButtonNames, 50);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 7, new JLabel(resourceBundal.getString("Cyber_Weather_Encryption_is_running")), 250, 25, 150);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(3, 7, null, null, false, true, null);
        // Row 7 carries a second question. The helper's own pair holds series 1 and 2, so this
        // pair is added by hand at series 4 and 5 behind its label at series 3.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 7, new JRadioButton(resourceBundal.getString("Yes")), 50, -1, -1);
        // With both pairs in place, row 7 yields volatileDataCollected at series 1 and 2 and
        // AnyEncryptionRunning at 4 and 5. Neither pair gets a listener, but both groups are held.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(5, 7, new JRadioButton(resourceBundal.getString("No")), 50, -1, -1);
        // Row 8 is the password-protected question. Its pair reports to this object, and its group
        // is held as issystemPasswordProtectedGroup.
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(8, radioButtonNames, 50);
        // Row 9 follows the same pattern as row 7: the helper's pair is the power-on password
        // question, and the pair added at series 4 and 5 is the BIOS password question.
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(9, radioButtonNames, 50);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 9, new JLabel(resourceBundal.getString("Cyber_BIOS_Password")), 250, -1, 150);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 9, new JRadioButton(resourceBundal.getString("Yes")), 50, -1, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(5, 9, new JRadioButton(resourceBundal.getString("No")), 50, -1, -1);
        // Row 10 holds only the OS password pair, which is read without a listener.
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(10, radioButtonNames, 50);
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(11, radioButtonNames, 50);
        // The field at (4, 11) sits behind the reset-password pair and is read as
        // newPasswordField, capped at 200 characters.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 11, new JLabel(resourceBundal.getString("Cyber_New_Password")), 250, -1, 150);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(3, 11, null, null, true, false, null);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 11, new JTextField(), 200, -1, -1);

        // This list is built here, not read from the database like the others. HashMap keeps no
        // insertion order, so nothing in this code fixes whether "S" or "R" reaches the combo
        // first.
        systemTypeMap = new HashMap<String, String>();
        systemTypeMap.put("S", resourceBundal.getString("Cyber_StandAlone"));
        systemTypeMap.put("R", resourceBundal.getString("Cyber_Raid_Server"));
        // Row 12 is a plain combo; it is the only combo row that gets nothing added after its
        // series 1.
        cyberCrimePanelComponents.replaceFieldByComboboxAt(12, systemTypeMap);
        cyberCrimePanelComponents.replaceFieldByComboboxAt(13, raidTypeMap);
        // Marked mandatory after the combo has replaced the field, the same order used on rows 24,
        // 25 and 37.
        cyberCrimePanelComponents.makeItMandatory(13);
        // The raid type label and field at series 2 and 3 are read as otherRaidTypeField, capped
        // at 200 characters.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 13, new JLabel(resourceBundal.getString("Cyber_Raid_Type")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 13, new JTextField(), 200, -1, -1);
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(14, radioButtonNames, 50);
        cyberCrimePanelComponents.setLengthWidthOfLabelAt(14, -1, 25);
        // Row 14 puts the seized question at series 1 and 2 and a disk position label and field at
        // 3 and 4. Only the field at (4, 14) is given a LimitedDocument and a validator.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 14, new JLabel(resourceBundal.getString("Cyber_Position_Location_Disk")), 250, 25, 150);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(3, 14, null, null, false, true, null);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 14, new JTextField(), 200, -1, -1);

        // The algorithm combo's label is set to wrap; rows 37, 49, 51, 52 and 53 get the same
        // call.
        cyberCrimePanelComponents.replaceFieldByComboboxAt(15, algoMap);
        cyberCrimePanelComponents.makeThisLabelWrap(15);
        cyberCrimePanelComponents.setLengthWidthOfLabelAt(15, -1, 25);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 15, new JLabel(resourceBundal.getString("Cyber_Algorithm_Name")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 15, new JTextField(), 200, -1, -1);
        // Row 16 is the IDE-disk question, with a listener on both buttons. The jumper position
        // field at (4, 16) is capped at 50 characters.
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(16, radioButtonNames, 50);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 16, new JLabel(resourceBundal.getString("Cyber_Jumper_Position")), 250, -1, 150);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 16, new JTextField(), 200, -1, -1);

        // Device type combo, with its others field at (3, 17) capped at 100 characters.
        cyberCrimePanelComponents.replaceFieldByComboboxAt(17, deviceTypeMap);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 17, new JLabel(resourceBundal.getString("Cyber_If_Others")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 17, new JTextField(), 200, -1, -1);
        // Row 18 keeps the helper's own field at series 1, read as systemManufacturerField, and
        // adds the model number at series 3.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 18, new JLabel(resourceBundal.getString("Cyber_Model_No")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 18, new JTextField(), 200, -1, -1);

        // Row 19 follows the same pattern: serial number at series 1 and asset tag at series 3,
        // each capped at 100 characters.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 19, new JLabel(resourceBundal.getString("Cyber_Asset_Tag")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 19, new JTextField(), 200, -1, -1);

        cyberCrimePanelComponents.setLengthWidthOfLabelAt(20, -1, 25);
        // Series 1 of row 20 is BiosDateTimeField, with its calendar button at series 2. The
        // imaging question therefore follows at series 3 to 5.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 20, new JButton(new ImageIcon(calenderIcon)), 17, 0, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 20, new JLabel(resourceBundal.getString("Cyber_Acquisition_Imaging_Done")), 250, 25, 34);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(3, 20, null, null, true, true, null);
        // This pair is the acquisition-imaging question. Unlike the second pairs on rows 7 and 9,
        // it gets a listener.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 20, new JRadioButton(resourceBundal.getString("Yes")), 50, -1, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(5, 20, new JRadioButton(resourceBundal.getString("No")), 50, -1, -1);

        // Row 21 is the last row of the first block: the time-zone combo at series 1, the actual
        // date field at 3 and its calendar button at 4.
        cyberCrimePanelComponents.replaceFieldByComboboxAt(21, timeZoneMap);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 21, new JLabel(resourceBundal.getString("Cyber_Actual_Date_Time")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 21, new JTextField(), 200, -1, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 21, new JButton(new ImageIcon(calenderIcon)), 18, 0, -1);

        // Row 22 heads the evidence-drive block. Its pair is read with listeners as
        // evidenceDriveInfoYes and evidenceDriveInfoNo.
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(22, radioButtonNames, 50);
        cyberCrimePanelComponents.defineLabelFeaturesOfLabelAt(22, Color.blue, new java.awt.Font("Arial Unicode MS", 0, 14), null, null, null);

        // The row 23 separator stays visible, as row 4 does, because it lies between the first two
        // hiding ranges.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(1, 23, new JSeparator(), 1150, 20, -1);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(1, 23, Color.BLUE, new java.awt.Font("Arial Unicode MS", 1, 20), false, false, null);

        // Rows 24 and 25 open the evidence-drive block with media and disk type combos, each
        // followed by an others field at series 3.
        cyberCrimePanelComponents.replaceFieldByComboboxAt(24, mediaTypeMap);
        cyberCrimePanelComponents.makeItMandatory(24);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 24, new JLabel(resourceBundal.getString("Cyber_If_Others")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 24, new JTextField(), 200, -1, -1);

        cyberCrimePanelComponents.replaceFieldByComboboxAt(25, hddTypeMap);
        cyberCrimePanelComponents.makeItMandatory(25);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 25, new JLabel(resourceBundal.getString("Cyber_If_Others")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 25, new JTextField(), 200, -1, -1);
        // Row 26: manufacturer at series 1 and model number at series 3, read with the eDHDD
        // prefix.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 26, new JLabel(resourceBundal.getString("Cyber_Model_No")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 26, new JTextField(), 200, -1, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 27, new JLabel(resourceBundal.getString("Cyber_Size_Unit")), 250, -1, 52);
        // The size unit combo is added as an independent combo at series 3 of row 27 and is read
        // back there as sizeUnitCombo. The row's own field at series 1 is eDHDDSerialNoField.
        cyberCrimePanelComponents.addNewIndependentComboBoxOfSeriesAt(3, 27, -1, -1, 200, -1, hddSizeMap);
        // Row 28: disk size at series 1 and the sector count from the label at series 3. Both are
        // capped at 8 characters, so even an all-digit entry stays at most 99999999.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 28, new JLabel(resourceBundal.getString("Cyber_Sector_Number")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 28, new JTextField(), 200, -1, -1);

        // The Cyber_If_Imaged label comes before the pair that is read as eDIfImaged, which gets a
        // listener although it sits inside a hidden block.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 29, new JLabel(resourceBundal.getString("Cyber_If_Imaged")), 250, -1, 52);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(2, 29, null, null, true, false, null);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 29, new JRadioButton(resourceBundal.getString("Yes")), 50, -1, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 29, new JRadioButton(resourceBundal.getString("No")), 50, -1, -1);

        // Row 30 is marked mandatory before anything is added to it. Its series 1 field becomes
        // imageFileNameField, and the hash field sits at series 3.
        cyberCrimePanelComponents.makeItMandatory(30);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 30, new JLabel(resourceBundal.getString("Cyber_Hash_Value")), 250, -1, 52);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(2, 30, null, null, true, false, null);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 30, new JTextField(), 200, -1, -1);

        // Row 31 gets no component calls. Its mandatory input is the helper's default field at
        // series 1, read later as noOfSectorsImagedField.
        cyberCrimePanelComponents.makeItMandatory(31);
        // Rows 32 and 33 hold a second set of manufacturer, model, serial and evidence number
        // fields, read with the eDWC prefix.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 32, new JLabel(resourceBundal.getString("Cyber_Model_No")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 32, new JTextField(), 200, -1, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 33, new JLabel(resourceBundal.getString("Cyber_Evidence_Number")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 33, new JTextField(), 200, -1, -1);

        // Row 34's field becomes a text area, which is cast back as JTextArea for eDRemarksArea;
        // this row closes the evidence-drive block.
        cyberCrimePanelComponents.replaceFieldByTextAreaAt(34);

        // Row 35 heads the acquisition block. Its pair is read with listeners as
        // acquisitionDetailYes and acquisitionDetailNo.
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(35, radioButtonNames, 50);
        cyberCrimePanelComponents.defineLabelFeaturesOfLabelAt(35, Color.blue, new java.awt.Font("Arial Unicode MS", 0, 14), null, null, null);

        cyberCrimePanelComponents.addNewComponentOfSeriesAt(1, 36, new JSeparator(), 1150, 20, -1);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(1, 36, Color.BLUE, new java.awt.Font("Arial Unicode MS", 1, 20), false, false, null);
        // Forensic software combo, mandatory, with an others field at (3, 37).
        cyberCrimePanelComponents.replaceFieldByComboboxAt(37, acquisitionSoftwareMap);
        cyberCrimePanelComponents.makeItMandatory(37);
        cyberCrimePanelComponents.makeThisLabelWrap(37);


        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 37, new JLabel(resourceBundal.getString("Cyber_If_Others")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 37, new JTextField(), 200, -1, -1);

        // Row 38: software version at series 1, capped at 20 characters, and write-protection
        // device type at series 3, capped at 100.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 38, new JLabel(resourceBundal.getString("Cyber_Write_Device_Type")), 250, -1, 52);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(2, 38, null, null, true, false, null);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 38, new JTextField(), 200, -1, -1);

        // Row 39: acquiredBy at series 1, and the acquisition date at series 3 with its calendar
        // button at series 4.
        cyberCrimePanelComponents.makeItMandatory(39);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 39, new JLabel(resourceBundal.getString("Cyber_Acquisition_Date_Time")), 250, -1, 52);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(2, 39, null, null, true, false, null);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 39, new JTextField(), 200, -1, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 39, new JButton(new ImageIcon(calenderIcon)), 18, 0, -1);

        // Here the row is marked mandatory before its field is replaced by the radio pair, the
        // reverse of the order on rows 1, 13, 24, 25 and 37. Whether the order matters is up to
        // the helper.
        cyberCrimePanelComponents.makeItMandatory(40);
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(40, radioButtonNames, 50);

        // Row 41: user name at series 1, capped at 50 characters, and password at series 3, capped
        // at 100.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 41, new JLabel(resourceBundal.getString("Cyber_Password")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 41, new JTextField(), 200, -1, -1);

        // Row 42 has two date fields, each with its own calendar button. Series 2 serves (1, 42)
        // and series 5 serves (4, 42).
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 42, new JButton(new ImageIcon(calenderIcon)), 18, 0, -1);
        // Series 3 is the start-date label, placed between the row's two date fields.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 42, new JLabel(resourceBundal.getString("Cyber_Collection_Start_Date_Time")), 250, -1, 32);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 42, new JTextField(), 200, -1, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(5, 42, new JButton(new ImageIcon(calenderIcon)), 18, 0, -1);

        // This calendar button belongs to collectionEndDateField at (1, 43), not to the IP address
        // field at series 4.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 43, new JButton(new ImageIcon(calenderIcon)), 18, 0, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 43, new JLabel(resourceBundal.getString("Cyber_IP_Address")), 250, -1, 32);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 43, new JTextField(), 200, -1, -1);

        // Row 44: computer name at series 1 and domain name at series 3, both capped at 50
        // characters.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 44, new JLabel(resourceBundal.getString("Cyber_Domain_Name")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 44, new JTextField(), 200, -1, -1);

        // Row 45: image file name at series 1 and its hash at series 3. The label key
        // Cyber_Hash_Value_Same is used again on rows 51 and 52.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 45, new JLabel(resourceBundal.getString("Cyber_Hash_Value_Same")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 45, new JTextField(), 200, -1, -1);

        // Row 46 gets no calls, so its default field at series 1 becomes
        // remoteCollectionToolNameField and closes the acquisition block. Row 47 then heads the
        // mobile block.
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(47, radioButtonNames, 50);
        cyberCrimePanelComponents.defineLabelFeaturesOfLabelAt(47, Color.blue, new java.awt.Font("Arial Unicode MS", 0, 14), null, null, null);

        // The row 48 separator stays visible before the mobile block.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(1, 48, new JSeparator(), 1150, 20, -1);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(1, 48, Color.BLUE, new java.awt.Font("Arial Unicode MS", 1, 20), false, false, null);

        // Row 49 holds two questions: the switched-on pair at series 1 and 2 and the SIM card pair
        // at 4 and 5.
        cyberCrimePanelComponents.setLengthWidthOfLabelAt(49, -1, 25);
        cyberCrimePanelComponents.makeThisLabelWrap(49);
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(49, radioButtonNames, 50);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 49, new JLabel(resourceBundal.getString("Cyber_Is_Sim_Card_Removed")), 250, -1, 150);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 49, new JRadioButton(resourceBundal.getString("Yes")), 50, -1, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(5, 49, new JRadioButton(resourceBundal.getString("No")), 50, -1, -1);
        // Row 50 has only the jammer pair, which is read without a listener.
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(50, radioButtonNames, 50);
        // Rows 51 and 52 each pair a backup question with a hash field at series 4; both fields
        // are capped at 100 characters.
        cyberCrimePanelComponents.setLengthWidthOfLabelAt(51, -1, 25);
        cyberCrimePanelComponents.makeThisLabelWrap(51);
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(51, radioButtonNames, 50);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 51, new JLabel(resourceBundal.getString("Cyber_Hash_Value_Same")), 250, -1, 150);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(3, 51, null, null, true, false, null);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 51, new JTextField(), 200, -1, -1);

        cyberCrimePanelComponents.setLengthWidthOfLabelAt(52, -1, 25);
        cyberCrimePanelComponents.makeThisLabelWrap(52);
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(52, radioButtonNames, 50);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 52, new JLabel(resourceBundal.getString("Cyber_Hash_Value_Same")), 250, -1, 150);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(3, 52, null, null, true, false, null);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 52, new JTextField(), 200, -1, -1);

        // Row 53 joins the extraction combo at series 1 with a labelled case-agent pair at series
        // 3 and 4.
        cyberCrimePanelComponents.setLengthWidthOfLabelAt(53, -1, 40);
        cyberCrimePanelComponents.makeThisLabelWrap(53);
        cyberCrimePanelComponents.replaceFieldByComboboxAt(53, mobileExtractionMap);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 53, new JLabel(resourceBundal.getString("Cyber_Agent_Extraction_Case")), 250, 40, 52);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(2, 53, null, null, false, true, null);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 53, new JRadioButton(resourceBundal.getString("Yes")), 50, -1, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 53, new JRadioButton(resourceBundal.getString("No")), 50, -1, -1);

        // Row 54, the last row, becomes a text area that is read as otherDetailsArea.
        cyberCrimePanelComponents.replaceFieldByTextAreaAt(54);

        // Second designPanel call, this one for the form grid; every form row must have been
        // filled before it.
        cyberCrimePanelComponents.designPanel();
        // Rows 5 to 21, 24 to 34, 37 to 46 and 49 to 54 are the four detail blocks, and all of
        // them start hidden. The gaps in the ranges are needed. Rows 22, 35 and 47 hold the Yes/No
        // questions that head the next block, and rows 23, 36 and 48 hold the separators, so those
        // rows must stay visible. Rows 1 to 4 stay visible as well. If a row is added or moved
        // inside a block, these bounds must be changed to match.
        for (int i = 5; i <= 21; i++) {
            // The ranges hide 17 + 11 + 10 + 6 = 44 of the 54 rows. That leaves ten visible: rows
            // 1 to 4, 22, 23, 35, 36, 47 and 48.
            cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
        }
        for (int i = 24; i <= 34; i++) {
            cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
        }
        for (int i = 37; i <= 46; i++) {
            cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
        }
        for (int i = 49; i <= 54; i++) {
            cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
        }

        /*------------SPECIFIC BUTTON GROUP AND COMPONENTS ASSOCIATION FOR SWING EVENT--------------------*/
        whetherTangibleYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 1);
        whetherTangibleNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 1);

        volatileDataCollectedYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 7);
        volatileDataCollectedNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 7);

        // Series 4 and 5 of row 7 are the hand-added encryption pair.
        AnyEncryptionRunningYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(4, 7);
        AnyEncryptionRunningNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(5, 7);
        // Rows 9 and 10 give the three password questions: power-on and BIOS on row 9, OS on row
        // 10.
        powerONPasswordYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 9);
        powerONPasswordNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 9);
        bIOSPasswordYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(4, 9);
        bIOSPasswordNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(5, 9);
        oSPasswordYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 10);
        oSPasswordNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 10);


        // The row 14 pair is read here without a listener, though its group is held further down.
        isSystemSeizedYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 14);
        isSystemSeizedNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 14);

        // Row 49 holds two Yes/No questions. Series 1 and 2 are read below with listeners, while
        // series 4 and 5 are read here and get none.
        simCardRemovedYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(4, 49);
        simCardRemovedNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(5, 49);
        // The jammer pair at series 1 and 2 of row 50 gets no listener, though its group is held.
        switchedOnBeforeJammerYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 50);
        switchedOnBeforeJammerNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 50);

        // On row 53 the pair sits at series 3 and 4, because series 1 is mobileExtractionCombo and
        // series 2 is its label.
        isCaseAgentRemovedYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 53);
        isCaseAgentRemovedNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(4, 53);

        // From here on, each pair reports to this object's itemStateChanged. Inside a ButtonGroup,
        // switching from Yes to No fires DESELECTED on Yes and SELECTED on No, so both listeners
        // see the change. The pairs read above get no item listener and are only held: rows 1, 7,
        // 9, 10, 14 and 50, row 49 at series 4 and 5, and row 53.
        systemInfoYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 3);
        // Row 3 heads the first block, and its two buttons are the first to report to this object.
        systemInfoYesRadioButton.addItemListener(this);
        systemInfoNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 3);
        systemInfoNoRadioButton.addItemListener(this);

        systemOnYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 5);
        systemOnYesRadioButton.addItemListener(this);
        systemOnNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 5);
        systemOnNoRadioButton.addItemListener(this);

        systemRAMDumpTakenYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 6);
        systemRAMDumpTakenYesRadioButton.addItemListener(this);
        systemRAMDumpTakenNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 6);
        systemRAMDumpTakenNoRadioButton.addItemListener(this);

        passwordProtectedYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 8);
        passwordProtectedYesRadioButton.addItemListener(this);
        passwordProtectedNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 8);
        passwordProtectedNoRadioButton.addItemListener(this);

        passwordResetYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 11);
        passwordResetYesRadioButton.addItemListener(this);
        passwordResetNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 11);
        passwordResetNoRadioButton.addItemListener(this);

        isDiskIDEYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 16);
        isDiskIDEYesRadioButton.addItemListener(this);
        isDiskIDENoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 16);
        isDiskIDENoRadioButton.addItemListener(this);

        // The imaging pair sits at series 4 and 5 of row 20, after the BIOS date field and its
        // button.
        AcquisitionImagingDoneYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(4, 20);
        AcquisitionImagingDoneYesRadioButton.addItemListener(this);
        AcquisitionImagingDoneNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(5, 20);
        AcquisitionImagingDoneNoRadioButton.addItemListener(this);

        // The other three header pairs, on rows 22, 35 and 47, each get a listener just as row 3
        // does.
        evidenceDriveInfoYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 22);
        evidenceDriveInfoYesRadioButton.addItemListener(this);
        evidenceDriveInfoNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 22);
        evidenceDriveInfoNoRadioButton.addItemListener(this);

        acquisitionDetailYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 35);
        acquisitionDetailYesRadioButton.addItemListener(this);
        acquisitionDetailNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 35);
        acquisitionDetailNoRadioButton.addItemListener(this);

        forMobileDevicesYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 47);
        forMobileDevicesYesRadioButton.addItemListener(this);
        forMobileDevicesNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 47);
        forMobileDevicesNoRadioButton.addItemListener(this);

        // Row 29's pair sits at series 3 and 4, because series 1 is eDHDDevidenceNumberField and
        // series 2 is the label.
        eDIfImagedYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 29);
        eDIfImagedYesRadioButton.addItemListener(this);
        eDIfImagedNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(4, 29);
        eDIfImagedNoRadioButton.addItemListener(this);

        // Row 40 lies inside the acquisition block yet gets a listener, as does row 29.
        acquisitionNetworkYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 40);
        acquisitionNetworkYesRadioButton.addItemListener(this);
        acquisitionNetworkNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 40);
        acquisitionNetworkNoRadioButton.addItemListener(this);

        // Only the pair at series 1 and 2 of row 49 reports to this object.
        mobileSwitchedOnYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 49);
        mobileSwitchedOnYesRadioButton.addItemListener(this);
        mobileSwitchedOnNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 49);
        mobileSwitchedOnNoRadioButton.addItemListener(this);

        // The backup pairs on rows 51 and 52 both report to this object; their hash fields sit at
        // series 4 of the same rows.
        phoneBookBackupYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 51);
        phoneBookBackupYesRadioButton.addItemListener(this);
        phoneBookBackupNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 51);
        phoneBookBackupNoRadioButton.addItemListener(this);

        mobilePhoneBackupYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 52);
        mobilePhoneBackupYesRadioButton.addItemListener(this);
        mobilePhoneBackupNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 52);
        mobilePhoneBackupNoRadioButton.addItemListener(this);


        // A JComboBox sends its item listeners two events for each change: DESELECTED for the old
        // item and SELECTED for the new one. The shared handler therefore runs twice per pick
        // unless it checks getStateChange.
        typeOfContentCombo = (JComboBox) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 2);
        // Ten of the eleven combos are read at series 1 of their row; every one of them gets this
        // listener.
        typeOfContentCombo.addItemListener(this);
        systemTypeCombo = (JComboBox) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 12);
        systemTypeCombo.addItemListener(this);
        raidCombo = (JComboBox) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 13);
        raidCombo.addItemListener(this);
        algorithmCombo = (JComboBox) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 15);
        algorithmCombo.addItemListener(this);
        deviceTypeCombo = (JComboBox) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 17);
        deviceTypeCombo.addItemListener(this);
        mediaTypeCombo = (JComboBox) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 24);
        mediaTypeCombo.addItemListener(this);
        hddTypeCombo = (JComboBox) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 25);
        hddTypeCombo.addItemListener(this);
        forensicSoftwareUsedForAquisitionCombo = (JComboBox) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 37);
        forensicSoftwareUsedForAquisitionCombo.addItemListener(this);
        // Read from series 3, where addNewIndependentComboBoxOfSeriesAt placed it.
        sizeUnitCombo = (JComboBox) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 27);
        sizeUnitCombo.addItemListener(this);

        mobileExtractionCombo = (JComboBox) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 53);
        mobileExtractionCombo.addItemListener(this);

        // The time-zone combo is registered last, after the mobile extraction combo.
        timeZoneCombo = (JComboBox) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 21);
        timeZoneCombo.addItemListener(this);

        // Each cast depends on the series and row matching an add or replace call above. If a
        // position holds another component type, the cast throws ClassCastException. If a row
        // number is shifted, the wrong field is bound with no error at all. On rows with no
        // replace call, series 1 is the helper's own text field, as the reads at (1, 18), (1, 19),
        // (1, 26) to (1, 28), (1, 31) and (1, 46) show.
        typeOfContentOthersField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 2);
        ramDumpTakenHashValueField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(4, 6);
        newPasswordField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(4, 11);
        otherRaidTypeField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 13);
        positionAndLocationOfDiskField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(4, 14);
        systemOtherAlgorithmNameField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 15);
        positionOfJumperField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(4, 16);
        deviceTypeOthersField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 17);
        systemManufacturerField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 18);
        systemModelNoField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 18);
        systemSerialNoField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 19);
        systemAssetTagField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 19);
        // BiosDateTimeField is the helper's series 1 field on row 20, next to bIOSDateButton at
        // series 2.
        BiosDateTimeField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 20);
        actualDateTimeField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 21);
        typeOfMediaOthersField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 24);
        typeOfHDDOthersField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 25);
        eDHDDManufacturerField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 26);
        eDHDDModelNoField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 26);
        eDHDDSerialNoField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 27);
        HDDsizeField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 28);
        HDDnoOfSectorsOnLabelField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 28);
        eDHDDevidenceNumberField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 29);
        // imageFileNameField is the series 1 field of row 30, which was marked mandatory before
        // its extra series were added.
        imageFileNameField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 30);
        eDHashValueField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 30);
        noOfSectorsImagedField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 31);
        eDWCManufacturerField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 32);
        eDWCModelNoField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 32);
        eDWCSerialNoField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 33);
        eDWCevidenceNumberField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 33);
        // Cast to JTextArea because row 34 was replaced by a text area; the same holds for row 54.
        eDRemarksArea = (JTextArea) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 34);
        forensicSoftwareUsedOthersField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 37);
        versionNoOfSoftwareField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 38);
        writeProtectionDeviceTypeField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 38);
        acquiredByField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 39);
        dateTimeOfAcqField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 39);
        usernameField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 41);
        passwordField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 41);
        servletPushedDateField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 42);
        collectionStartDateField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(4, 42);
        collectionEndDateField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 43);
        iPAddressField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(4, 43);
        computerNamefield = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 44);
        domainNameField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 44);
        acqImageFileNameIfAnyField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 45);
        acqImageHashValueField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 45);
        remoteCollectionToolNameField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 46);
        phoneBookBackUpHashValueField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(4, 51);
        phoneBackUpHashValueField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(4, 52);
        otherDetailsArea = (JTextArea) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 54);

        // A ButtonGroup lets at most one button of each Yes/No pair be selected. Holding the group
        // gives the pair as a unit for getSelection and clearSelection. The second pairs on rows
        // 7, 9, 20, 29, 49 and 53 are fetched by the series of their first button, such as (4, 7)
        // or (3, 29), not by series 1.
        isSystemOnGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(1, 5);
        isRamDumpTakenGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(1, 6);
        isVolatileDataCollectedGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(1, 7);
        anyEncryptionRunningGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(4, 7);
        issystemPasswordProtectedGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(1, 8);
        powerOnPasswordGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(1, 9);
        biosPasswordGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(4, 9);
        oSPasswordGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(1, 10);
        resetOfPasswordGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(1, 11);
        // isSystemSeizedGroup is held for row 14 even though the row's buttons got no listener.
        isSystemSeizedGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(1, 14);
        isDiskIDEGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(1, 16);
        AcquisitionImagingDoneGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(4, 20);
        ifImagedGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(3, 29);
        networkAcqApplicableGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(1, 40);
        mobileSwOnAtSeizureGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(1, 49);
        isSimCardRemovedGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(4, 49);
        mobileSwOnBeforeJammerGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(1, 50);
        PhoneBookBackupGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(1, 51);
        PhoneBackupGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(1, 52);
        caseAgentExtractionGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(3, 53);

        // The calendar buttons pair with their date fields as follows. (2, 20) goes with (1, 20),
        // (4, 21) with (3, 21) and (4, 39) with (3, 39). (2, 42) goes with (1, 42), (5, 42) with
        // (4, 42) and (2, 43) with (1, 43). All of them share this ActionListener with Save, Clear
        // and Close, so actionPerformed has to tell them apart by source.
        bIOSDateButton = (JButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 20);
        // Each calendar button reports only to this object; which date field it fills is decided
        // in the shared action handler.
        bIOSDateButton.addActionListener(this);
        actualDateButton = (JButton) cyberCrimePanelComponents.getComponentOfSeriesAt(4, 21);
        actualDateButton.addActionListener(this);
        acqusitionDateButton = (JButton) cyberCrimePanelComponents.getComponentOfSeriesAt(4, 39);
        acqusitionDateButton.addActionListener(this);
        servletPushedDateButton = (JButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 42);
        servletPushedDateButton.addActionListener(this);
        collectionStartDateButton = (JButton) cyberCrimePanelComponents.getComponentOfSeriesAt(5, 42);
        collectionStartDateButton.addActionListener(this);
        collectionEndDateButton = (JButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 43);
        collectionEndDateButton.addActionListener(this);

        // Typing is blocked in the six date fields. A value reaches them only from code, through
        // the calendar buttons registered just above.
        BiosDateTimeField.setEditable(false);
        actualDateTimeField.setEditable(false);
        dateTimeOfAcqField.setEditable(false);
        servletPushedDateField.setEditable(false);
        collectionStartDateField.setEditable(false);
        collectionEndDateField.setEditable(false);


        /*----------------------INPUT LIMITER AND VALIDATOR FOR SWING COMPONENTS--------------------*/
        typeOfContentOthersField.setDocument(new LimitedDocument(200, validationArea));
        ramDumpTakenHashValueField.setDocument(new LimitedDocument(200, validationArea));
        newPasswordField.setDocument(new LimitedDocument(200, validationArea));
        otherRaidTypeField.setDocument(new LimitedDocument(200, validationArea));
        positionAndLocationOfDiskField.setDocument(new LimitedDocument(200, validationArea));
        systemOtherAlgorithmNameField.setDocument(new LimitedDocument(200, validationArea));
        // The jumper position is capped at 50, a quarter of the 200 given to the disk position
        // field on the same block.
        positionOfJumperField.setDocument(new LimitedDocument(50, validationArea));
        deviceTypeOthersField.setDocument(new LimitedDocument(100, validationArea));
        systemManufacturerField.setDocument(new LimitedDocument(100, validationArea));
        systemModelNoField.setDocument(new LimitedDocument(100, validationArea));
        systemSerialNoField.setDocument(new LimitedDocument(100, validationArea));
        systemAssetTagField.setDocument(new LimitedDocument(100, validationArea));
        typeOfMediaOthersField.setDocument(new LimitedDocument(100, validationArea));
        typeOfHDDOthersField.setDocument(new LimitedDocument(100, validationArea));
        eDHDDManufacturerField.setDocument(new LimitedDocument(100, validationArea));
        eDHDDModelNoField.setDocument(new LimitedDocument(100, validationArea));
        eDHDDSerialNoField.setDocument(new LimitedDocument(100, validationArea));
        HDDsizeField.setDocument(new LimitedDocument(8, validationArea));
        HDDnoOfSectorsOnLabelField.setDocument(new LimitedDocument(8, validationArea));
        // The HDD evidence number is capped at 50, while the second evidence number at (3, 33)
        // gets 100.
        eDHDDevidenceNumberField.setDocument(new LimitedDocument(50, validationArea));
        imageFileNameField.setDocument(new LimitedDocument(100, validationArea));
        eDHashValueField.setDocument(new LimitedDocument(100, validationArea));
        noOfSectorsImagedField.setDocument(new LimitedDocument(8, validationArea));
        eDWCManufacturerField.setDocument(new LimitedDocument(100, validationArea));
        eDWCModelNoField.setDocument(new LimitedDocument(100, validationArea));
        eDWCSerialNoField.setDocument(new LimitedDocument(100, validationArea));
        eDWCevidenceNumberField.setDocument(new LimitedDocument(100, validationArea));
        eDRemarksArea.setDocument(new LimitedDocument(200, validationArea));
        forensicSoftwareUsedOthersField.setDocument(new LimitedDocument(100, validationArea));
        versionNoOfSoftwareField.setDocument(new LimitedDocument(20, validationArea));
        writeProtectionDeviceTypeField.setDocument(new LimitedDocument(100, validationArea));
        acquiredByField.setDocument(new LimitedDocument(100, validationArea));
        usernameField.setDocument(new LimitedDocument(50, validationArea));
        passwordField.setDocument(new LimitedDocument(100, validationArea));
        iPAddressField.setDocument(new LimitedDocument(20, validationArea));
        computerNamefield.setDocument(new LimitedDocument(50, validationArea));
        domainNameField.setDocument(new LimitedDocument(50, validationArea));
        acqImageFileNameIfAnyField.setDocument(new LimitedDocument(50, validationArea));
        acqImageHashValueField.setDocument(new LimitedDocument(100, validationArea));
        remoteCollectionToolNameField.setDocument(new LimitedDocument(100, validationArea));
        phoneBookBackUpHashValueField.setDocument(new LimitedDocument(100, validationArea));
        phoneBackUpHashValueField.setDocument(new LimitedDocument(100, validationArea));
        otherDetailsArea.setDocument(new LimitedDocument(200, validationArea));

        // Each validator gets the field, the localized label text for that field and
        // validationArea. Several fields share a label key, such as Cyber_If_Others for the four
        // others fields.
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(typeOfContentOthersField, resourceBundal.getString("Cyber_If_Others"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(ramDumpTakenHashValueField, resourceBundal.getString("Cyber_Hash_Value"), validationArea);
        // Only newPasswordField takes allowEveryCharacter. passwordField on row 41 gets the
        // alphanumeric validator like the other text fields.
        jalvoviaOfflineValidation.allowEveryCharacter(newPasswordField, resourceBundal.getString("Cyber_New_Password"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(otherRaidTypeField, resourceBundal.getString("Cyber_Raid_Type"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(positionAndLocationOfDiskField, resourceBundal.getString("Cyber_Position_Location_Disk"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(systemOtherAlgorithmNameField, resourceBundal.getString("Cyber_Algorithm_Name"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(positionOfJumperField, resourceBundal.getString("Cyber_Jumper_Position"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(deviceTypeOthersField, resourceBundal.getString("Cyber_If_Others"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(systemManufacturerField, resourceBundal.getString("Cyber_Manufacturer"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(systemModelNoField, resourceBundal.getString("Cyber_Model_No"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(systemSerialNoField, resourceBundal.getString("Cyber_Serial_No"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(systemAssetTagField, resourceBundal.getString("Cyber_Asset_Tag"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(typeOfMediaOthersField, resourceBundal.getString("Cyber_If_Others"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(typeOfHDDOthersField, resourceBundal.getString("Cyber_If_Others"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(eDHDDManufacturerField, resourceBundal.getString("Cyber_Manufacturer"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(eDHDDModelNoField, resourceBundal.getString("Cyber_Model_No"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(eDHDDSerialNoField, resourceBundal.getString("Cyber_Serial_No"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(eDHDDevidenceNumberField, resourceBundal.getString("Cyber_Evidence_Number"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(imageFileNameField, resourceBundal.getString("Cyber_Image_File_Name"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(eDHashValueField, resourceBundal.getString("Cyber_Hash_Value"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(eDWCManufacturerField, resourceBundal.getString("Cyber_Manufacturer"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(eDWCModelNoField, resourceBundal.getString("Cyber_Model_No"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(eDWCSerialNoField, resourceBundal.getString("Cyber_Serial_No"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(eDWCevidenceNumberField, resourceBundal.getString("Cyber_Evidence_Number"), validationArea);
        // eDRemarksArea is a JTextArea, yet it is passed to the same validator as the text fields.
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(eDRemarksArea, resourceBundal.getString("Cyber_Remarks"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(forensicSoftwareUsedOthersField, resourceBundal.getString("Cyber_If_Others"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(versionNoOfSoftwareField, resourceBundal.getString("Cyber_Version_Number_Software"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(writeProtectionDeviceTypeField, resourceBundal.getString("Cyber_Write_Device_Type"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(acquiredByField, resourceBundal.getString("Cyber_Acquired_By"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(usernameField, resourceBundal.getString("Cyber_User_Name"), validationArea);
        // passwordField gets the alphanumeric validator here, while the row 11 password field was
        // given allowEveryCharacter above.
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(passwordField, resourceBundal.getString("Cyber_Password"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(computerNamefield, resourceBundal.getString("Cyber_Computer_Name"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(domainNameField, resourceBundal.getString("Cyber_Domain_Name"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(acqImageFileNameIfAnyField, resourceBundal.getString("Cyber_Image_File_Name_Any"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(acqImageHashValueField, resourceBundal.getString("Cyber_Hash_Value_Same"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(remoteCollectionToolNameField, resourceBundal.getString("Cyber_Remote_Collection"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(phoneBookBackUpHashValueField, resourceBundal.getString("Cyber_Hash_Value_Same"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(phoneBackUpHashValueField, resourceBundal.getString("Cyber_Hash_Value_Same"), validationArea);
        // This is the only validator label taken from a key outside the Cyber_ prefix.
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(otherDetailsArea, resourceBundal.getString("POI_Other_Details"), validationArea);

        // These four fields get digit validators in place of the text one. The IP address field
        // accepts digits and dots, and the size and sector counts accept digits on key press.
        jalvoviaOfflineValidation.allowNumericDigitDotOnly(iPAddressField, resourceBundal.getString("Cyber_IP_Address"), validationArea);
        // HDDsizeField and HDDnoOfSectorsOnLabelField take the numeric key-press validator on top
        // of their 8-character documents.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(HDDsizeField, resourceBundal.getString("Cyber_Size"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(HDDnoOfSectorsOnLabelField, resourceBundal.getString("Cyber_Sector_Number"), validationArea);

        // noOfSectorsImagedField, the mandatory row 31 input, is the last field given a validator.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(noOfSectorsImagedField, resourceBundal.getString("Cyber_Imaged_Sectors"), validationArea);
    }
    /**
     * These four flags pair with the four Yes/No header rows 3, 22, 35 and 47 that head the hidden
     * blocks. All of them start false, which matches every block being hidden when the panel is
     * built.
     */
    boolean systemInfoYesRadioButtonFlag = false,
            evidenceDriveInfoYesRadioButtonFlag = false,
            acquisitionDetailYesRadioButtonFlag = false,
            forMobileDevicesYesRadioButtonFlag = false;

}
