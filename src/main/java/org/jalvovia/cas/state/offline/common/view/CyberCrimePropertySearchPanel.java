/*
 * Builds a scrollable form of 54 numbered rows that displays one stored cyber-crime property
 * record, with captions read from the CyberCrimeProperties resource bundle for the logged-in
 * user's locale. The constructor does three things: it creates every row and extra component
 * through a CommonSwingsComponent helper, hides all detail rows, and places the form in a scroll
 * pane on the caller's panel beside a Close button. The form has four sections (system
 * information, evidence drive, acquisition and mobile devices). Each opens with a Yes/No heading
 * row and a separator row, and its detail rows (5–21, 24–34, 37–46, 49–54) start hidden.
 * setCyberCrimeData fills the form from a CyberCrimeDto by selecting radio buttons and writing
 * texts. Each selection that changes a button's state fires itemStateChanged, which shows or hides
 * dependent rows, so what is visible follows the stored answers and the order in which they are
 * applied.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The class is its own ItemListener. Each Yes/No button that controls visibility registers this
 * instance, and itemStateChanged tells the buttons apart by comparing the event source by
 * reference with the stored fields. A button must therefore be stored in its field before its
 * first event can be matched.
 */
public class CyberCrimePropertySearchPanel implements FIRInterface, ItemListener {
	
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * The bundle base name ends with the locale's string form, and the same locale is passed to
	 * getBundle. Field initialisers run before the constructor body, so
	 * CCTNSAPP.getLoggedInUserDto() must already return a user when this panel is created; if it
	 * returns null, construction throws NullPointerException.
	 */
	String propFileName = "properties.CyberCrimeProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
	/**
	 * getBundle throws MissingResourceException when no bundle matches, which aborts construction.
	 * Every caption and button text below is read from this bundle, and getString throws the same
	 * exception for an absent key.
	 */
	ResourceBundle resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
	/**
	 * Form panel holding all 54 rows, created in createCyberCrimePropertyPanel and later wrapped
	 * in a scroll pane. mainPanel is the caller's container; it receives the scroll pane and the
	 * Close button, not the rows.
	 */
	private JPanel cyberPropertyPanel;
	private JPanel mainPanel;

	/**
	 * Passed to every replaceFieldByRadioButtonsAt call. In each row so replaced, every lookup
	 * below stores series position 1 in a ...Yes field and position 2 in a ...No field.
	 */
	private String[] radioButtonNames = { "Yes", "No" };
 
	/**
	 * Resource keys of the row captions, in row order. The four "seperator" entries fall at rows
	 * 4, 23, 36 and 48. Each ...Count constant equals its key's position here counted from 1.
	 * Adding or removing a key therefore shifts every later row and every literal row number used
	 * in this class. Rows 18/26/32 and 19/27/33 share the same manufacturer and serial-number keys
	 * but are separate rows addressed by number.
	 */
	private String[] cyberCrimePanelLabelNames = { "Cyber_Whether_Tangible", "Cyber_Type_Of_Content", "Cyber_System_Information", "seperator",
			"Cyber_Is_System_On", "Cyber_Is_RAm_Dump_Taken", "Cyber_Is_Volatile_Data_Collected", "Cyber_Is_System_Password_Protected",
			"Cyber_Power_Password", "Cyber_OS_Password", "Cyber_Any_Reset_Of_Password_Done", "Cyber_Is_System_Stand_Raid", "Cyber_Is_Raid",
			"Cyber_Is_System_Seized", "Cyber_Algorithm_For_Hashing", "Cyber_If_Disk_IDE", "Cyber_Device_Type", "Cyber_Manufacturer",
			"Cyber_Serial_No", "Cyber_BIOS_Date_Time", "Cyber_Time_Zone", "Cyber_Evidence_Drive_Info", "seperator", "Cyber_Media_Type",
			"Cyber_HDD_Type", "Cyber_Manufacturer", "Cyber_Serial_No", "Cyber_Size", "Cyber_Evidence_Number", "Cyber_Image_File_Name",
			"Cyber_Imaged_Sectors", "Cyber_Manufacturer", "Cyber_Serial_No", "Cyber_Remarks", "Cyber_Acquisition_Details", "seperator",
			"Cyber_Forensic_Software_Acquisition", "Cyber_Version_Number_Software", "Cyber_Acquired_By", "Cyber_Is_Network_Applicable",
			"Cyber_User_Name", "Cyber_Servlet_Pushed_Date_Time", "Cyber_Collection_End_Date_Time", "Cyber_Computer_Name",
			"Cyber_Image_File_Name_Any", "Cyber_Remote_Collection", "Cyber_For_Mobile_Devices", "seperator", "Cyber_Is_Mobile_Phone_Switched_On",
			"Cyber_Is_Switched_Before_Jammer", "Cyber_Is_Backup_Phonebook_Taken", "Cyber_Is_Phone_Backup_Taken", "Cyber_Is_Mobile_Extraction",
			"POI_Other_Details" };
	/**
	 * Handles to Yes/No buttons, fetched from the helper after designPanel. setCyberCrimeData
	 * selects them, and the ones given this listener drive itemStateChanged.
	 */
	private JRadioButton whetherTangibleYesRadioButton;
	private JRadioButton whetherTangibleNoRadioButton;

	private JRadioButton systemInfoYesRadioButton;
	private JRadioButton systemInfoNoRadioButton;

	private JRadioButton systemOnYesRadioButton;
	private JRadioButton systemOnNoRadioButton;

	private JRadioButton systemRAMDumpTakenYesRadioButton;
	private JRadioButton systemRAMDumpTakenNoRadioButton;

	private JRadioButton passwordProtectedYesRadioButton;
	private JRadioButton passwordProtectedNoRadioButton;

	private JRadioButton passwordResetYesRadioButton;
	private JRadioButton passwordResetNoRadioButton;

	private JRadioButton isDiskIDEYesRadioButton;
	private JRadioButton isDiskIDENoRadioButton;

	/**
	 * Not a replaced row's pair: these are the buttons appended at positions 3 and 4 of row 20,
	 * the BIOS date row. Their selection decides whether row 21 is visible.
	 */
	private JRadioButton AcquisitionImagingDoneYesRadioButton;
	private JRadioButton AcquisitionImagingDoneNoRadioButton;

	private JRadioButton volatileDataCollectedYesRadioButton;
	private JRadioButton volatileDataCollectedNoRadioButton;

	/**
	 * Second question on row 7, held at positions 4 and 5 after the label at position 3. These get
	 * no listener, so they only hold a value.
	 */
	private JRadioButton AnyEncryptionRunningYesRadioButton;
	private JRadioButton AnyEncryptionRunningNoRadioButton;

	private JRadioButton powerONPasswordYesRadioButton;
	private JRadioButton powerONPasswordNoRadioButton;

	/**
	 * Second question on row 9, held at positions 4 and 5 beside the power-on password pair at 1
	 * and 2. These have no listener.
	 */
	private JRadioButton bIOSPasswordYesRadioButton;
	private JRadioButton bIOSPasswordNoRadioButton;

	private JRadioButton oSPasswordYesRadioButton;
	private JRadioButton oSPasswordNoRadioButton;

	private JRadioButton isSystemSeizedYesRadioButton;
	private JRadioButton isSystemSeizedNoRadioButton;

	private JRadioButton evidenceDriveInfoYesRadioButton;
	private JRadioButton evidenceDriveInfoNoRadioButton;

	/**
	 * Pair appended at positions 3 and 4 of row 29, after the evidence-number field and its label.
	 * Its handler controls rows 30 and 31.
	 */
	private JRadioButton eDIfImagedYesRadioButton;
	private JRadioButton eDIfImagedNoRadioButton;

	private JRadioButton acquisitionDetailYesRadioButton;
	private JRadioButton acquisitionDetailNoRadioButton;

	private JRadioButton acquisitionNetworkYesRadioButton;
	private JRadioButton acquisitionNetworkNoRadioButton;

	private JRadioButton forMobileDevicesYesRadioButton;
	private JRadioButton forMobileDevicesNoRadioButton;

	private JRadioButton mobileSwitchedOnYesRadioButton;
	private JRadioButton mobileSwitchedOnNoRadioButton;

	/**
	 * Pair at positions 4 and 5 of row 49, behind the SIM-card label at 3. All three are visible
	 * only while switched-on Yes is selected.
	 */
	private JRadioButton simCardRemovedYesRadioButton;
	private JRadioButton simCardRemovedNoRadioButton;

	private JRadioButton switchedOnBeforeJammerYesRadioButton;
	private JRadioButton switchedOnBeforeJammerNoRadioButton;

	private JRadioButton phoneBookBackupYesRadioButton;

	private JRadioButton phoneBookBackupNoRadioButton;

	private JRadioButton mobilePhoneBackupYesRadioButton;
	private JRadioButton mobilePhoneBackupNoRadioButton;

	/**
	 * Pair appended at positions 3 and 4 of row 53, after the extraction-type field and its label.
	 * It has no listener.
	 */
	private JRadioButton isCaseAgentRemovedYesRadioButton;

	private JRadioButton isCaseAgentRemovedNoRadioButton;

	/**
	 * Helper through which every component is added, looked up, styled, shown, hidden and filled,
	 * always addressed by a series position and a row number. Construction, itemStateChanged and
	 * the set... methods all share it, so none of them may run before
	 * createCyberCrimePropertyPanel assigns it.
	 */
	CommonSwingsComponent cyberCrimePanelComponents;

	/**
	 * Row numbers. Each constant is the previous one plus 1, starting at 1. For example,
	 * systemInformationCount is 3, evidenceDriveInfoCount 22, acquisitionDetailCount 35,
	 * forMobileDevicesCount 47 and mobileOtherDetailCount 54, the last row.
	 */
	final int wheatherTangibleCount = 1;
	final int typeOfContentCount = wheatherTangibleCount + 1;
	final int systemInformationCount = typeOfContentCount + 1;

	/**
	 * Row 4 separates the system-information heading at row 3 from its detail rows, 5
	 * (systemOnButtonCount) to 21 (systemTimeZoneCount). Construction hides that range, and the
	 * systemInfo buttons show or hide it.
	 */
	final int firstSeperatorCount = systemInformationCount + 1;
	final int systemOnButtonCount = firstSeperatorCount + 1;
	final int systemRAMDumpCount = systemOnButtonCount + 1;
	final int systemVolatileDataCount = systemRAMDumpCount + 1;
	final int systemPasswordProtectedCount = systemVolatileDataCount + 1;
	final int systemPowerONCount = systemPasswordProtectedCount + 1;
	final int systemOSPasswordCount = systemPowerONCount + 1;
	final int systemPasswordResetCount = systemOSPasswordCount + 1;
	final int systemStandAloneRaidCount = systemPasswordResetCount + 1;
	final int systemIsRaidCount = systemStandAloneRaidCount + 1;
	final int systemSeizedCount = systemIsRaidCount + 1;
	final int systemAlgoUsedForHashingCount = systemSeizedCount + 1;
	final int systemIsDiscIDECount = systemAlgoUsedForHashingCount + 1;
	final int systemDeviceTypeCount = systemIsDiscIDECount + 1;
	final int systemManufacturerCount = systemDeviceTypeCount + 1;
	final int systemSerialNoCount = systemManufacturerCount + 1;
	final int systemBIOSDateCount = systemSerialNoCount + 1;
	final int systemTimeZoneCount = systemBIOSDateCount + 1;
	final int evidenceDriveInfoCount = systemTimeZoneCount + 1;

	/**
	 * Row 23 follows the evidence-drive heading at row 22. Its detail rows run from 24
	 * (eDMediaTypeCount) to 34 (eDRemarksCount); rows 30 and 31 also depend on the If-Imaged pair
	 * on row 29.
	 */
	final int secondSeperatorCount = evidenceDriveInfoCount + 1;
	final int eDMediaTypeCount = secondSeperatorCount + 1;
	final int eDHDDTypeCount = eDMediaTypeCount + 1;
	final int eDManufaturerCount = eDHDDTypeCount + 1;
	final int eDSerialNoCount = eDManufaturerCount + 1;
	final int eDSizeCount = eDSerialNoCount + 1;
	final int eDEvidenceNumberCount = eDSizeCount + 1;
	final int eDImageFileNameCount = eDEvidenceNumberCount + 1;
	final int eDImagedSectorCount = eDImageFileNameCount + 1;
	final int eDSecondManufaturerCount = eDImagedSectorCount + 1;
	final int eDSecondSerialNoCount = eDSecondManufaturerCount + 1;
	final int eDRemarksCount = eDSecondSerialNoCount + 1;
	final int acquisitionDetailCount = eDRemarksCount + 1;

	/**
	 * Row 36 follows the acquisition heading at row 35. The detail rows run from 37 to 46, and
	 * rows 41–46 also depend on the network question at row 40 (acqisitionNetworkApplicableCount).
	 */
	final int thirdSeperatorCount = acquisitionDetailCount + 1;
	final int acqisitionSoftwareCount = thirdSeperatorCount + 1;
	final int acqisitionSoftwareVersionNoCount = acqisitionSoftwareCount + 1;
	final int acqisitionAquiredByCount = acqisitionSoftwareVersionNoCount + 1;
	final int acqisitionNetworkApplicableCount = acqisitionAquiredByCount + 1;
	final int acqisitionUserNameCount = acqisitionNetworkApplicableCount + 1;
	final int acqisitionServletDateCount = acqisitionUserNameCount + 1;
	final int acqisitionCollectionEndDateCount = acqisitionServletDateCount + 1;
	final int acqisitionComputerNameCount = acqisitionCollectionEndDateCount + 1;
	final int acqisitionImageFileNameCount = acqisitionComputerNameCount + 1;
	final int acqisitionRemoteCollectionCount = acqisitionImageFileNameCount + 1;
	final int forMobileDevicesCount = acqisitionRemoteCollectionCount + 1;

	/**
	 * Row 48 follows the mobile heading at row 47, with detail rows 49–54. Row 54 is also the
	 * upper bound of the loop that makes every position non-editable.
	 */
	final int fourthSeperatorCount = forMobileDevicesCount + 1;
	final int mobileSwitchedOnCount = fourthSeperatorCount + 1;
	final int mobileSwitchedOnBeforeJammerCount = mobileSwitchedOnCount + 1;
	final int mobilePhoneBookBackUpTakenCount = mobileSwitchedOnBeforeJammerCount + 1;
	final int mobilePhoneBackUpCount = mobilePhoneBookBackUpTakenCount + 1;
	final int mobileExtractionCount = mobilePhoneBackUpCount + 1;
	final int mobileOtherDetailCount = mobileExtractionCount + 1;

	private final int distancefromserieshavingRadioButton = 150;
 	/**
 	 * Last argument when a label is appended at position 2 after a row's single field. Appends
 	 * that follow a Yes/No pair pass 150 instead, and the component placed after such a label
 	 * passes -1.
 	 */
 	private final int distancefromserieshavingOtherComponents = 52;
	/**
	 * Fourth argument for the JSeparator on each separator row. The other appends pass 250 for
	 * labels, 200 for text fields and 50 for radio buttons.
	 */
	private final int lengthOfSeperator = 1150;
	/**
	 * Third argument of setLengthWidthOfLabelAt (with -1 as the second) for rows 14, 15, 20, 49,
	 * 51 and 52. Row 53 passes 40 instead.
	 */
	private final int widthOfLabels  = 25;
	
	private JButton closeButton;

	/**
	 * The dialog passed to the constructor; the Close button's listener hands it to
	 * ViewUtils.closePopup.
	 */
	private JDialog propInfoJFrame;
	ViewUtils viewUtils = new ViewUtils();

	/**
	 * The form must exist before setPreferredSize, so createCyberCrimePropertyPanel runs first.
	 * The preferred size of 1050 by 1530 exceeds the 1020 by 350 viewport, so Swing shows scroll
	 * bars as needed in both directions. The Close button, placed on mainPanel at y 430, sits
	 * below the viewport's bottom edge at y 400.
	 */
	public CyberCrimePropertySearchPanel(JPanel mainPanel, JDialog propInfoJFrame) {
		
		logger.log(JalvoviaLogger.INFO, "Inside CyberCrimePropertySearchPanel(JPanel mainPanel, JDialog propInfoJFrame)");
		
		// mainPanel must be assigned before createCyberCrimePropertyPanel runs, because that
		// method adds the Close button to it.
		this.mainPanel = mainPanel;
		this.propInfoJFrame = propInfoJFrame;
		createCyberCrimePropertyPanel();
 
		// Needed because the form panel has no layout manager: Swing then derives no preferred
		// size from its children, and the scroll pane would have nothing to scroll.
		cyberPropertyPanel.setPreferredSize(new Dimension(1050, 1530));
		JScrollPane cyberPropertyPanelScrollPane = new JScrollPane(cyberPropertyPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		cyberPropertyPanelScrollPane.setBounds(0, 50, 1020, 350);
		mainPanel.add(cyberPropertyPanelScrollPane);

	}

	/**
	 * Builds the form in four phases. First, every row and extra component is created and styled,
	 * ending with designPanel. Next, the optional parts are hidden. Then the radio buttons are
	 * fetched into fields, and this listener is registered on those that control visibility.
	 * Finally, series positions 1 to 5 of rows 1 to 54 go through makeItNonEditableOfSeriesAt.
	 */
	private void createCyberCrimePropertyPanel() {

		cyberPropertyPanel = new JPanel();
		cyberPropertyPanel.setLayout(null);
		cyberPropertyPanel.setBackground(Color.white);

		// The Close button goes on mainPanel rather than the scrolled form, so it stays in view
		// while the form scrolls. Its listener passes propInfoJFrame and the bundle's
		// FIR_Propety_Information text to ViewUtils.closePopup.
		closeButton = new JButton(resourceBundal.getString("Invest_Close"));
		closeButton.setBounds(820, 430, 80, 25);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBackground(Color.decode("#cacfd2"));
		closeButton.setForeground(Color.decode("#13376c"));
		mainPanel.add(closeButton);
		closeButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ViewUtils.closePopup(propInfoJFrame, resourceBundal.getString("FIR_Propety_Information"));
			}
		});

		// Created with the form panel and the bundle; every later call addresses rows of
		// cyberCrimePanelLabelNames by number. The first argument, 5, matches the highest series
		// position used anywhere below and the bound of the final non-editable loop.
		cyberCrimePanelComponents = new CommonSwingsComponent(5, cyberCrimePanelLabelNames, 10, 10, 250, 200, cyberPropertyPanel, resourceBundal);

		// In every row that gets both a radio replacement and appended components, the replacement
		// comes first and the appends use positions 3 and up. Rows that keep their single field
		// take appends from position 2.
		cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(wheatherTangibleCount, radioButtonNames, 50);
 
		// Row 3 is the system-information heading and gets a blue 14-point caption, as do the
		// headings at rows 22, 35 and 47. It is turned into a Yes/No pair just after the If-others
		// parts of row 2 are added.
		cyberCrimePanelComponents.defineLabelFeaturesOfLabelAt(systemInformationCount, Color.blue, new Font("Arial", Font.PLAIN, 14), null, null, null);

		// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 2, new JLabel(resourceBundal.getString("Cyber_If_Others")), 250, -1,distancefromserieshavingOtherComponents);
 		// Row 2 (typeOfContentCount) keeps its field at position 1 and gains an If-others label at
 		// 2 and a text field at 3. Both are hidden after designPanel. setCyberCrimeData shows them
 		// only when getContentTypeCD() is 7, and it writes getOtherContentDesc() into position 3.
 		cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(2, 2, null, null, false, false, null);
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 2, new JTextField(), 200, -1, -1);

		cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(systemInformationCount, radioButtonNames, 50);

		// Row 4 holds only a separator at position 1, 1150 long. The next call gives it blue bold
		// 20-point styling. The same pair of calls repeats for rows 23, 36 and 48.
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(1, firstSeperatorCount, new JSeparator(), lengthOfSeperator, 20, -1);

		cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(1, firstSeperatorCount, Color.BLUE, new Font("Arial Unicode MS", Font.BOLD, 20), false, false, null);
 
		// Row 5's Yes shows rows 6 and 7, and No hides them.
		cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(systemOnButtonCount, radioButtonNames, 50);

		cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(systemRAMDumpCount, radioButtonNames, 50);

		// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 6, new JLabel(resourceBundal.getString("Cyber_Hash_Value")), 250, -1, 150);
		// Row 6 gains a hash-value label at 3 and a text field at 4 after its Yes/No pair.
		// Position 4 receives getrAMDumpTakenHashValue(). Both parts are visible only while
		// RAM-dump Yes is selected.
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 6, new JTextField(), 200, -1, -1);

		cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(systemVolatileDataCount, radioButtonNames, 50);

		// add others as below
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 7,new JLabel(resourceBundal.getString("Cyber_Weather_Encryption_is_running")), 250, 25, 150);
		// defineLabelFeaturesOfSeriesAt with false, true is applied only to labels appended with
		// 25 or 40 as the fifth argument: here on row 7, and on rows 14, 20 and 53.
		cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(3, 7, null, null, false, true,null);
		// Row 7's encryption question uses its own Yes/No pair at positions 4 and 5, created here
		// directly rather than through replaceFieldByRadioButtonsAt.
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 7,new JRadioButton(resourceBundal.getString("Yes")), 50, -1, -1);
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(5, 7,new JRadioButton(resourceBundal.getString("No")), 50, -1, -1);

		// Row 8's Yes shows rows 9, 10 and 11 (power-on, OS password and password reset), and No
		// hides all three.
		cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(systemPasswordProtectedCount, radioButtonNames, 50);
 
		// add others as below
		cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(systemPowerONCount, radioButtonNames, 50);

		// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 9, new JLabel(resourceBundal.getString("Cyber_BIOS_Password")), 250, -1, 150);
		// Row 9 holds two questions: power-on password at positions 1 and 2, and BIOS password at
		// 4 and 5 after the label at 3.
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 9, new JRadioButton(resourceBundal.getString("Yes")), 50, -1, -1);
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(5, 9, new JRadioButton(resourceBundal.getString("No")), 50, -1, -1);

		cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(systemOSPasswordCount, radioButtonNames, 50);
 
		// Row 11's Yes/No controls the new-password label and field appended next at positions 3
		// and 4.
		cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(systemPasswordResetCount, radioButtonNames, 50);

		// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 11, new JLabel(resourceBundal.getString("Cyber_New_Password")), 250, -1, 150);
		// setSystemInformation writes getNewPassword() into this field, position 4 of row 11.
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 11, new JTextField(), 200, -1, -1);

		// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 13, new JLabel(resourceBundal.getString("Cyber_Raid_Type")), 250, -1, distancefromserieshavingOtherComponents);
		// Row 13 (systemIsRaidCount) keeps its field at 1 for getRaidType() and gains an If-others
		// label and field at 2 and 3 for getOtherRaidType(). Row 12 gets no extra component;
		// setSystemInformation writes a stand-alone or raid caption into its field.
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 13, new JTextField(), 200, -1, -1);
 		
		
		// Row 14 (system seized) becomes a Yes/No pair and then receives the disk-location label
		// at 3 and a text field at 4.
		cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(systemSeizedCount, radioButtonNames, 50);
		
		cyberCrimePanelComponents.setLengthWidthOfLabelAt(systemSeizedCount,-1 , widthOfLabels);
		
 		// add others as below
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 14,new JLabel(resourceBundal.getString("Cyber_Position_Location_Disk")), 250, 25, 150);
		cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(3, 14, null, null, false, true,null);
 		// Position 4 of row 14 receives getPositionAndLocationOfDisk() when that value is
 		// non-empty.
 		cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 14, new JTextField(), 200, -1, -1);

		// Row 15 (hashing algorithm) keeps its field at 1 for getHashingAlgorithm(). Its If-others
		// label and field at 2 and 3 are shown only for getHashingAlgorithmCD() 14.
		cyberCrimePanelComponents.makeThisLabelWrap(systemAlgoUsedForHashingCount);
		cyberCrimePanelComponents.setLengthWidthOfLabelAt(systemAlgoUsedForHashingCount, -1, widthOfLabels);
		
		
 		// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 15, new JLabel(resourceBundal.getString("Cyber_Algorithm_Name")), 250, -1,distancefromserieshavingOtherComponents);
 		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 15, new JTextField(), 200, -1, -1);

		// Row 16's Yes shows the jumper-position label and field appended at 3 and 4, and No hides
		// them.
		cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(systemIsDiscIDECount, radioButtonNames, 50);

		// add others as below
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 16, new JLabel(resourceBundal.getString("Cyber_Jumper_Position")), 250, -1, 150);
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 16, new JTextField(), 200, -1, -1);
 
		// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 17, new JLabel(resourceBundal.getString("Cyber_If_Others")), 250, -1, distancefromserieshavingOtherComponents);
		// Row 17 (device type) keeps its field at 1 for getDeviceType(). Its If-others parts at 2
		// and 3 are shown only for getDeviceTypeCD() 19.
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 17, new JTextField(), 200, -1, -1);

		// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 18, new JLabel(resourceBundal.getString("Cyber_Model_No")), 250, -1, distancefromserieshavingOtherComponents);
		// Rows 18 and 19 use positions 2 and 3 for a second value that is never hidden on its own:
		// model number beside manufacturer, and asset tag beside serial number.
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 18, new JTextField(), 200, -1, -1);

		// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 19, new JLabel(resourceBundal.getString("Cyber_Asset_Tag")), 250, -1, distancefromserieshavingOtherComponents);
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 19, new JTextField(), 200, -1, -1);

		// add others as below
		cyberCrimePanelComponents.setLengthWidthOfLabelAt(systemBIOSDateCount, -1, widthOfLabels);
		// Row 20 keeps the BIOS date field at 1, then gets a label at 2 and an acquisition-imaging
		// Yes/No pair at 3 and 4. That pair, not a heading, controls whether row 21 is visible.
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 20,new JLabel(resourceBundal.getString("Cyber_Acquisition_Imaging_Done")), 250, 25, distancefromserieshavingOtherComponents);
 		cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(2, 20, null, null, false, true,null);
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 20,new JRadioButton(resourceBundal.getString("Yes")), 50, -1, -1);
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 20,new JRadioButton(resourceBundal.getString("No")), 50, -1, -1);

		// Row 21 holds the time zone at 1 and the actual date at 3. setSystemInformation writes
		// the date through JalvoviaFormatUtils.getDateForDisplayInGD.
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 21, new JLabel(resourceBundal.getString("Cyber_Actual_Date_Time")), 250, -1, distancefromserieshavingOtherComponents);
 		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 21, new JTextField(), 200, -1, -1);

		// Row 22 is the evidence-drive heading. Its Yes shows rows 24–34 minus their optional
		// parts, and No hides the whole range.
		cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(evidenceDriveInfoCount, radioButtonNames, 50);

		cyberCrimePanelComponents.defineLabelFeaturesOfLabelAt(evidenceDriveInfoCount, Color.blue, new Font("Arial Unicode MS", Font.PLAIN, 14), null, null, null);

		cyberCrimePanelComponents.addNewComponentOfSeriesAt(1, secondSeperatorCount, new JSeparator(), lengthOfSeperator, 20, -1);
 		cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(1, secondSeperatorCount, Color.BLUE, new Font("Arial Unicode MS", Font.BOLD, 20), false, false, null);
 
		// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 24, new JLabel(resourceBundal.getString("Cyber_If_Others")), 250, -1, distancefromserieshavingOtherComponents);
		// Rows 24 (media type) and 25 (HDD type) each get an If-others label and field at 2 and 3.
		// Those parts are shown only for getMediaTypeCD() 25 and gethDDTypeCD() 29 respectively.
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 24, new JTextField(), 200, -1, -1);

		// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 25, new JLabel(resourceBundal.getString("Cyber_If_Others")), 250, -1, distancefromserieshavingOtherComponents);
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 25, new JTextField(), 200, -1, -1);

		// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 26, new JLabel(resourceBundal.getString("Cyber_Model_No")), 250, -1,distancefromserieshavingOtherComponents);
		// Rows 26 to 28 pair two values each. Row 26 holds manufacturer and model, row 27 serial
		// number and size unit, and row 28 size and sector count, with the second value at
		// position 3.
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 26, new JTextField(), 200, -1, -1);
 		
		// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 27, new JLabel(resourceBundal.getString("Cyber_Size_Unit")), 250, -1, distancefromserieshavingOtherComponents);
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3,  27, new JTextField(), 200, -1, -1);

		// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 28, new JLabel(resourceBundal.getString("Cyber_Sector_Number")), 250, -1, distancefromserieshavingOtherComponents);
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 28, new JTextField(), 200, -1, -1);

		// add others as below
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 29,new JLabel(resourceBundal.getString("Cyber_If_Imaged")), 250, -1, distancefromserieshavingOtherComponents);
		// Row 29 keeps the evidence number at 1 and gains the If-Imaged label at 2 and Yes/No at 3
		// and 4. Yes shows rows 30 and 31, and No hides them.
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 29,new JRadioButton(resourceBundal.getString("Yes")), 50, -1, -1);
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 29,new JRadioButton(resourceBundal.getString("No")), 50, -1, -1);

		// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 30, new JLabel(resourceBundal.getString("Cyber_Hash_Value")), 250, -1, distancefromserieshavingOtherComponents);
		// Row 30 holds the image file name at 1 and its hash at 3. Rows 32 and 33 below pair
		// manufacturer with model number, and serial number with evidence number.
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3,  30, new JTextField(), 200, -1, -1);
  
		// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 32, new JLabel(resourceBundal.getString("Cyber_Model_No")), 250, -1, distancefromserieshavingOtherComponents);
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 32, new JTextField(), 200, -1, -1);
 		// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 33, new JLabel(resourceBundal.getString("Cyber_Evidence_Number")), 250, -1, distancefromserieshavingOtherComponents);
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 33, new JTextField(), 200, -1, -1);
 	 
		// add remarks
		cyberCrimePanelComponents.replaceFieldByTextAreaAt(eDRemarksCount);
		
		// Row 34's field was just turned into a text area for getwCremarks(). Row 35 is the
		// acquisition heading, styled like the other headings.
		cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(acquisitionDetailCount, radioButtonNames, 50);

		cyberCrimePanelComponents.defineLabelFeaturesOfLabelAt(acquisitionDetailCount, Color.blue, new Font("Arial Unicode MS", Font.PLAIN, 14), null, null, null);

		cyberCrimePanelComponents.addNewComponentOfSeriesAt(1, thirdSeperatorCount, new JSeparator(), lengthOfSeperator, 20, -1);

		cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(1, thirdSeperatorCount, Color.BLUE, new Font("Arial Unicode MS", Font.BOLD, 20), false, false, null);
 
		// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 37,new JLabel(resourceBundal.getString("Cyber_If_Others")), 250, -1, distancefromserieshavingOtherComponents);
		// Row 37 (acquisition software) gains If-others parts at 2 and 3, shown only for
		// getAcqSoftwareCD() 37.
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 37, new JTextField(), 200, -1, -1);

		// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 38, new JLabel(resourceBundal.getString("Cyber_Write_Device_Type")), 250, -1, distancefromserieshavingOtherComponents);
		// Rows 38 and 39 pair software version with write-protection device type, and acquired-by
		// with acquisition date.
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 38, new JTextField(), 200, -1, -1);

		// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 39, new JLabel(resourceBundal.getString("Cyber_Acquisition_Date_Time")), 250, -1, distancefromserieshavingOtherComponents);
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 39, new JTextField(), 200, -1, -1);

		// Row 40's Yes shows rows 41–46, and No hides them. Rows 41 to 45 below each gain a second
		// field at position 3.
		cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(acqisitionNetworkApplicableCount, radioButtonNames, 50);

	 	// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 41,new JLabel(resourceBundal.getString("Cyber_Password")), 250, -1, distancefromserieshavingOtherComponents);
		// Position 3 of row 41 receives getPassword(), next to the user name at position 1.
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 41, new JTextField(), 200, -1, -1);

		// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 42,new JLabel(resourceBundal.getString("Cyber_Collection_Start_Date_Time")), 250, -1, distancefromserieshavingOtherComponents);
		// Row 42 pairs two dates (servlet-pushed and collection start), and row 43 pairs
		// collection end date with IP address. All three dates go through getDateForDisplayInGD.
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 42, new JTextField(), 200, -1, -1);

		// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 43, new JLabel(resourceBundal.getString("Cyber_IP_Address")), 250, -1, distancefromserieshavingOtherComponents);
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 43, new JTextField(), 200, -1, -1);

		// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 44,new JLabel(resourceBundal.getString("Cyber_Domain_Name")), 250, -1, distancefromserieshavingOtherComponents);
		// Row 44 pairs computer name with domain name, and row 45 pairs image file name with its
		// hash value.
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 44, new JTextField(), 200, -1, -1);

		// add others as a text field
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 45,new JLabel(resourceBundal.getString("Cyber_Hash_Value_Same")), 250, -1, distancefromserieshavingOtherComponents);
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 45, new JTextField(), 200, -1, -1);
 		
		// Row 47 is the mobile-devices heading. Its Yes shows rows 49–54 minus their optional
		// parts, and No hides them.
		cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(forMobileDevicesCount, radioButtonNames, 50);

		cyberCrimePanelComponents.defineLabelFeaturesOfLabelAt(forMobileDevicesCount, Color.blue, new Font("Arial Unicode MS", Font.PLAIN, 14), null, null, null);

		cyberCrimePanelComponents.addNewComponentOfSeriesAt(1, fourthSeperatorCount, new JSeparator(), lengthOfSeperator, 20, -1);
 
		cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(1, fourthSeperatorCount, Color.BLUE, new Font("Arial Unicode MS", Font.BOLD, 20), false, false, null);

		// Row 49 sets the label size, turns on wrapping, then replaces the field with Yes/No. Rows
		// 51 and 52 follow the same sequence, while row 15 calls makeThisLabelWrap before
		// setLengthWidthOfLabelAt.
		cyberCrimePanelComponents.setLengthWidthOfLabelAt(mobileSwitchedOnCount, -1, widthOfLabels);
		cyberCrimePanelComponents.makeThisLabelWrap(mobileSwitchedOnCount);
		cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(mobileSwitchedOnCount, radioButtonNames, 50);

		// The SIM-card question lives inside row 49 at positions 3 to 5. It is visible only while
		// switched-on Yes is selected.
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 49,new JLabel(resourceBundal.getString("Cyber_Is_Sim_Card_Removed")), 250, -1, 150);
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 49, new JRadioButton(resourceBundal.getString("Yes")), 50, -1, -1);
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(5, 49, new JRadioButton(resourceBundal.getString("No")), 50, -1, -1);

		// Row 50 (switched on before jammer) is a plain Yes/No pair with no dependent parts and no
		// listener.
		cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(mobileSwitchedOnBeforeJammerCount, radioButtonNames, 50);

		cyberCrimePanelComponents.setLengthWidthOfLabelAt(mobilePhoneBookBackUpTakenCount, -1, widthOfLabels);
		cyberCrimePanelComponents.makeThisLabelWrap(mobilePhoneBookBackUpTakenCount);
		cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(mobilePhoneBookBackUpTakenCount, radioButtonNames, 50);
		// Row 51 gains a hash label and field at 3 and 4. Position 4 receives
		// getPhoneBookHashValue(), and both parts follow the phone-book Yes/No.
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 51,new JLabel(resourceBundal.getString("Cyber_Hash_Value_Same")), 250, -1, 150);
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 51, new JTextField(), 200, -1, -1);

		cyberCrimePanelComponents.setLengthWidthOfLabelAt(mobilePhoneBackUpCount, -1, widthOfLabels);
		cyberCrimePanelComponents.makeThisLabelWrap(mobilePhoneBackUpCount);
		
		cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(mobilePhoneBackUpCount, radioButtonNames, 50);
		// Row 52 mirrors row 51 for the phone backup. Position 4 receives getPhoneHashValue().
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 52,new JLabel(resourceBundal.getString("Cyber_Hash_Value_Same")), 250, -1, 150);
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 52, new JTextField(), 200, -1, -1);
	
		
		// Row 53 passes 40 rather than widthOfLabels, and its appended case-agent label is also
		// created with 40. The row keeps its field at 1 for getMobileExtractionType(), with the
		// case-agent Yes/No at 3 and 4.
		cyberCrimePanelComponents.setLengthWidthOfLabelAt(mobileExtractionCount, -1, 40);
		cyberCrimePanelComponents.makeThisLabelWrap(mobileExtractionCount);
		// The last argument is the literal 52, the same value as
		// distancefromserieshavingOtherComponents, because this label follows a single field.
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 53,new JLabel(resourceBundal.getString("Cyber_Agent_Extraction_Case")), 250, 40, 52);
 		cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(2, 53, null, null, false, true,null);
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 53, new JRadioButton(resourceBundal.getString("Yes")), 50, -1, -1);
		cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 53, new JRadioButton(resourceBundal.getString("No")), 50, -1, -1);

		// add others as a text field
		cyberCrimePanelComponents.replaceFieldByTextAreaAt(mobileOtherDetailCount);
		
		// Every add, replacement and styling call comes before this call, and every hide, lookup
		// and non-editable call comes after it. New rows should keep to the same order.
		cyberCrimePanelComponents.designPanel();

		// Show/ Hide specific
		cyberCrimePanelComponents.hideComponentOfSeriesAt(2, typeOfContentCount);
		// Hides row 2's If-others label and field added earlier. The content-type code 7 check in
		// setCyberCrimeData is the only place that shows them again.
		cyberCrimePanelComponents.hideComponentOfSeriesAt(3, typeOfContentCount);

		// Hides rows 5–21, 24–34, 37–46 and 49–54. A freshly built form then shows only rows 1–4,
		// 22–23, 35–36 and 47–48 until a heading's Yes is chosen.
		for (int i = systemOnButtonCount; i <= systemTimeZoneCount; i++)
			cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
		for (int i = eDMediaTypeCount; i <= eDRemarksCount; i++)
			cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
		for (int i = acqisitionSoftwareCount; i <= acqisitionRemoteCollectionCount; i++)
			cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
		for (int i = mobileSwitchedOnCount; i <= mobileOtherDetailCount; i++)
			cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
		
		// Each lookup is cast to JRadioButton, so each (position, row) pair must name a radio
		// button added above; a pair pointing at a label or text field makes the cast fail. The
		// buttons fetched in this first group get no listener and only receive values in
		// setCyberCrimeData.
		whetherTangibleYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, wheatherTangibleCount);
		whetherTangibleNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, wheatherTangibleCount);
		volatileDataCollectedYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, systemVolatileDataCount);
		volatileDataCollectedNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, systemVolatileDataCount);
		AnyEncryptionRunningYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(4, systemVolatileDataCount);
		AnyEncryptionRunningNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(5, systemVolatileDataCount);
		powerONPasswordYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, systemPowerONCount);
		powerONPasswordNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, systemPowerONCount);
		bIOSPasswordYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(4, systemPowerONCount);
		bIOSPasswordNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(5, systemPowerONCount);
		oSPasswordYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, systemOSPasswordCount);
		oSPasswordNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, systemOSPasswordCount);
		isSystemSeizedYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, systemSeizedCount);
		isSystemSeizedNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, systemSeizedCount);
		simCardRemovedYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(4, mobileSwitchedOnCount);
		simCardRemovedNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(5, mobileSwitchedOnCount);
		switchedOnBeforeJammerYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, mobileSwitchedOnBeforeJammerCount);
		switchedOnBeforeJammerNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, mobileSwitchedOnBeforeJammerCount);
		isCaseAgentRemovedYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(3, mobileExtractionCount);
		isCaseAgentRemovedNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(4, mobileExtractionCount);
		 
		// From here on every fetched button gets this instance as its ItemListener. Each field is
		// assigned before its listener is added, so the source comparison in itemStateChanged can
		// match on the first event.
		systemInfoYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, systemInformationCount);
		systemInfoYesRadioButton.addItemListener(this);
		systemInfoNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, systemInformationCount);
		systemInfoNoRadioButton.addItemListener(this);
		systemOnYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, systemOnButtonCount);
		systemOnYesRadioButton.addItemListener(this);
		systemOnNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, systemOnButtonCount);
		systemOnNoRadioButton.addItemListener(this);
		systemRAMDumpTakenYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, systemRAMDumpCount);
		systemRAMDumpTakenYesRadioButton.addItemListener(this);
		systemRAMDumpTakenNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, systemRAMDumpCount);
		systemRAMDumpTakenNoRadioButton.addItemListener(this);
		passwordProtectedYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, systemPasswordProtectedCount);
		passwordProtectedYesRadioButton.addItemListener(this);
		passwordProtectedNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, systemPasswordProtectedCount);
		passwordProtectedNoRadioButton.addItemListener(this);
		passwordResetYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, systemPasswordResetCount);
		passwordResetYesRadioButton.addItemListener(this);
		passwordResetNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, systemPasswordResetCount);
		passwordResetNoRadioButton.addItemListener(this);
		isDiskIDEYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, systemIsDiscIDECount);
		isDiskIDEYesRadioButton.addItemListener(this);
		isDiskIDENoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, systemIsDiscIDECount);
		isDiskIDENoRadioButton.addItemListener(this);
		// Positions 3 and 4 of row 20: the pair appended after the acquisition-imaging label, not
		// a replaced field.
		AcquisitionImagingDoneYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(3, systemBIOSDateCount);
		AcquisitionImagingDoneYesRadioButton.addItemListener(this);
		AcquisitionImagingDoneNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(4, systemBIOSDateCount);
		AcquisitionImagingDoneNoRadioButton.addItemListener(this);
		evidenceDriveInfoYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, evidenceDriveInfoCount);
		evidenceDriveInfoYesRadioButton.addItemListener(this);
		evidenceDriveInfoNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, evidenceDriveInfoCount);
		evidenceDriveInfoNoRadioButton.addItemListener(this);
		acquisitionDetailYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, acquisitionDetailCount);
		acquisitionDetailYesRadioButton.addItemListener(this);
		acquisitionDetailNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, acquisitionDetailCount);
		acquisitionDetailNoRadioButton.addItemListener(this);
		forMobileDevicesYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, forMobileDevicesCount);
		forMobileDevicesYesRadioButton.addItemListener(this);
		forMobileDevicesNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, forMobileDevicesCount);
		forMobileDevicesNoRadioButton.addItemListener(this);
		// Positions 3 and 4 of row 29, the If-Imaged pair appended after the evidence-number
		// label.
		eDIfImagedYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(3, eDEvidenceNumberCount);
		eDIfImagedYesRadioButton.addItemListener(this);
		eDIfImagedNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(4, eDEvidenceNumberCount);
		eDIfImagedNoRadioButton.addItemListener(this);
		acquisitionNetworkYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, acqisitionNetworkApplicableCount);
		acquisitionNetworkYesRadioButton.addItemListener(this);
		acquisitionNetworkNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, acqisitionNetworkApplicableCount);
		acquisitionNetworkNoRadioButton.addItemListener(this);
		mobileSwitchedOnYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, mobileSwitchedOnCount);
		mobileSwitchedOnYesRadioButton.addItemListener(this);
		mobileSwitchedOnNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, mobileSwitchedOnCount);
		mobileSwitchedOnNoRadioButton.addItemListener(this);
		// Phone-book and phone-backup pairs sit at positions 1 and 2 of rows 51 and 52. Their hash
		// parts at 3 and 4 are hidden by the mobile heading's Yes and shown by their own Yes.
		phoneBookBackupYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, mobilePhoneBookBackUpTakenCount);
		phoneBookBackupYesRadioButton.addItemListener(this);
		phoneBookBackupNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, mobilePhoneBookBackUpTakenCount);
		phoneBookBackupNoRadioButton.addItemListener(this);
		mobilePhoneBackupYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, mobilePhoneBackUpCount);
		mobilePhoneBackupYesRadioButton.addItemListener(this);
		mobilePhoneBackupNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, mobilePhoneBackUpCount);
		mobilePhoneBackupNoRadioButton.addItemListener(this);

		// user can not edit
		for (int i = 1; i <= 5; i++)
			for (int j = 1; j <= mobileOtherDetailCount; j++)
				cyberCrimePanelComponents.makeItNonEditableOfSeriesAt(i, j);

	}

	/**
	 * Dispatches on the event source alone. Each branch runs for any ItemEvent from its button,
	 * whether selection or deselection. The phone-book No branch is the one exception: it also
	 * requires its button to be selected. Swing fires these events whenever setSelected changes a
	 * button's state, so the set... methods drive this handler as well as clicks. A setSelected
	 * that leaves the state unchanged fires nothing.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {

		// Shows rows 5–21, then hides again every part that waits on a further answer: rows 6, 7,
		// 9, 10, 11, 13, 14, 15 and 21, positions 3–4 of row 16, and positions 2–3 of row 17. The
		// result is that rows 5, 8, 12, 16, 17, 18, 19 and 20 stay visible.
		if (e.getSource() == systemInfoYesRadioButton) {

			for (int i = systemOnButtonCount; i <= systemTimeZoneCount; i++)
				cyberCrimePanelComponents.showHiddenAllSeriesAt(i);
			// hide the rows that depend on a further option
			cyberCrimePanelComponents.hideAllSerieswithShiftAt(systemRAMDumpCount);
			cyberCrimePanelComponents.hideAllSerieswithShiftAt(systemVolatileDataCount);
			cyberCrimePanelComponents.hideAllSerieswithShiftAt(systemPowerONCount);
			cyberCrimePanelComponents.hideAllSerieswithShiftAt(systemOSPasswordCount);
			cyberCrimePanelComponents.hideAllSerieswithShiftAt(systemPasswordResetCount);
			cyberCrimePanelComponents.hideAllSerieswithShiftAt(systemIsRaidCount);
			cyberCrimePanelComponents.hideAllSerieswithShiftAt(systemSeizedCount);

			cyberCrimePanelComponents.hideAllSerieswithShiftAt(systemAlgoUsedForHashingCount);

			cyberCrimePanelComponents.hideComponentOfSeriesAt(2, systemAlgoUsedForHashingCount);
			cyberCrimePanelComponents.hideComponentOfSeriesAt(3, systemAlgoUsedForHashingCount);
			cyberCrimePanelComponents.hideComponentOfSeriesAt(3, systemIsDiscIDECount);
			cyberCrimePanelComponents.hideComponentOfSeriesAt(4, systemIsDiscIDECount);
			
			cyberCrimePanelComponents.hideComponentOfSeriesAt(2, systemDeviceTypeCount);
			cyberCrimePanelComponents.hideComponentOfSeriesAt(3, systemDeviceTypeCount);
 			cyberCrimePanelComponents.hideAllSerieswithShiftAt(systemTimeZoneCount);

		} else if (e.getSource() == systemInfoNoRadioButton) {
			// then all false
			for (int i = systemOnButtonCount; i <= systemTimeZoneCount; i++)
				cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
		}

		else if (e.getSource() == systemOnYesRadioButton) {
			// Shows rows 6 and 7. Rows 6 and 7 are hidden by the heading's Yes, so this branch is
			// how they reappear.
			cyberCrimePanelComponents.showHiddenAllSeriesAt(systemRAMDumpCount);
			cyberCrimePanelComponents.showHiddenAllSeriesAt(systemVolatileDataCount);
			// Row 6's hash label and field (positions 3 and 4) are hidden again unless RAM-dump
			// Yes is already selected. Showing the row therefore never leaves them visible without
			// that answer.
			if (!systemRAMDumpTakenYesRadioButton.isSelected()) {
				cyberCrimePanelComponents.hideComponentOfSeriesAt(3, systemRAMDumpCount);
				cyberCrimePanelComponents.hideComponentOfSeriesAt(4, systemRAMDumpCount);
			}

		} else if (e.getSource() == systemOnNoRadioButton) {
			// Hides rows 6 and 7 whole, including the encryption pair and the hash fields,
			// whatever the nested answers are.
			cyberCrimePanelComponents.hideAllSerieswithShiftAt(systemRAMDumpCount);
			cyberCrimePanelComponents.hideAllSerieswithShiftAt(systemVolatileDataCount);
		}

		else if (e.getSource() == systemRAMDumpTakenYesRadioButton) {
			// Shows only the hash label and field on row 6; the RAM-dump pair itself stays as it
			// is.
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, systemRAMDumpCount);
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(4, systemRAMDumpCount);

		} else if (e.getSource() == systemRAMDumpTakenNoRadioButton) {
			cyberCrimePanelComponents.hideComponentOfSeriesAt(3, systemRAMDumpCount);
			cyberCrimePanelComponents.hideComponentOfSeriesAt(4, systemRAMDumpCount);
		}

		else if (e.getSource() == passwordProtectedYesRadioButton) {
			// Shows rows 9–11. The new-password label and field on row 11 are hidden again unless
			// password-reset Yes is already selected.
			cyberCrimePanelComponents.showHiddenAllSeriesAt(systemPowerONCount);
			cyberCrimePanelComponents.showHiddenAllSeriesAt(systemOSPasswordCount);
			cyberCrimePanelComponents.showHiddenAllSeriesAt(systemPasswordResetCount);
			if (!passwordResetYesRadioButton.isSelected()) {
				cyberCrimePanelComponents.hideComponentOfSeriesAt(3, systemPasswordResetCount);
				cyberCrimePanelComponents.hideComponentOfSeriesAt(4, systemPasswordResetCount);
			}

		} else if (e.getSource() == passwordProtectedNoRadioButton) {
			// Hides rows 9, 10 and 11 regardless of their own answers.
			cyberCrimePanelComponents.hideAllSerieswithShiftAt(systemPowerONCount);
			cyberCrimePanelComponents.hideAllSerieswithShiftAt(systemOSPasswordCount);
			cyberCrimePanelComponents.hideAllSerieswithShiftAt(systemPasswordResetCount);
		}

		else if (e.getSource() == passwordResetYesRadioButton) {
			// Row 11's new-password parts follow the reset pair directly: Yes shows positions 3
			// and 4, and No hides them.
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, systemPasswordResetCount);
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(4, systemPasswordResetCount);

		} else if (e.getSource() == passwordResetNoRadioButton) {
			cyberCrimePanelComponents.hideComponentOfSeriesAt(3, systemPasswordResetCount);
			cyberCrimePanelComponents.hideComponentOfSeriesAt(4, systemPasswordResetCount);
		}

		else if (e.getSource() == isDiskIDEYesRadioButton) {
			// Row 16's jumper-position parts follow the IDE pair: Yes shows positions 3 and 4, and
			// No hides them.
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, systemIsDiscIDECount);
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(4, systemIsDiscIDECount);

		} else if (e.getSource() == isDiskIDENoRadioButton) {
			cyberCrimePanelComponents.hideComponentOfSeriesAt(3, systemIsDiscIDECount);
			cyberCrimePanelComponents.hideComponentOfSeriesAt(4, systemIsDiscIDECount);
		}

		else if (e.getSource() == AcquisitionImagingDoneYesRadioButton) {
			// The acquisition-imaging pair on row 20 controls the whole of row 21 (time zone and
			// actual date).
			cyberCrimePanelComponents.showHiddenAllSeriesAt(systemTimeZoneCount);
		} else if (e.getSource() == AcquisitionImagingDoneNoRadioButton) {
			cyberCrimePanelComponents.hideAllSerieswithShiftAt(systemTimeZoneCount);
		}

		else if (e.getSource() == evidenceDriveInfoYesRadioButton) {

			// Shows rows 24–34. It then hides the If-others parts of rows 24 and 25 and the whole
			// of rows 30 and 31, which the If-Imaged pair on row 29 controls.
			for (int i = eDMediaTypeCount; i <= eDRemarksCount; i++)
				cyberCrimePanelComponents.showHiddenAllSeriesAt(i);

			// hide NonMandantroy For CREATION
			cyberCrimePanelComponents.hideComponentOfSeriesAt(2, eDMediaTypeCount);
			cyberCrimePanelComponents.hideComponentOfSeriesAt(3, eDMediaTypeCount);
			cyberCrimePanelComponents.hideComponentOfSeriesAt(2, eDHDDTypeCount);
			cyberCrimePanelComponents.hideComponentOfSeriesAt(3, eDHDDTypeCount);
			// Rows 30 and 31 come back only through eDIfImaged Yes.
			cyberCrimePanelComponents.hideAllSerieswithShiftAt(eDImageFileNameCount);
			cyberCrimePanelComponents.hideAllSerieswithShiftAt(eDImagedSectorCount);

		} else if (e.getSource() == evidenceDriveInfoNoRadioButton) {

			// then all false
			for (int i = eDMediaTypeCount; i <= eDRemarksCount; i++)
				cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
		}

		else if (e.getSource() == acquisitionDetailYesRadioButton) {

			// Shows only rows 37–40; rows 41–46 are left as they were and are shown by network
			// Yes. The No branch, by contrast, hides the full range 37–46.
			for (int i = acqisitionSoftwareCount; i <= acqisitionNetworkApplicableCount; i++)
				cyberCrimePanelComponents.showHiddenAllSeriesAt(i);

			// ****** Logic for Others
			cyberCrimePanelComponents.hideComponentOfSeriesAt(2, acqisitionSoftwareCount);
			// Row 37's If-others parts stay hidden until setAcquisitionDetail finds software code
			// 37.
			cyberCrimePanelComponents.hideComponentOfSeriesAt(3, acqisitionSoftwareCount);

		} else if (e.getSource() == acquisitionDetailNoRadioButton) {

			// then all false
			for (int i = acqisitionSoftwareCount; i <= acqisitionRemoteCollectionCount; i++)
				cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
		}

		else if (e.getSource() == forMobileDevicesYesRadioButton) {

			// Shows rows 49–54. It then hides the SIM-card parts of row 49 (positions 3–5) and the
			// hash parts of rows 51 and 52 (positions 3–4), each of which its own Yes shows.
			for (int i = mobileSwitchedOnCount; i <= mobileOtherDetailCount; i++)
				cyberCrimePanelComponents.showHiddenAllSeriesAt(i);

			// hide NonMandantroy For CREATION
			cyberCrimePanelComponents.hideComponentOfSeriesAt(3, mobileSwitchedOnCount);
			cyberCrimePanelComponents.hideComponentOfSeriesAt(4, mobileSwitchedOnCount);
			cyberCrimePanelComponents.hideComponentOfSeriesAt(5, mobileSwitchedOnCount);

			cyberCrimePanelComponents.hideComponentOfSeriesAt(3, mobilePhoneBookBackUpTakenCount);
			cyberCrimePanelComponents.hideComponentOfSeriesAt(4, mobilePhoneBookBackUpTakenCount);

			cyberCrimePanelComponents.hideComponentOfSeriesAt(3, mobilePhoneBackUpCount);
			cyberCrimePanelComponents.hideComponentOfSeriesAt(4, mobilePhoneBackUpCount);

		} else if (e.getSource() == forMobileDevicesNoRadioButton) {

			// then all false
			for (int i = mobileSwitchedOnCount; i <= mobileOtherDetailCount; i++)
				cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
		}

		else if (e.getSource() == eDIfImagedYesRadioButton) {
			// The If-Imaged pair controls rows 30 and 31 as a whole: image file name and hash, and
			// imaged sector count.
			cyberCrimePanelComponents.showHiddenAllSeriesAt(eDImageFileNameCount);
			cyberCrimePanelComponents.showHiddenAllSeriesAt(eDImagedSectorCount);

		} else if (e.getSource() == eDIfImagedNoRadioButton) {
			cyberCrimePanelComponents.hideAllSerieswithShiftAt(eDImageFileNameCount);
			cyberCrimePanelComponents.hideAllSerieswithShiftAt(eDImagedSectorCount);

		}

		else if (e.getSource() == acquisitionNetworkYesRadioButton) {

			// Shows rows 41–46, the rows that depend on network acquisition. No hides the same
			// range.
			for (int i = acqisitionUserNameCount; i <= acqisitionRemoteCollectionCount; i++)
				cyberCrimePanelComponents.showHiddenAllSeriesAt(i);

		} else if (e.getSource() == acquisitionNetworkNoRadioButton) {

			// then all false
			for (int i = acqisitionUserNameCount; i <= acqisitionRemoteCollectionCount; i++)
				cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
		}

		else if (e.getSource() == mobileSwitchedOnYesRadioButton) {
			// Shows positions 3 to 5 of row 49: the SIM-card label and its Yes/No pair.
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, mobileSwitchedOnCount);
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(4, mobileSwitchedOnCount);
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(5, mobileSwitchedOnCount);

		} else if (e.getSource() == mobileSwitchedOnNoRadioButton) {
			cyberCrimePanelComponents.hideComponentOfSeriesAt(3, mobileSwitchedOnCount);
			cyberCrimePanelComponents.hideComponentOfSeriesAt(4, mobileSwitchedOnCount);
			cyberCrimePanelComponents.hideComponentOfSeriesAt(5, mobileSwitchedOnCount);
		}

		else if (e.getSource() == phoneBookBackupYesRadioButton) {
			// Phone-book Yes shows the hash label and field on row 51.
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, mobilePhoneBookBackUpTakenCount);
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(4, mobilePhoneBookBackUpTakenCount);

		} else if (e.getSource() == phoneBookBackupNoRadioButton && phoneBookBackupNoRadioButton.isSelected()) {
			// This branch also checks isSelected, so a deselection event from the No button does
			// not hide the hash parts on row 51.
			cyberCrimePanelComponents.hideComponentOfSeriesAt(3, mobilePhoneBookBackUpTakenCount);
			cyberCrimePanelComponents.hideComponentOfSeriesAt(4, mobilePhoneBookBackUpTakenCount);
		}

		else if (e.getSource() == mobilePhoneBackupYesRadioButton) {
			// The phone-backup pair controls the hash label and field on row 52 in the same way.
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, mobilePhoneBackUpCount);
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(4, mobilePhoneBackUpCount);

		} else if (e.getSource() == mobilePhoneBackupNoRadioButton) {
			cyberCrimePanelComponents.hideComponentOfSeriesAt(3, mobilePhoneBackUpCount);
			cyberCrimePanelComponents.hideComponentOfSeriesAt(4, mobilePhoneBackUpCount);
		}

	}

	/**
	 * Fills the form in a fixed order: the tangible answer and content type, then the four heading
	 * answers, then the section details through the four set... methods. Each heading's Yes
	 * handler hides the nested parts again, so the nested buttons must be selected afterwards for
	 * their own handlers to reveal them. Reordering these calls changes what ends up visible. A
	 * null cyberCrimeDto throws at the first getter.
	 */
	public void setCyberCrimeData(CyberCrimeDto cyberCrimeDto) {
		
		// *********Whether Tangible *****************************starts from here
		if ("Y".equalsIgnoreCase(cyberCrimeDto.getIsTangible())) {

			// Radio answers are "Y" or "N" in either case. Any other value, including null,
			// selects neither button, because "Y".equalsIgnoreCase(null) is false.
			whetherTangibleYesRadioButton.setSelected(true);
		}
		if ("N".equalsIgnoreCase(cyberCrimeDto.getIsTangible())) {

			whetherTangibleNoRadioButton.setSelected(true);
		}

		// *********Type of Content ***********************************
		if (cyberCrimeDto.getTypeOfPropertyContent() != null)
			cyberCrimePanelComponents.setFieldTextAt(2, cyberCrimeDto.getTypeOfPropertyContent());

		// Code 7 reveals row 2's If-others label and field, which construction hid. Any other code
		// leaves them hidden, although a non-empty getOtherContentDesc() is still written into
		// position 3.
		if (cyberCrimeDto.getContentTypeCD() == 7) {
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(2, 2);
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 2);
		}

		if (cyberCrimeDto.getOtherContentDesc() != null && !"".equalsIgnoreCase(cyberCrimeDto.getOtherContentDesc()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 2, cyberCrimeDto.getOtherContentDesc());

		if ("Y".equalsIgnoreCase(cyberCrimeDto.getSystemInformation())) {

			// Selecting Yes runs the system-information branch of itemStateChanged at once. Rows
			// 5–21 appear with their nested parts hidden before setSystemInformation selects the
			// nested answers.
			systemInfoYesRadioButton.setSelected(true);
		}
		if ("N".equalsIgnoreCase(cyberCrimeDto.getSystemInformation())) {

			systemInfoNoRadioButton.setSelected(true);
		}

		// *********System Information over ***************************

		// *********Evidence Drive Information ***************************
		if ("Y".equalsIgnoreCase(cyberCrimeDto.getEvidenceDriveInfo())) {

			// Evidence Yes shows rows 24–34 with the If-others parts and rows 30 and 31 hidden.
			// setEvidenceDriveInformation then fills the texts and the If-Imaged pair.
			evidenceDriveInfoYesRadioButton.setSelected(true);
		}
		if ("N".equalsIgnoreCase(cyberCrimeDto.getEvidenceDriveInfo())) {

			evidenceDriveInfoNoRadioButton.setSelected(true);
		}

		// *********Acquisition Detail ***************************
		if ("Y".equalsIgnoreCase(cyberCrimeDto.getAcquisitionDetail())) {

			// Acquisition Yes shows rows 37–40. The network answer chosen in setAcquisitionDetail
			// then decides rows 41–46.
			acquisitionDetailYesRadioButton.setSelected(true);
		}
		if ("N".equalsIgnoreCase(cyberCrimeDto.getAcquisitionDetail())) {

			acquisitionDetailNoRadioButton.setSelected(true);
		}

		// *********Acquisition For Mobile Devices ***************************
		if ("Y".equalsIgnoreCase(cyberCrimeDto.getForMobileDevices())) {

			// Mobile Yes shows rows 49–54 with the SIM-card and hash parts hidden. setMobileDetail
			// selects the answers that reveal them.
			forMobileDevicesYesRadioButton.setSelected(true);
		}
		if ("N".equalsIgnoreCase(cyberCrimeDto.getForMobileDevices())) {

			forMobileDevicesNoRadioButton.setSelected(true);
		}

		// These run whatever the heading answers are. A nested Yes still runs its branch and shows
		// its own rows even when its heading is No.
		setSystemInformation(cyberCrimeDto);
		setEvidenceDriveInformation(cyberCrimeDto);
		setAcquisitionDetail(cyberCrimeDto);
		setMobileDetail(cyberCrimeDto);

	}

	/**
	 * Writes rows 5–21 in row order. It selects the answers whose handlers show or hide nested
	 * parts, and writes text values only when they are non-null (and usually non-empty). For coded
	 * choices it shows the If-others parts when the code matches. A pair whose value is neither Y
	 * nor N keeps its previous state.
	 */
	public void setSystemInformation(CyberCrimeDto cyberCrimeDto) {
 
 		// Traced example: system-on Yes shows rows 6 and 7 and, because RAM-dump Yes is not yet
 		// selected, hides row 6's hash parts. RAM-dump Yes, selected next, shows them again.
 		if ("Y".equalsIgnoreCase(cyberCrimeDto.getIsSystemOn())) {

			systemOnYesRadioButton.setSelected(true);
		}
		if ("N".equalsIgnoreCase(cyberCrimeDto.getIsSystemOn())) {

			systemOnNoRadioButton.setSelected(true);
		}
		if ("Y".equalsIgnoreCase(cyberCrimeDto.getIsRAMDumpTaken())) {

			systemRAMDumpTakenYesRadioButton.setSelected(true);
		}
		if ("N".equalsIgnoreCase(cyberCrimeDto.getIsRAMDumpTaken())) {

			systemRAMDumpTakenNoRadioButton.setSelected(true);
		}
		// Written even while the hash field is hidden, so the value is in place if RAM-dump Yes
		// later reveals it.
		if (cyberCrimeDto.getrAMDumpTakenHashValue() != null && !"".equalsIgnoreCase(cyberCrimeDto.getrAMDumpTakenHashValue()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(4, systemRAMDumpCount, cyberCrimeDto.getrAMDumpTakenHashValue());

		if ("Y".equalsIgnoreCase(cyberCrimeDto.getIsVolatileDataCollected())) {

			volatileDataCollectedYesRadioButton.setSelected(true);
		}
		if ("N".equalsIgnoreCase(cyberCrimeDto.getIsVolatileDataCollected())) {

			volatileDataCollectedNoRadioButton.setSelected(true);
		}
		if ("Y".equalsIgnoreCase(cyberCrimeDto.getWhetherEncryptionRunning())) {

			AnyEncryptionRunningYesRadioButton.setSelected(true);
		}
		if ("N".equalsIgnoreCase(cyberCrimeDto.getWhetherEncryptionRunning())) {

			AnyEncryptionRunningNoRadioButton.setSelected(true);
		}
		// Password-protected Yes reveals rows 9–11 with the new-password parts hidden. The reset
		// Yes further down reveals them.
		if ("Y".equalsIgnoreCase(cyberCrimeDto.getPasswordProtected())) {

			passwordProtectedYesRadioButton.setSelected(true);
		}
		if ("N".equalsIgnoreCase(cyberCrimeDto.getPasswordProtected())) {

			passwordProtectedNoRadioButton.setSelected(true);
		}
		if ("Y".equalsIgnoreCase(cyberCrimeDto.getPowerOnPassword())) {

			powerONPasswordYesRadioButton.setSelected(true);
		}
		if ("N".equalsIgnoreCase(cyberCrimeDto.getPowerOnPassword())) {

			powerONPasswordNoRadioButton.setSelected(true);
		}
		// The BIOS-password pair sits at positions 4 and 5 of row 9 and has no listener.
		if ("Y".equalsIgnoreCase(cyberCrimeDto.getbIOSPassword())) {

			bIOSPasswordYesRadioButton.setSelected(true);
		}
		if ("N".equalsIgnoreCase(cyberCrimeDto.getbIOSPassword())) {

			bIOSPasswordNoRadioButton.setSelected(true);
		}
		if ("Y".equalsIgnoreCase(cyberCrimeDto.getoSPassword())) {

			oSPasswordYesRadioButton.setSelected(true);
		}
		if ("N".equalsIgnoreCase(cyberCrimeDto.getoSPassword())) {

			oSPasswordNoRadioButton.setSelected(true);
		}

		if ("Y".equalsIgnoreCase(cyberCrimeDto.getAnyResetOfPasswordDone())) {

			passwordResetYesRadioButton.setSelected(true);
		}
		if ("N".equalsIgnoreCase(cyberCrimeDto.getAnyResetOfPasswordDone())) {

			passwordResetNoRadioButton.setSelected(true);
		}
		// Goes to position 4 of row 11, the field shown by password-reset Yes.
		if (cyberCrimeDto.getNewPassword() != null && !"".equalsIgnoreCase(cyberCrimeDto.getNewPassword()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(4, systemPasswordResetCount, cyberCrimeDto.getNewPassword());

		// R shows row 13 and writes the bundle's raid-server caption into row 12's field
		// (systemStandAloneRaidCount). S writes the stand-alone caption and leaves row 13
		// unchanged.
		if ("R".equalsIgnoreCase(cyberCrimeDto.getSystemStandAloneOrRaid())) {
			cyberCrimePanelComponents.showHiddenAllSeriesAt(systemIsRaidCount);

			cyberCrimePanelComponents.setFieldTextAt(12, resourceBundal.getString("Cyber_Raid_Server"));

		}

		if ("S".equalsIgnoreCase(cyberCrimeDto.getSystemStandAloneOrRaid())) {

			cyberCrimePanelComponents.setFieldTextAt(12, resourceBundal.getString("Cyber_StandAlone"));

		}

		// Row 13's main field receives the raid type name; only null is skipped here, so an empty
		// string is written.
		if (cyberCrimeDto.getRaidType() != null)
			cyberCrimePanelComponents.setFieldTextAt(systemIsRaidCount, cyberCrimeDto.getRaidType());

		// Both branches hide positions 2 and 3 of row 13, and the raid code decides only rows 14
		// and 15. Code 11 shows both rows, and any other code, for example 3, hides both even when
		// seized and hashing values are written into them below.
		if (cyberCrimeDto.getRaidTypeCD() == 11) {
			cyberCrimePanelComponents.hideComponentOfSeriesAt(2, systemIsRaidCount);
			cyberCrimePanelComponents.hideComponentOfSeriesAt(3, systemIsRaidCount);
			cyberCrimePanelComponents.showHiddenAllSeriesAt(14);
			cyberCrimePanelComponents.showHiddenAllSeriesAt(15);
		}

		if (cyberCrimeDto.getRaidTypeCD() != 11) {
			cyberCrimePanelComponents.hideComponentOfSeriesAt(2, systemIsRaidCount);
			cyberCrimePanelComponents.hideComponentOfSeriesAt(3, systemIsRaidCount);
			cyberCrimePanelComponents.hideAllSerieswithShiftAt(14);
			cyberCrimePanelComponents.hideAllSerieswithShiftAt(15);
		}

		// Written into position 3 of row 13, which both branches above have just hidden.
		if (cyberCrimeDto.getOtherRaidType() != null && !"".equalsIgnoreCase(cyberCrimeDto.getOtherRaidType())) {
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, systemIsRaidCount, cyberCrimeDto.getOtherRaidType());

		}

		if ("Y".equalsIgnoreCase(cyberCrimeDto.getIsSystemSeized())) {

			isSystemSeizedYesRadioButton.setSelected(true);
		}
		if ("N".equalsIgnoreCase(cyberCrimeDto.getIsSystemSeized())) {

			isSystemSeizedNoRadioButton.setSelected(true);
		}
		// Position 4 of row 14 is the disk-location field appended after the seized pair.
		if (cyberCrimeDto.getPositionAndLocationOfDisk() != null
				&& !"".equalsIgnoreCase(cyberCrimeDto.getPositionAndLocationOfDisk()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(4, 14, cyberCrimeDto.getPositionAndLocationOfDisk());

		if (cyberCrimeDto.getHashingAlgorithm() != null)
			cyberCrimePanelComponents.setFieldTextAt(systemAlgoUsedForHashingCount, cyberCrimeDto.getHashingAlgorithm());

		// Code 14 shows the If-others parts of row 15. The name from getOtherAlgorithmName() is
		// written whenever it is non-empty, whatever the code.
		if (cyberCrimeDto.getHashingAlgorithmCD() == 14) {
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(2, systemAlgoUsedForHashingCount);
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, systemAlgoUsedForHashingCount);
		}

		if (cyberCrimeDto.getOtherAlgorithmName() != null && !"".equalsIgnoreCase(cyberCrimeDto.getOtherAlgorithmName())) {
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, systemAlgoUsedForHashingCount, cyberCrimeDto.getOtherAlgorithmName());

		}

		if ("Y".equalsIgnoreCase(cyberCrimeDto.getIsDiskIDE())) {

			isDiskIDEYesRadioButton.setSelected(true);
		}
		if ("N".equalsIgnoreCase(cyberCrimeDto.getIsDiskIDE())) {

			isDiskIDENoRadioButton.setSelected(true);
		}
		// The jumper position goes into position 4 of row 16, the field shown by IDE Yes.
		if (cyberCrimeDto.getJumperPosition() != null && !"".equalsIgnoreCase(cyberCrimeDto.getJumperPosition()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(4, systemIsDiscIDECount, cyberCrimeDto.getJumperPosition());

		if (cyberCrimeDto.getDeviceType() != null)
			cyberCrimePanelComponents.setFieldTextAt(systemDeviceTypeCount, cyberCrimeDto.getDeviceType());

		// Code 19 shows the If-others parts of row 17 for getOtherDeviceType().
		if (cyberCrimeDto.getDeviceTypeCD() == 19) {
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(2, systemDeviceTypeCount);
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, systemDeviceTypeCount);
		}

		if (cyberCrimeDto.getOtherDeviceType() != null && !"".equalsIgnoreCase(cyberCrimeDto.getOtherDeviceType())) {
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, systemDeviceTypeCount, cyberCrimeDto.getOtherDeviceType());

		}

		// Row 18 takes manufacturer at position 1 and model number at 3. Row 19 takes serial
		// number at 1 and asset tag at 3.
		if (cyberCrimeDto.getDeviceManufacturer() != null && !"".equalsIgnoreCase(cyberCrimeDto.getDeviceManufacturer()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, systemManufacturerCount, cyberCrimeDto.getDeviceManufacturer());

		if (cyberCrimeDto.getDeviceModelNo() != null && !"".equalsIgnoreCase(cyberCrimeDto.getDeviceModelNo()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, systemManufacturerCount, cyberCrimeDto.getDeviceModelNo());

		if (cyberCrimeDto.getDeviceSerialNo() != null && !"".equalsIgnoreCase(cyberCrimeDto.getDeviceSerialNo()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, systemSerialNoCount, cyberCrimeDto.getDeviceSerialNo());

		if (cyberCrimeDto.getDeviceAssetTag() != null && !"".equalsIgnoreCase(cyberCrimeDto.getDeviceAssetTag()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, systemSerialNoCount, cyberCrimeDto.getDeviceAssetTag());

		// The stored date is converted by JalvoviaFormatUtils before display. The same applies to
		// every date below.
		if (cyberCrimeDto.getbIOSDate() != null && !"".equalsIgnoreCase(cyberCrimeDto.getbIOSDate()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, systemBIOSDateCount, JalvoviaFormatUtils.getDateForDisplayInGD(cyberCrimeDto.getbIOSDate()));

		// Yes shows row 21, where the time zone and actual date are written next, and No hides
		// that row.
		if ("Y".equalsIgnoreCase(cyberCrimeDto.getAquisitionImagingDone())) {

			AcquisitionImagingDoneYesRadioButton.setSelected(true);
		}
		if ("N".equalsIgnoreCase(cyberCrimeDto.getAquisitionImagingDone())) {

			AcquisitionImagingDoneNoRadioButton.setSelected(true);
		}

		// Row 21's main field receives the time zone; only null is skipped.
		if (cyberCrimeDto.getTimeZone() != null)
			cyberCrimePanelComponents.setFieldTextAt(systemTimeZoneCount, cyberCrimeDto.getTimeZone());

		if (cyberCrimeDto.getActualDate() != null && !"".equalsIgnoreCase(cyberCrimeDto.getActualDate()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, systemTimeZoneCount, JalvoviaFormatUtils.getDateForDisplayInGD(cyberCrimeDto.getActualDate()));

	}

	/**
	 * Writes rows 24–34. The only pair it selects is If-Imaged on row 29, whose handler shows or
	 * hides rows 30 and 31; every other value is text.
	 */
	public void setEvidenceDriveInformation(CyberCrimeDto cyberCrimeDto) {
		 

		if (cyberCrimeDto.getMediaType() != null)
			cyberCrimePanelComponents.setFieldTextAt(eDMediaTypeCount, cyberCrimeDto.getMediaType());

		// Code 25 shows row 24's If-others parts. Any other code leaves them as the evidence
		// heading left them, hidden.
		if (cyberCrimeDto.getMediaTypeCD() == 25) {
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(2, eDMediaTypeCount);
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, eDMediaTypeCount);
		}

		if (cyberCrimeDto.getOtherMediaType() != null && !"".equalsIgnoreCase(cyberCrimeDto.getOtherMediaType())) {
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, eDMediaTypeCount, cyberCrimeDto.getOtherMediaType());

		}

		if (cyberCrimeDto.gethDDType() != null)
			cyberCrimePanelComponents.setFieldTextAt(eDHDDTypeCount, cyberCrimeDto.gethDDType());

		// Code 29 shows row 25's If-others parts for getOtherHDDType().
		if (cyberCrimeDto.gethDDTypeCD() == 29) {
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(2, eDHDDTypeCount);
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, eDHDDTypeCount);
		}

		if (cyberCrimeDto.getOtherHDDType() != null && !"".equalsIgnoreCase(cyberCrimeDto.getOtherHDDType())) {
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, eDHDDTypeCount, cyberCrimeDto.getOtherHDDType());

		}

		// Row 26 takes HDD manufacturer at 1 and model number at 3.
		if (cyberCrimeDto.gethDDManufacturer() != null && !"".equalsIgnoreCase(cyberCrimeDto.gethDDManufacturer()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, eDManufaturerCount, cyberCrimeDto.gethDDManufacturer());

		if (cyberCrimeDto.gethDDModelNo() != null && !"".equalsIgnoreCase(cyberCrimeDto.gethDDModelNo()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, eDManufaturerCount, cyberCrimeDto.gethDDModelNo());

		if (cyberCrimeDto.gethDDSerialNo() != null && !"".equalsIgnoreCase(cyberCrimeDto.gethDDSerialNo()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, eDSerialNoCount, cyberCrimeDto.gethDDSerialNo());

		// Position 3 of row 27 is the size-unit field. Only null is skipped, so an empty unit is
		// written too.
		if (cyberCrimeDto.gethDDSizeUnit() != null)
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, eDSerialNoCount, cyberCrimeDto.gethDDSizeUnit());

		// String.valueOf never returns null, so only the comparison with "0" decides. A size of 0
		// leaves the field blank, while 500 gives "500" and is written. The sector count below and
		// the imaged sector count on row 31 follow the same rule.
		if (String.valueOf(cyberCrimeDto.gethDDSize()) != null && !"0".equalsIgnoreCase(String.valueOf(cyberCrimeDto.gethDDSize())))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, eDSizeCount, cyberCrimeDto.gethDDSize());

		if (String.valueOf(cyberCrimeDto.gethDDSectorLabelCount()) != null
				&& !"0".equalsIgnoreCase(String.valueOf(cyberCrimeDto.gethDDSectorLabelCount())))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, eDSizeCount, cyberCrimeDto.gethDDSectorLabelCount());

		if (cyberCrimeDto.gethDDEvidenceNo() != null && !"".equalsIgnoreCase(cyberCrimeDto.gethDDEvidenceNo()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, eDEvidenceNumberCount, cyberCrimeDto.gethDDEvidenceNo());

		// Yes shows rows 30 and 31, whose image file name, hash and sector count are written next;
		// No hides them.
		if ("Y".equalsIgnoreCase(cyberCrimeDto.getIsHDDImaged())) {

			eDIfImagedYesRadioButton.setSelected(true);
		}
		if ("N".equalsIgnoreCase(cyberCrimeDto.getIsHDDImaged())) {

			eDIfImagedNoRadioButton.setSelected(true);
		}

		// Row 30 takes the image file name at 1 and its hash at 3.
		if (cyberCrimeDto.getwCImageFileName() != null && !"".equalsIgnoreCase(cyberCrimeDto.getwCImageFileName()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, eDImageFileNameCount, cyberCrimeDto.getwCImageFileName());

		if (cyberCrimeDto.getwCHashValue() != null && !"".equalsIgnoreCase(cyberCrimeDto.getwCHashValue()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, eDImageFileNameCount, cyberCrimeDto.getwCHashValue());

		if (String.valueOf(cyberCrimeDto.getImagedSectorCount()) != null
				&& !"0".equalsIgnoreCase(String.valueOf(cyberCrimeDto.getImagedSectorCount())))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, eDImagedSectorCount, cyberCrimeDto.getImagedSectorCount());

		// Row 32 takes the second manufacturer and model number. Row 33 takes the second serial
		// number and evidence number.
		if (cyberCrimeDto.getwCManufacturer() != null && !"".equalsIgnoreCase(cyberCrimeDto.getwCManufacturer()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, eDSecondManufaturerCount, cyberCrimeDto.getwCManufacturer());

		if (cyberCrimeDto.getwCModelNo() != null && !"".equalsIgnoreCase(cyberCrimeDto.getwCModelNo()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, eDSecondManufaturerCount, cyberCrimeDto.getwCModelNo());

		if (cyberCrimeDto.getwCSerialNo() != null && !"".equalsIgnoreCase(cyberCrimeDto.getwCSerialNo()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, eDSecondSerialNoCount, cyberCrimeDto.getwCSerialNo());

		if (cyberCrimeDto.getwCEvidenceNo() != null && !"".equalsIgnoreCase(cyberCrimeDto.getwCEvidenceNo()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, eDSecondSerialNoCount, cyberCrimeDto.getwCEvidenceNo());

		// Row 34's field is the text area made for remarks; null is skipped but an empty string is
		// written.
		if (cyberCrimeDto.getwCremarks() != null)
			cyberCrimePanelComponents.setFieldTextAt(eDRemarksCount, cyberCrimeDto.getwCremarks());

	}

	/**
	 * Writes rows 37–46. Rows 37–40 are visible only after acquisition Yes, and selecting network
	 * Yes here reveals rows 41–46. Three dates pass through getDateForDisplayInGD: acquisition,
	 * servlet-pushed and the two collection dates.
	 */
	public void setAcquisitionDetail(CyberCrimeDto cyberCrimeDto) {
		 

		if (cyberCrimeDto.getAcqSoftware() != null)
			cyberCrimePanelComponents.setFieldTextAt(acqisitionSoftwareCount, cyberCrimeDto.getAcqSoftware());

		// Code 37 shows row 37's If-others parts for getOtheracqSoftware().
		if (cyberCrimeDto.getAcqSoftwareCD() == 37) {
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(2, acqisitionSoftwareCount);
			cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, acqisitionSoftwareCount);
		}

		if (cyberCrimeDto.getOtheracqSoftware() != null && !"".equalsIgnoreCase(cyberCrimeDto.getOtheracqSoftware())) {
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, acqisitionSoftwareCount, cyberCrimeDto.getOtheracqSoftware());

		}

		// Row 38 takes the software version at 1 and the write-protection device type at 3.
		if (cyberCrimeDto.getVersionNoOfSoftware() != null && !"".equalsIgnoreCase(cyberCrimeDto.getVersionNoOfSoftware()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, acqisitionSoftwareVersionNoCount, cyberCrimeDto.getVersionNoOfSoftware());

		if (cyberCrimeDto.getWriteProtectionDeviceType() != null && !"".equalsIgnoreCase(cyberCrimeDto.getWriteProtectionDeviceType()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, acqisitionSoftwareVersionNoCount, cyberCrimeDto.getWriteProtectionDeviceType());

		if (cyberCrimeDto.getAcquiredBy() != null && !"".equalsIgnoreCase(cyberCrimeDto.getAcquiredBy()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, acqisitionAquiredByCount, cyberCrimeDto.getAcquiredBy());

		// Row 39 takes acquired-by at 1 and the formatted acquisition date at 3.
		if (cyberCrimeDto.getAcquisitionDate() != null && !"".equalsIgnoreCase(cyberCrimeDto.getAcquisitionDate()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, acqisitionAquiredByCount, JalvoviaFormatUtils.getDateForDisplayInGD(cyberCrimeDto.getAcquisitionDate()));

		// Yes shows rows 41–46 before their values are written, and No hides them.
		if ("Y".equalsIgnoreCase(cyberCrimeDto.getIsNetworkAcqApplicable())) {

			acquisitionNetworkYesRadioButton.setSelected(true);
		}
		if ("N".equalsIgnoreCase(cyberCrimeDto.getIsNetworkAcqApplicable())) {

			acquisitionNetworkNoRadioButton.setSelected(true);
		}

		// Row 41 takes the user name at 1 and the password at 3.
		if (cyberCrimeDto.getUserName() != null && !"".equalsIgnoreCase(cyberCrimeDto.getUserName()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, acqisitionUserNameCount, cyberCrimeDto.getUserName());

		if (cyberCrimeDto.getPassword() != null && !"".equalsIgnoreCase(cyberCrimeDto.getPassword()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, acqisitionUserNameCount, cyberCrimeDto.getPassword());

		// Row 42 holds two formatted dates: servlet-pushed at 1 and collection start at 3.
		if (cyberCrimeDto.getServletPushedDate() != null && !"".equalsIgnoreCase(cyberCrimeDto.getServletPushedDate()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, acqisitionServletDateCount, JalvoviaFormatUtils.getDateForDisplayInGD(cyberCrimeDto.getServletPushedDate()));

		if (cyberCrimeDto.getCollectionStartDate() != null && !"".equalsIgnoreCase(cyberCrimeDto.getCollectionStartDate()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, acqisitionServletDateCount, JalvoviaFormatUtils.getDateForDisplayInGD(cyberCrimeDto.getCollectionStartDate()));

		if (cyberCrimeDto.getCollectionEndDate() != null && !"".equalsIgnoreCase(cyberCrimeDto.getCollectionEndDate()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, acqisitionCollectionEndDateCount, JalvoviaFormatUtils.getDateForDisplayInGD(cyberCrimeDto.getCollectionEndDate()));

		// Row 43 takes the formatted collection end date at 1 and the IP address at 3.
		if (cyberCrimeDto.getiPAddress() != null && !"".equalsIgnoreCase(cyberCrimeDto.getiPAddress()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, acqisitionCollectionEndDateCount, cyberCrimeDto.getiPAddress());

		if (cyberCrimeDto.getComputerName() != null && !"".equalsIgnoreCase(cyberCrimeDto.getComputerName()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, acqisitionComputerNameCount, cyberCrimeDto.getComputerName());

		// Row 44 takes the computer name at 1 and the domain name at 3. Row 45 below takes the
		// image file name and its hash.
		if (cyberCrimeDto.getDomainName() != null && !"".equalsIgnoreCase(cyberCrimeDto.getDomainName()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, acqisitionComputerNameCount, cyberCrimeDto.getDomainName());

		if (cyberCrimeDto.getAcqimageFileNameIfany() != null && !"".equalsIgnoreCase(cyberCrimeDto.getAcqimageFileNameIfany()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, acqisitionImageFileNameCount, cyberCrimeDto.getAcqimageFileNameIfany());

		if (cyberCrimeDto.getAcqimageHashValue() != null && !"".equalsIgnoreCase(cyberCrimeDto.getAcqimageHashValue()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, acqisitionImageFileNameCount, cyberCrimeDto.getAcqimageHashValue());

		// Row 46 takes the remote collection tool name at position 1.
		if (cyberCrimeDto.getRemoteCollectionToolName() != null && !"".equalsIgnoreCase(cyberCrimeDto.getRemoteCollectionToolName()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, acqisitionRemoteCollectionCount, cyberCrimeDto.getRemoteCollectionToolName());

	}

	/**
	 * Writes rows 49–54. The switched-on, phone-book and phone-backup answers each show or hide
	 * their own extra parts through itemStateChanged. The SIM-card, jammer and case-agent pairs
	 * have no listener and only take their value.
	 */
	public void setMobileDetail(CyberCrimeDto cyberCrimeDto) {
		
		if ("Y".equalsIgnoreCase(cyberCrimeDto.getMobileSwitchedOn())) {

			mobileSwitchedOnYesRadioButton.setSelected(true);
		}
		if ("N".equalsIgnoreCase(cyberCrimeDto.getMobileSwitchedOn())) {

			mobileSwitchedOnNoRadioButton.setSelected(true);
		}

		// The SIM-card pair is at positions 4 and 5 of row 49. It is visible only when switched-on
		// Yes was selected above.
		if ("Y".equalsIgnoreCase(cyberCrimeDto.getSimRemoved())) {

			simCardRemovedYesRadioButton.setSelected(true);
		}
		if ("N".equalsIgnoreCase(cyberCrimeDto.getSimRemoved())) {

			simCardRemovedNoRadioButton.setSelected(true);
		}
		if ("Y".equalsIgnoreCase(cyberCrimeDto.getSwitchedOnBeforeJammer())) {

			switchedOnBeforeJammerYesRadioButton.setSelected(true);
		}
		if ("N".equalsIgnoreCase(cyberCrimeDto.getSwitchedOnBeforeJammer())) {

			switchedOnBeforeJammerNoRadioButton.setSelected(true);
		}
		if ("Y".equalsIgnoreCase(cyberCrimeDto.getPhoneBookBackedUp())) {

			phoneBookBackupYesRadioButton.setSelected(true);
		}

		// Selecting No makes the button selected, so the extra isSelected check in the handler
		// passes and the row 51 hash parts are hidden.
		if ("N".equalsIgnoreCase(cyberCrimeDto.getPhoneBookBackedUp())) {

			phoneBookBackupNoRadioButton.setSelected(true);
		}

		// Goes to position 4 of row 51, the field that phone-book Yes shows.
		if (cyberCrimeDto.getPhoneBookHashValue() != null && !"".equalsIgnoreCase(cyberCrimeDto.getPhoneBookHashValue()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(4, mobilePhoneBookBackUpTakenCount, cyberCrimeDto.getPhoneBookHashValue());

		if ("Y".equalsIgnoreCase(cyberCrimeDto.getPhoneBackedUp())) {

			mobilePhoneBackupYesRadioButton.setSelected(true);
		}
		if ("N".equalsIgnoreCase(cyberCrimeDto.getPhoneBackedUp())) {

			mobilePhoneBackupNoRadioButton.setSelected(true);
		}

		// Goes to position 4 of row 52, the field that phone-backup Yes shows.
		if (cyberCrimeDto.getPhoneHashValue() != null && !"".equalsIgnoreCase(cyberCrimeDto.getPhoneHashValue()))
			cyberCrimePanelComponents.setFieldTextOfSeriesAt(4, mobilePhoneBackUpCount, cyberCrimeDto.getPhoneHashValue());

		// Row 53's main field receives the extraction type; only null is skipped.
		if (cyberCrimeDto.getMobileExtractionType() != null)
			cyberCrimePanelComponents.setFieldTextAt(mobileExtractionCount, cyberCrimeDto.getMobileExtractionType());

		// The case-agent pair sits at positions 3 and 4 of row 53 and has no listener.
		if ("Y".equalsIgnoreCase(cyberCrimeDto.getIsCaseAgentRemoved())) {

			isCaseAgentRemovedYesRadioButton.setSelected(true);
		}

		if ("N".equalsIgnoreCase(cyberCrimeDto.getIsCaseAgentRemoved())) {

			isCaseAgentRemovedNoRadioButton.setSelected(true);
		}

		// Row 54's field is the text area made for other details; only null is skipped.
		if (cyberCrimeDto.getMobileOtherDetail() != null)
			cyberCrimePanelComponents.setFieldTextAt(mobileOtherDetailCount, cyberCrimeDto.getMobileOtherDetail());

	}

}
