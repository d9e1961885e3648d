/*
 * Builds a Swing form for recording one cyber crime property record, puts it in a scroll pane on a
 * panel owned by the calling dialog, and copies data between the form and a CyberCrimeDto in both
 * directions. The form is a grid of numbered rows held by CommonSwingsComponent. Four Yes/No
 * section headers, plus several Yes/No answers and combo choices, show or hide dependent rows
 * through itemStateChanged, which also clears values as they are hidden. On submit, the runtime
 * type of the calling object picks a save path: the form is copied into a DTO, validated one rule
 * at a time, handed back to the caller by reflection and stored in the caller's shared list.
 * setCyberCrimeData runs the reverse path for editing and relies on the same listeners to reopen
 * rows, so it needs the form built by the seven-argument constructor.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import java.awt.Color;
import java.awt.Font;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.border.LineBorder;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import java.awt.event.ItemEvent;
import java.awt.event.ActionEvent;
import java.text.ParseException;
import javax.swing.JOptionPane;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.view.investigation.PropertyInformationSeizure;
import org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty.UBPPropertyInformation;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import java.awt.Component;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Acts as both the ItemListener and the ActionListener for its own widgets. Each handler tells
 * events apart only by comparing e.getSource() with the component references stored in fields, so
 * a widget that has no field cannot be handled.
 */
public class CyberCrimePropertyPanel implements FIRInterface, ActionListener, ItemListener {

	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * The bundle base name includes the logged-in user's locale, and the same locale is passed to
	 * getBundle, so each locale has its own properties file. Both initialisers call
	 * CCTNSAPP.getLoggedInUserDto() while the object is constructed, so a user must already be
	 * logged in when the panel is created.
	 */
	String propFileName = "properties.CyberCrimeProperties_"
			+ CCTNSAPP.getLoggedInUserDto().getLocale();
	ResourceBundle resourceBundal = ResourceBundle.getBundle(propFileName,
			CCTNSAPP.getLoggedInUserDto().getLocale());
	private JPanel cyberPropertyPanel;
	private JPanel mainPanel;
	/**
	 * A single image shared by every calendar button; each button wraps it in its own ImageIcon.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit()
			.getImage(getClass().getResource("/image/i_cal.gif"));
	/**
	 * Yes comes first and No second. For rows built with replaceFieldByRadioButtonsAt, the code
	 * reads the Yes button back from series 1 and the No button from series 2, which matches this
	 * order.
	 */
	private String[] radioButtonNames = { resourceBundal.getString("Yes"),
			resourceBundal.getString("No") };
	/**
	 * Row numbers used throughout the builder are the 1-based positions in this array: 54 entries
	 * give rows 1 to 54, and "seperator" sits at rows 4, 23, 36 and 48, where a JSeparator is
	 * added. Labels such as Cyber_Manufacturer and Cyber_Serial_No appear more than once because
	 * several rows share that text.
	 */
	private String[] cyberCrimePanelLabelNames = { "Cyber_Whether_Tangible",
			"Cyber_Type_Of_Content", "Cyber_System_Information", "seperator",
			"Cyber_Is_System_On", "Cyber_Is_RAm_Dump_Taken",
			"Cyber_Is_Volatile_Data_Collected",
			"Cyber_Is_System_Password_Protected", "Cyber_Power_Password",
			"Cyber_OS_Password", "Cyber_Any_Reset_Of_Password_Done",
			"Cyber_Is_System_Stand_Raid", "Cyber_Is_Raid",
			"Cyber_Is_System_Seized", "Cyber_Algorithm_For_Hashing",
			"Cyber_If_Disk_IDE", "Cyber_Device_Type", "Cyber_Manufacturer",
			"Cyber_Serial_No", "Cyber_BIOS_Date_Time", "Cyber_Time_Zone",
			"Cyber_Evidence_Drive_Info", "seperator", "Cyber_Media_Type",
			"Cyber_HDD_Type", "Cyber_Manufacturer", "Cyber_Serial_No",
			"Cyber_Size", "Cyber_Evidence_Number", "Cyber_Image_File_Name",
			"Cyber_Imaged_Sectors", "Cyber_Manufacturer", "Cyber_Serial_No",
			"Cyber_Remarks", "Cyber_Acquisition_Details", "seperator",
			"Cyber_Forensic_Software_Acquisition",
			"Cyber_Version_Number_Software", "Cyber_Acquired_By",
			"Cyber_Is_Network_Applicable", "Cyber_User_Name",
			"Cyber_Servlet_Pushed_Date_Time", "Cyber_Collection_End_Date_Time",
			"Cyber_Computer_Name", "Cyber_Image_File_Name_Any",
			"Cyber_Remote_Collection", "Cyber_For_Mobile_Devices", "seperator",
			"Cyber_Is_Mobile_Phone_Switched_On",
			"Cyber_Is_Switched_Before_Jammer",
			"Cyber_Is_Backup_Phonebook_Taken", "Cyber_Is_Phone_Backup_Taken",
			"Cyber_Is_Mobile_Extraction", "POI_Other_Details" };
	// Combo BoxeS
	private JComboBox typeOfContentCombo, systemTypeCombo, raidCombo,
			algorithmCombo, deviceTypeCombo, timeZoneCombo, mediaTypeCombo,
			hddTypeCombo;
	/**
	 * sizeUnitCombo is the one combo not at series 1 of its row. It is an independent combo placed
	 * at series 3 of row 27, beside the HDD serial number.
	 */
	private JComboBox forensicSoftwareUsedForAquisitionCombo, sizeUnitCombo,
			mobileExtractionCombo;
	// Radion Buttons
	private JRadioButton whetherTangibleYesRadioButton,
			whetherTangibleNoRadioButton, systemInfoYesRadioButton,
			systemInfoNoRadioButton, systemOnYesRadioButton,
			systemOnNoRadioButton, systemRAMDumpTakenYesRadioButton,
			systemRAMDumpTakenNoRadioButton, passwordProtectedYesRadioButton,
			passwordProtectedNoRadioButton, passwordResetYesRadioButton,
			passwordResetNoRadioButton, isDiskIDEYesRadioButton,
			isDiskIDENoRadioButton, AcquisitionImagingDoneYesRadioButton,
			AcquisitionImagingDoneNoRadioButton,
			volatileDataCollectedYesRadioButton,
			volatileDataCollectedNoRadioButton,
			AnyEncryptionRunningYesRadioButton,
			AnyEncryptionRunningNoRadioButton, powerONPasswordYesRadioButton,
			powerONPasswordNoRadioButton, bIOSPasswordYesRadioButton,
			bIOSPasswordNoRadioButton, oSPasswordYesRadioButton,
			oSPasswordNoRadioButton, isSystemSeizedYesRadioButton,
			isSystemSeizedNoRadioButton, evidenceDriveInfoYesRadioButton,
			evidenceDriveInfoNoRadioButton, eDIfImagedYesRadioButton,
			eDIfImagedNoRadioButton, acquisitionDetailYesRadioButton,
			acquisitionDetailNoRadioButton, acquisitionNetworkYesRadioButton,
			acquisitionNetworkNoRadioButton, forMobileDevicesYesRadioButton,
			forMobileDevicesNoRadioButton, mobileSwitchedOnYesRadioButton,
			mobileSwitchedOnNoRadioButton, simCardRemovedYesRadioButton,
			simCardRemovedNoRadioButton, switchedOnBeforeJammerYesRadioButton,
			switchedOnBeforeJammerNoRadioButton,
			phoneBookBackupYesRadioButton, phoneBookBackupNoRadioButton,
			mobilePhoneBackupYesRadioButton, mobilePhoneBackupNoRadioButton,
			isCaseAgentRemovedYesRadioButton,
			isCaseAgentRemovedNoRadioButton;
	// All Codes
	private Map<String, String> typeOfContentMap, systemTypeMap, raidTypeMap,
			algoMap, deviceTypeMap, timeZoneMap, mediaTypeMap, hddTypeMap,
			hddSizeMap, acquisitionSoftwareMap, mobileExtractionMap;
	/**
	 * Used only while the form is built, to load the code-to-text maps that fill the combos.
	 */
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * Two separate layout helpers. mainPanelComponents holds only the Save, Clear and Close
	 * buttons on the caller's panel. cyberCrimePanelComponents holds the 54-row form inside the
	 * scroll pane.
	 */
	CommonSwingsComponent cyberCrimePanelComponents, mainPanelComponents;
	// Parameters for Positions
	private final int wheatherTangibleCount = 1;
	/**
	 * Each constant equals the 1-based row of the matching entry in cyberCrimePanelLabelNames. For
	 * example, firstSeperatorCount is 4, the row of the first "seperator", and
	 * mobileOtherDetailCount is 54, the last row.
	 */
	private final int typeOfContentCount = 2;
	private final int systemInformationCount = 3;
	private final int firstSeperatorCount = 4;
	private final int systemOnButtonCount = 5;
	private final int systemRAMDumpCount = 6;
	private final int systemVolatileDataCount = 7;
	private final int systemPasswordProtectedCount = 8;
	private final int systemPowerONCount = 9;
	private final int systemOSPasswordCount = 10;
	private final int systemPasswordResetCount = 11;
	private final int systemStandAloneRaidCount = 12;
	private final int systemIsRaidCount = 13;
	private final int systemSeizedCount = 14;
	private final int systemAlgoUsedForHashingCount = 15;
	private final int systemIsDiscIDECount = 16;
	private final int systemDeviceTypeCount = 17;
	private final int systemManufacturerCount = 18;
	private final int systemSerialNoCount = 19;
	private final int systemBIOSDateCount = 20;
	private final int systemTimeZoneCount = 21;
	private final int evidenceDriveInfoCount = 22;
	private final int secondSeperatorCount = 23;
	private final int eDMediaTypeCount = 24;
	private final int eDHDDTypeCount = 25;
	private final int eDManufaturerCount = 26;
	private final int eDSerialNoCount = 27;
	private final int eDSizeCount = 28;
	private final int eDEvidenceNumberCount = 29;
	private final int eDImageFileNameCount = 30;
	private final int eDImagedSectorCount = 31;
	private final int eDSecondManufaturerCount = 32;
	private final int eDSecondSerialNoCount = 33;
	private final int eDRemarksCount = 34;
	private final int acquisitionDetailCount = 35;
	private final int thirdSeperatorCount = 36;
	private final int acqisitionSoftwareCount = 37;
	private final int acqisitionSoftwareVersionNoCount = 38;
	private final int acqisitionAquiredByCount = 39;
	private final int acqisitionNetworkApplicableCount = 40;
	private final int acqisitionUserNameCount = 41;
	private final int acqisitionServletDateCount = 42;
	private final int acqisitionCollectionEndDateCount = 43;
	private final int acqisitionComputerNameCount = 44;
	private final int acqisitionImageFileNameCount = 45;
	private final int acqisitionRemoteCollectionCount = 46;
	private final int forMobileDevicesCount = 47;
	private final int fourthSeperatorCount = 48;
	private final int mobileSwitchedOnCount = 49;
	private final int mobileSwitchedOnBeforeJammerCount = 50;
	private final int mobilePhoneBookBackUpTakenCount = 51;
	private final int mobilePhoneBackUpCount = 52;
	private final int mobileExtractionCount = 53;
	private final int mobileOtherDetailCount = 54;
	private final int distancefromserieshavingRadioButton = 150;
	private final int distancefromserieshavingOtherComponents = 52;
	private final int lengthOfSeperator = 1150;
	private final int widthOfLabels = 25;
	// All TextFields
	private JTextField ramDumpTakenHashValueField, newPasswordField;
	/**
	 * None of these fields is created directly. createCyberCrimePropertyPanel reads each one back
	 * from the layout helper by series and row after designPanel runs, so the references are null
	 * until the seven-argument constructor has finished.
	 */
	private JTextField otherRaidTypeField, positionAndLocationOfDiskField;
	private JTextField positionOfJumperField, systemOtherAlgorithmNameField;
	private JTextField deviceTypeOthersField, systemManufacturerField;
	private JTextField systemModelNoField, systemSerialNoField,
			systemAssetTagField;
	private JTextField BiosDateTimeField, actualDateTimeField,
			typeOfMediaOthersField;
	private JTextField typeOfHDDOthersField, eDHDDManufacturerField,
			eDHDDModelNoField;
	private JTextField eDHDDSerialNoField, HDDsizeField,
			HDDnoOfSectorsOnLabelField;
	private JTextField imageFileNameField, eDHashValueField,
			noOfSectorsImagedField;
	private JTextField eDHDDevidenceNumberField, eDWCManufacturerField,
			eDWCModelNoField, eDWCSerialNoField, eDWCevidenceNumberField;
	private JTextField eDremarksField, forensicSoftwareUsedOthersField,
			versionNoOfSoftwareField, writeProtectionDeviceTypeField,
			acquiredByField;
	/**
	 * The date fields in this group, together with the BIOS and actual date fields, are made
	 * read-only. Their text comes only from a calendar button, from setCyberCrimeData or from a
	 * clear, so it always arrives in the format those sources produce.
	 */
	private JTextField dateTimeOfAcqField, usernameField, passwordField,
			servletPushedDateField, collectionStartDateField,
			collectionEndDateField, iPAddressField, computerNamefield,
			domainNameField;
	private JTextField acqImageFileNameIfAnyField, acqImageHashValueField,
			remoteCollectionToolNameField;
	private JTextField phoneBookBackUpHashValueField, phoneBackUpHashValueField,
			typeOfContentOthersField;
	// Button Groups
	private ButtonGroup isSystemOnGroup, isRamDumpTakenGroup,
			isVolatileDataCollectedGroup, anyEncryptionRunningGroup,
			issystemPasswordProtectedGroup, AcquisitionImagingDoneGroup,
			powerOnPasswordGroup, biosPasswordGroup, oSPasswordGroup,
			resetOfPasswordGroup, isSystemSeizedGroup, isDiskIDEGroup,
			ifImagedGroup, networkAcqApplicableGroup, mobileSwOnAtSeizureGroup,
			isSimCardRemovedGroup, mobileSwOnBeforeJammerGroup,
			PhoneBookBackupGroup, PhoneBackupGroup, caseAgentExtractionGroup;
	// Buttons
	private JButton submitButton, clearButton, closeButton, bIOSDateButton,
			actualDateButton, acqusitionDateButton, servletPushedDateButton,
			collectionStartDateButton, collectionEndDateButton;
	// TextAreas
	private JTextArea validationArea, eDRemarksArea, otherDetailsArea;
	/**
	 * The dialog supplied by the caller. It is the parent of every error dialog shown here, and it
	 * is disposed after a successful save or closed through ViewUtils.closePopup.
	 */
	private JDialog propInfoJFrame;
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private ViewUtils viewUtils = new ViewUtils();
	/**
	 * The caller's list of CyberCrimeDto rows, shared by reference. Adding appends to it, and most
	 * edits replace the element at rowSelected. The UAP edit path instead changes the existing
	 * element in place. It is a raw List, so elements are cast to CyberCrimeDto when read.
	 */
	private List commonList;
	/**
	 * Chooses between the edit and add branches of each save method, and is also passed to
	 * cyberCrimeAddRowInTable so the caller knows which kind of change it receives.
	 */
	boolean isEdit;
	/**
	 * Index into commonList of the row being edited; it is read only when isEdit is true.
	 */
	private int rowSelected;
	/**
	 * Used with getMethod to find the caller's callbacks by name: cyberCrimeAddRowInTable,
	 * commonValidation and validatePropertyInformation.
	 */
	private Class callingClass;
	/**
	 * The object the reflective callbacks are invoked on. Its runtime type also decides which of
	 * the three save methods the Save button runs.
	 */
	private Object callingClassObject;

	/**
	 * Builds nothing and leaves every component null, so only the seven-argument constructor gives
	 * a form that the handlers and setCyberCrimeData can work on.
	 */
	public CyberCrimePropertyPanel() {

	}

	/**
	 * The caller must supply a mainPanel that positions children by their bounds, because both
	 * this constructor and the builder place components with setBounds.
	 */
	public CyberCrimePropertyPanel(JPanel mainPanel, JDialog propInfoJFrame,
			List commonList, int rowSelected, Class callingClass,
			Object callingClassObject, boolean isEdit) {
		logger.log(
				JalvoviaLogger.INFO,
				"Inside CyberCrimePropertyPanel(JPanel mainPanel, JDialog propInfoJFrame, List commonList, int rowSelected, Class callingClass, Object callingClassObject, boolean isEdit)");
		// The caller values are stored before the form is built, because
		// createCyberCrimePropertyPanel adds the three buttons and the validation area directly
		// onto mainPanel.
		this.mainPanel = mainPanel;
		this.propInfoJFrame = propInfoJFrame;
		this.commonList = commonList;
		this.rowSelected = rowSelected;
		this.callingClass = callingClass;
		this.callingClassObject = callingClassObject;
		this.isEdit = isEdit;
		// Building the cyber crime property form
		createCyberCrimePropertyPanel();
		// The form panel uses a null layout, so it cannot work out a preferred size on its own.
		// This explicit 1050 by 1530 size is what the scroll pane measures against. Because it is
		// much taller than the 350-pixel viewport, a vertical scrollbar appears.
		cyberPropertyPanel.setPreferredSize(new Dimension(1050, 1530));
		// Adding the panel to the Scroll Pane
		JScrollPane cyberPropertyPanelScrollPane = new JScrollPane(
				cyberPropertyPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// The scroll pane sits 50 pixels down on mainPanel and is 350 high, ending at y 400. The
		// three buttons are laid out at y 420 and the validation area at y 445, so they stay
		// outside it.
		cyberPropertyPanelScrollPane.setBounds(0, 50, 1020, 350);
		mainPanel.add(cyberPropertyPanelScrollPane);
	}


    /**
     * Steps run in this order: load the combo maps, build the main buttons and validation area,
     * add every row of the form, lay it out with designPanel, hide the four section bodies, read
     * the component references back, attach listeners, and finally apply length limits and
     * character validators. Listeners are attached only after layout and hiding, so setting up the
     * form raises no itemStateChanged calls.
     */
    private void createCyberCrimePropertyPanel() {
        cyberPropertyPanel = new JPanel();
        // With no layout manager, each row position comes from the bounds that
        // CommonSwingsComponent assigns.
        cyberPropertyPanel.setLayout(null);
        cyberPropertyPanel.setBackground(Color.white);

        try {
            // Nine categories are loaded by id 1 to 9, one per combo, and time zones come from
            // their own query. Keys are strings; for these maps the save methods later pass them
            // to Integer.valueOf, so they must be numeric text.
            typeOfContentMap = jalvoviaGenericUtilityBo.loadCyberPropertyCategory(1);
            raidTypeMap = jalvoviaGenericUtilityBo.loadCyberPropertyCategory(2);
            algoMap = jalvoviaGenericUtilityBo.loadCyberPropertyCategory(3);
            deviceTypeMap = jalvoviaGenericUtilityBo.loadCyberPropertyCategory(4);
            mediaTypeMap = jalvoviaGenericUtilityBo.loadCyberPropertyCategory(5);
            hddTypeMap = jalvoviaGenericUtilityBo.loadCyberPropertyCategory(6);
            hddSizeMap = jalvoviaGenericUtilityBo.loadCyberPropertyCategory(7);
            acquisitionSoftwareMap = jalvoviaGenericUtilityBo.loadCyberPropertyCategory(8);
            mobileExtractionMap = jalvoviaGenericUtilityBo.loadCyberPropertyCategory(9);
            timeZoneMap = jalvoviaGenericUtilityBo.loadCyberPropertyTimeZone();
        } catch (SQLException ex) {
            // A failing query is only logged. The map being loaded and every map after it in this
            // block stay null, and building goes on with them.
            Logger.getLogger(CyberCrimePropertyPanel.class.getName()).log(Level.SEVERE, null, ex);
        }

        /*------------------main panel creation and its related event initialization------------------------------*/
        mainPanelComponents = new CommonSwingsComponent(3, 690, 420, mainPanel);
        //1st hor. series comprise the buttons to associate with main panel
        mainPanelComponents.addNewIndependentComponentOfSeriesAt(1, 1, new JButton(resourceBundal.getString("Invest_Save")), -1, -1, 80, -1);
        mainPanelComponents.addNewIndependentComponentOfSeriesAt(2, 1, new JButton(resourceBundal.getString("Invest_Clear")), -1, -1, 80, -1);
        mainPanelComponents.addNewIndependentComponentOfSeriesAt(3, 1, new JButton(resourceBundal.getString("Invest_Close")), -1, -1, 80, -1);
        // The buttons are read back only after designPanel has laid out the row; the form below
        // follows the same order.
        mainPanelComponents.designPanel();
        // These three references are what actionPerformed compares e.getSource() against to choose
        // between save, clear and close.
        submitButton = (JButton) mainPanelComponents.getComponentOfSeriesAt(1, 1);
        submitButton.addActionListener(this);
        clearButton = (JButton) mainPanelComponents.getComponentOfSeriesAt(2, 1);
        clearButton.addActionListener(this);
        closeButton = (JButton) mainPanelComponents.getComponentOfSeriesAt(3, 1);
        closeButton.addActionListener(this);

        //creating the validation area..
        validationArea = new JTextArea();
        // The one message area shared by every LimitedDocument and every character validator
        // below. It starts with the Alert_Message text, cannot be edited, and sits under the
        // scroll pane at y 445.
        validationArea.setBackground(Color.white);
        validationArea.setBounds(10, 445, 830, 30);
        validationArea.setForeground(java.awt.Color.RED.brighter());
        validationArea.setBorder(new LineBorder(java.awt.Color.red.brighter(), 1, true));
        validationArea.setText(resourceBundal.getString("Alert_Message"));
        validationArea.setEditable(false);
        mainPanel.add(validationArea);

        /*------------------INITIALIZE COMPONENTS FOR CYBER CRIME PROPERTY PANEL-------------*/
        cyberCrimePanelComponents = new CommonSwingsComponent(5, cyberCrimePanelLabelNames, 10, 10, 250, 200, cyberPropertyPanel, resourceBundal);

        // The form helper was created just above with five series per row and one row per label,
        // so from here on the row argument matches the positions in cyberCrimePanelLabelNames. Row
        // 1 becomes the tangible Yes/No pair, and rows 1 and 2 are marked mandatory, which matches
        // the first two checks in validateCyberCrimeFromDto.
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(1, radioButtonNames, 50);
        cyberCrimePanelComponents.makeItMandatory(1);
        cyberCrimePanelComponents.makeItMandatory(2);
        // Rows 3, 22, 35 and 47 get this blue 14-point label. They are the four section headers,
        // and each one's Yes button opens a block of rows below it.
        cyberCrimePanelComponents.defineLabelFeaturesOfLabelAt(3, Color.blue, new java.awt.Font("Arial Unicode MS", Font.PLAIN, 14), null, null, null);
        // The "if others" label and field for content type go into series 2 and 3 of row 2 and
        // start hidden. They appear only when the selected content type's key is "7", as handled
        // in itemStateChanged.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 2, new JLabel(resourceBundal.getString("Cyber_If_Others")), 250, -1, 50);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(2, 2, null, null, true, false, null);
        cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 2);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 2, new JTextField(), 200, -1, -1);
        cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 2);
        // Row 2's default field becomes the content type combo. The helper keeps the series 2 and
        // 3 components added above, so typeOfContentOthersField can still be read from (3, 2).
        cyberCrimePanelComponents.replaceFieldByComboboxAt(2, typeOfContentMap);
        // The System Information header. Its Yes button opens rows 5 to 21, and No hides them and
        // clears them.
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(3, radioButtonNames, 50);

        // Row 4 holds only a separator 1150 wide. Rows 23, 36 and 48 repeat the same pattern.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(1, 4, new JSeparator(), 1150, 20, -1);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(1, 4, Color.BLUE, new java.awt.Font("Arial Unicode MS", Font.BOLD, 20), false, false, null);

        // Row 5, system on. Its Yes answer is what reveals rows 6 and 7.
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(5, radioButtonNames, 50);
        // Row 6, RAM dump taken. The hash label and field at series 3 and 4 show only while the
        // RAM dump answer is Yes.
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(6, radioButtonNames, 50);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 6, new JLabel(resourceBundal.getString("Cyber_Hash_Value")), 250, -1, 150);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 6, new JTextField(), 200, -1, -1);
        // Row 7 carries two Yes/No pairs: volatile data collected at series 1 and 2, and
        // encryption running at series 4 and 5. The second pair is read back later as a group
        // starting at series 4.
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(7, radioButtonNames, 50);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 7, new JLabel(resourceBundal.getString("Cyber_Weather_Encryption_is_running")), 250, 25, 150);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(3, 7, null, null, false, true, null);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 7, new JRadioButton(resourceBundal.getString("Yes")), 50, -1, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(5, 7, new JRadioButton(resourceBundal.getString("No")), 50, -1, -1);
        // Row 8, password protected. Its Yes answer reveals rows 9, 10 and 11.
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(8, radioButtonNames, 50);
        // Row 9 also holds two pairs: power-on password at series 1 and 2, and BIOS password at
        // series 4 and 5.
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(9, radioButtonNames, 50);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 9, new JLabel(resourceBundal.getString("Cyber_BIOS_Password")), 250, -1, 150);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 9, new JRadioButton(resourceBundal.getString("Yes")), 50, -1, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(5, 9, new JRadioButton(resourceBundal.getString("No")), 50, -1, -1);
        // Row 10 is the OS password pair and row 11 the password reset pair. Row 11's new-password
        // label and field at series 3 and 4 show only when reset is Yes.
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(10, radioButtonNames, 50);
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(11, radioButtonNames, 50);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 11, new JLabel(resourceBundal.getString("Cyber_New_Password")), 250, -1, 150);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(3, 11, null, null, true, false, null);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 11, new JTextField(), 200, -1, -1);

        // Unlike the loaded maps, this map is built here with the letter keys "S" and "R". For
        // that reason saveSystemInformation stores the key as text, not through Integer.valueOf,
        // and itemStateChanged compares the key with "R".
        systemTypeMap = new HashMap<String, String>();
        systemTypeMap.put("S", resourceBundal.getString("Cyber_StandAlone"));
        systemTypeMap.put("R", resourceBundal.getString("Cyber_Raid_Server"));
        cyberCrimePanelComponents.replaceFieldByComboboxAt(12, systemTypeMap);
        // Row 13 is the RAID type combo and is mandatory. The whole row is shown only while the
        // system type key is "R", and validateSystemInfoFromDto requires a RAID code in that case.
        cyberCrimePanelComponents.replaceFieldByComboboxAt(13, raidTypeMap);
        cyberCrimePanelComponents.makeItMandatory(13);
        // The RAID "if others" field at series 2 and 3 of row 13 is shown only when the RAID key
        // is "11".
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 13, new JLabel(resourceBundal.getString("Cyber_Raid_Type")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 13, new JTextField(), 200, -1, -1);
        // Row 14, system seized, plus the disk position field at series 4. The row is shown
        // together with row 15 when the RAID key is "11".
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(14, radioButtonNames, 50);
        cyberCrimePanelComponents.setLengthWidthOfLabelAt(14, -1, 25);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 14, new JLabel(resourceBundal.getString("Cyber_Position_Location_Disk")), 250, 25, 150);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(3, 14, null, null, false, true, null);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 14, new JTextField(), 200, -1, -1);

        // Row 15, hashing algorithm, with a wrapped label. Its "other algorithm" field at series 2
        // and 3 shows only for the algorithm key "14".
        cyberCrimePanelComponents.replaceFieldByComboboxAt(15, algoMap);
        cyberCrimePanelComponents.makeThisLabelWrap(15);
        cyberCrimePanelComponents.setLengthWidthOfLabelAt(15, -1, 25);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 15, new JLabel(resourceBundal.getString("Cyber_Algorithm_Name")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 15, new JTextField(), 200, -1, -1);
        // Row 16, disk IDE. The jumper position label and field at series 3 and 4 show only when
        // the IDE answer is Yes.
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(16, radioButtonNames, 50);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 16, new JLabel(resourceBundal.getString("Cyber_Jumper_Position")), 250, -1, 150);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 16, new JTextField(), 200, -1, -1);

        // Row 17, device type. Its "if others" field shows only for the device key "19".
        cyberCrimePanelComponents.replaceFieldByComboboxAt(17, deviceTypeMap);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 17, new JLabel(resourceBundal.getString("Cyber_If_Others")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 17, new JTextField(), 200, -1, -1);
        // Rows 18 and 19 each pair the row's default field at series 1 with an extra field at
        // series 3: manufacturer with model number, and serial number with asset tag.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 18, new JLabel(resourceBundal.getString("Cyber_Model_No")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 18, new JTextField(), 200, -1, -1);

        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 19, new JLabel(resourceBundal.getString("Cyber_Asset_Tag")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 19, new JTextField(), 200, -1, -1);

        // Row 20 holds the read-only BIOS date at series 1, its calendar button at series 2, and
        // the "acquisition or imaging done" Yes/No pair at series 4 and 5. That pair's Yes answer
        // reveals row 21.
        cyberCrimePanelComponents.setLengthWidthOfLabelAt(20, -1, 25);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 20, new JButton(new ImageIcon(calenderIcon)), 17, 0, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 20, new JLabel(resourceBundal.getString("Cyber_Acquisition_Imaging_Done")), 250, 25, 34);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(3, 20, null, null, true, true, null);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 20, new JRadioButton(resourceBundal.getString("Yes")), 50, -1, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(5, 20, new JRadioButton(resourceBundal.getString("No")), 50, -1, -1);

        // Row 21, time zone combo, with the read-only actual date field at series 3 and its
        // calendar button at series 4.
        cyberCrimePanelComponents.replaceFieldByComboboxAt(21, timeZoneMap);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 21, new JLabel(resourceBundal.getString("Cyber_Actual_Date_Time")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 21, new JTextField(), 200, -1, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 21, new JButton(new ImageIcon(calenderIcon)), 18, 0, -1);

        // Evidence Drive header. Its Yes button opens rows 24 to 34.
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(22, radioButtonNames, 50);
        cyberCrimePanelComponents.defineLabelFeaturesOfLabelAt(22, Color.blue, new java.awt.Font("Arial Unicode MS", Font.PLAIN, 14), null, null, null);

        // The second separator row, between the system section and the evidence drive section.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(1, 23, new JSeparator(), 1150, 20, -1);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(1, 23, Color.BLUE, new java.awt.Font("Arial Unicode MS", Font.BOLD, 20), false, false, null);

        // Row 24, media type, mandatory. Its "if others" field shows only for the media key "25".
        cyberCrimePanelComponents.replaceFieldByComboboxAt(24, mediaTypeMap);
        cyberCrimePanelComponents.makeItMandatory(24);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 24, new JLabel(resourceBundal.getString("Cyber_If_Others")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 24, new JTextField(), 200, -1, -1);

        // Row 25, HDD type, mandatory. Its "if others" field shows only for the HDD key "29".
        cyberCrimePanelComponents.replaceFieldByComboboxAt(25, hddTypeMap);
        cyberCrimePanelComponents.makeItMandatory(25);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 25, new JLabel(resourceBundal.getString("Cyber_If_Others")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 25, new JTextField(), 200, -1, -1);
        // Row 26 pairs the HDD manufacturer at series 1 with the model number at series 3.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 26, new JLabel(resourceBundal.getString("Cyber_Model_No")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 26, new JTextField(), 200, -1, -1);
        // Row 27 pairs the HDD serial number with the size unit combo at series 3. The combo is
        // built by the helper itself from hddSizeMap instead of replacing the row's field.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 27, new JLabel(resourceBundal.getString("Cyber_Size_Unit")), 250, -1, 52);
        cyberCrimePanelComponents.addNewIndependentComboBoxOfSeriesAt(3, 27, -1, -1, 200, -1, hddSizeMap);
        // Row 28 holds the HDD size at series 1 and the sector count from the label at series 3.
        // Both are numeric-only and limited to 8 characters further down.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 28, new JLabel(resourceBundal.getString("Cyber_Sector_Number")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 28, new JTextField(), 200, -1, -1);

        // Row 29 holds the evidence number at series 1 and the "if imaged" pair at series 3 and 4,
        // not 1 and 2. Yes reveals rows 30 and 31.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 29, new JLabel(resourceBundal.getString("Cyber_If_Imaged")), 250, -1, 52);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(2, 29, null, null, true, false, null);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 29, new JRadioButton(resourceBundal.getString("Yes")), 50, -1, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 29, new JRadioButton(resourceBundal.getString("No")), 50, -1, -1);

        // Row 30 holds the image file name and its hash value. validateEvidenceDriveInfoFromDto
        // requires both when imaged is Yes.
        cyberCrimePanelComponents.makeItMandatory(30);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 30, new JLabel(resourceBundal.getString("Cyber_Hash_Value")), 250, -1, 52);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(2, 30, null, null, true, false, null);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 30, new JTextField(), 200, -1, -1);

        // Row 31 holds the imaged sector count, required when imaged is Yes. Rows 32 and 33 hold a
        // second manufacturer, model, serial and evidence number set.
        cyberCrimePanelComponents.makeItMandatory(31);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 32, new JLabel(resourceBundal.getString("Cyber_Model_No")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 32, new JTextField(), 200, -1, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 33, new JLabel(resourceBundal.getString("Cyber_Evidence_Number")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 33, new JTextField(), 200, -1, -1);

        // Row 34, remarks, becomes a text area. It is filled with setFieldTextAt rather than a
        // series position, and it is limited to 200 characters.
        cyberCrimePanelComponents.replaceFieldByTextAreaAt(34);

        // Acquisition Details header. Its Yes button opens rows 37 to 40 only; rows 41 to 46 wait
        // for the network question on row 40.
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(35, radioButtonNames, 50);
        cyberCrimePanelComponents.defineLabelFeaturesOfLabelAt(35, Color.blue, new java.awt.Font("Arial Unicode MS", Font.PLAIN, 14), null, null, null);

        cyberCrimePanelComponents.addNewComponentOfSeriesAt(1, 36, new JSeparator(), 1150, 20, -1);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(1, 36, Color.BLUE, new java.awt.Font("Arial Unicode MS", Font.BOLD, 20), false, false, null);
        // Row 37, forensic software combo, mandatory and with a wrapped label. Its "if others"
        // field shows only for the software key "37".
        cyberCrimePanelComponents.replaceFieldByComboboxAt(37, acquisitionSoftwareMap);
        cyberCrimePanelComponents.makeItMandatory(37);
        cyberCrimePanelComponents.makeThisLabelWrap(37);


        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 37, new JLabel(resourceBundal.getString("Cyber_If_Others")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 37, new JTextField(), 200, -1, -1);

        // Row 38 holds the software version and, at series 3, the write protection device type,
        // which validation requires.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 38, new JLabel(resourceBundal.getString("Cyber_Write_Device_Type")), 250, -1, 52);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(2, 38, null, null, true, false, null);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 38, new JTextField(), 200, -1, -1);

        // Row 39 holds acquired-by and, at series 3, the read-only acquisition date with its
        // calendar button at series 4. Both are required by validation.
        cyberCrimePanelComponents.makeItMandatory(39);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 39, new JLabel(resourceBundal.getString("Cyber_Acquisition_Date_Time")), 250, -1, 52);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(2, 39, null, null, true, false, null);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 39, new JTextField(), 200, -1, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 39, new JButton(new ImageIcon(calenderIcon)), 18, 0, -1);

        // Row 40, network acquisition applicable. Yes reveals rows 41 to 46, and validation
        // demands a Yes or No answer once the section is open.
        cyberCrimePanelComponents.makeItMandatory(40);
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(40, radioButtonNames, 50);

        // Row 41 holds the username and password used for network collection.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 41, new JLabel(resourceBundal.getString("Cyber_Password")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 41, new JTextField(), 200, -1, -1);

        // Row 42 holds the read-only servlet pushed date at series 1 with its calendar at 2, and
        // the read-only collection start date at series 4 with its calendar at 5.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 42, new JButton(new ImageIcon(calenderIcon)), 18, 0, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 42, new JLabel(resourceBundal.getString("Cyber_Collection_Start_Date_Time")), 250, -1, 32);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 42, new JTextField(), 200, -1, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(5, 42, new JButton(new ImageIcon(calenderIcon)), 18, 0, -1);

        // Row 43 holds the read-only collection end date at series 1 with its calendar at 2, and
        // the IP address at series 4.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 43, new JButton(new ImageIcon(calenderIcon)), 18, 0, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 43, new JLabel(resourceBundal.getString("Cyber_IP_Address")), 250, -1, 32);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 43, new JTextField(), 200, -1, -1);

        // Row 44 pairs the computer name with the domain name. Row 45 pairs the image file name
        // with its hash value.
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 44, new JLabel(resourceBundal.getString("Cyber_Domain_Name")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 44, new JTextField(), 200, -1, -1);

        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 45, new JLabel(resourceBundal.getString("Cyber_Hash_Value_Same")), 250, -1, 52);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 45, new JTextField(), 200, -1, -1);

        // Mobile Devices header. Its Yes button opens rows 49 to 54.
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(47, radioButtonNames, 50);
        cyberCrimePanelComponents.defineLabelFeaturesOfLabelAt(47, Color.blue, new java.awt.Font("Arial Unicode MS", Font.PLAIN, 14), null, null, null);

        cyberCrimePanelComponents.addNewComponentOfSeriesAt(1, 48, new JSeparator(), 1150, 20, -1);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(1, 48, Color.BLUE, new java.awt.Font("Arial Unicode MS", Font.BOLD, 20), false, false, null);

        // Row 49, mobile switched on at seizure. The SIM card removed pair at series 4 and 5 shows
        // only when the answer is Yes.
        cyberCrimePanelComponents.setLengthWidthOfLabelAt(49, -1, 25);
        cyberCrimePanelComponents.makeThisLabelWrap(49);
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(49, radioButtonNames, 50);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 49, new JLabel(resourceBundal.getString("Cyber_Is_Sim_Card_Removed")), 250, -1, 150);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 49, new JRadioButton(resourceBundal.getString("Yes")), 50, -1, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(5, 49, new JRadioButton(resourceBundal.getString("No")), 50, -1, -1);
        // Row 50, switched on before jammer, is a plain Yes/No pair with no dependent fields.
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(50, radioButtonNames, 50);
        // Row 51, phone book backup taken. The hash field at series 4 shows only when the answer
        // is Yes, and validation requires it then.
        cyberCrimePanelComponents.setLengthWidthOfLabelAt(51, -1, 25);
        cyberCrimePanelComponents.makeThisLabelWrap(51);
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(51, radioButtonNames, 50);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 51, new JLabel(resourceBundal.getString("Cyber_Hash_Value_Same")), 250, -1, 150);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(3, 51, null, null, true, false, null);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 51, new JTextField(), 200, -1, -1);

        // Row 52, phone backup taken, has the same shape as row 51, with its own hash field at
        // series 4.
        cyberCrimePanelComponents.setLengthWidthOfLabelAt(52, -1, 25);
        cyberCrimePanelComponents.makeThisLabelWrap(52);
        cyberCrimePanelComponents.replaceFieldByRadioButtonsAt(52, radioButtonNames, 50);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 52, new JLabel(resourceBundal.getString("Cyber_Hash_Value_Same")), 250, -1, 150);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(3, 52, null, null, true, false, null);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 52, new JTextField(), 200, -1, -1);

        // Row 53 holds the extraction type combo, with a 40-pixel label, and the case agent Yes/No
        // pair at series 3 and 4.
        cyberCrimePanelComponents.setLengthWidthOfLabelAt(53, -1, 40);
        cyberCrimePanelComponents.makeThisLabelWrap(53);
        cyberCrimePanelComponents.replaceFieldByComboboxAt(53, mobileExtractionMap);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(2, 53, new JLabel(resourceBundal.getString("Cyber_Agent_Extraction_Case")), 250, 40, 52);
        cyberCrimePanelComponents.defineLabelFeaturesOfSeriesAt(2, 53, null, null, false, true, null);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(3, 53, new JRadioButton(resourceBundal.getString("Yes")), 50, -1, -1);
        cyberCrimePanelComponents.addNewComponentOfSeriesAt(4, 53, new JRadioButton(resourceBundal.getString("No")), 50, -1, -1);

        // Row 54, other details, becomes a text area. Validation rejects a non-blank text shorter
        // than 10 characters.
        cyberCrimePanelComponents.replaceFieldByTextAreaAt(54);

        // Hiding is done only after the layout pass has given every row its place.
        cyberCrimePanelComponents.designPanel();
        // These four ranges are the bodies of the four sections; the header rows 1 to 3, 22, 35
        // and 47 and the separators stay visible. The same four ranges are hidden again by Clear
        // and by each header's No answer.
        for (int i = 5; i <= 21; i++) {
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
        // Each cast assumes the component type that the builder put at that position. If a row's
        // layout changes, a mismatch throws ClassCastException while the form is built.
        whetherTangibleNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 1);

        // These radios get no listener, because choosing them shows or hides nothing; they are
        // only read when saving and written when loading.
        volatileDataCollectedYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 7);
        volatileDataCollectedNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 7);

        // The encryption pair was added at series 4 and 5 of row 7, beside the volatile data pair
        // at series 1 and 2.
        AnyEncryptionRunningYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(4, 7);
        AnyEncryptionRunningNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(5, 7);
        powerONPasswordYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 9);
        powerONPasswordNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 9);
        bIOSPasswordYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(4, 9);
        bIOSPasswordNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(5, 9);
        oSPasswordYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 10);
        oSPasswordNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 10);


        isSystemSeizedYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 14);
        isSystemSeizedNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 14);

        // The SIM card pair sits at series 4 and 5 of row 49 and is shown only after a Yes for
        // mobile switched on.
        simCardRemovedYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(4, 49);
        simCardRemovedNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(5, 49);
        switchedOnBeforeJammerYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 50);
        switchedOnBeforeJammerNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 50);

        // The case agent pair sits at series 3 and 4 of row 53, after the extraction combo.
        isCaseAgentRemovedYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 53);
        isCaseAgentRemovedNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(4, 53);

        // From here on, each radio whose answer reveals or hides other rows is registered with
        // itemStateChanged. Both buttons of a pair are registered, so the handler sees a change
        // whichever one is clicked.
        systemInfoYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 3);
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

        // The imaging done pair is read from series 4 and 5 of row 20, where it was added beside
        // the BIOS date.
        AcquisitionImagingDoneYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(4, 20);
        AcquisitionImagingDoneYesRadioButton.addItemListener(this);
        AcquisitionImagingDoneNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(5, 20);
        AcquisitionImagingDoneNoRadioButton.addItemListener(this);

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

        // The "if imaged" pair is read from series 3 and 4 of row 29, which matches where the
        // builder put it.
        eDIfImagedYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 29);
        eDIfImagedYesRadioButton.addItemListener(this);
        eDIfImagedNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(4, 29);
        eDIfImagedNoRadioButton.addItemListener(this);

        acquisitionNetworkYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 40);
        acquisitionNetworkYesRadioButton.addItemListener(this);
        acquisitionNetworkNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 40);
        acquisitionNetworkNoRadioButton.addItemListener(this);

        mobileSwitchedOnYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 49);
        mobileSwitchedOnYesRadioButton.addItemListener(this);
        mobileSwitchedOnNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 49);
        mobileSwitchedOnNoRadioButton.addItemListener(this);

        phoneBookBackupYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 51);
        phoneBookBackupYesRadioButton.addItemListener(this);
        phoneBookBackupNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 51);
        phoneBookBackupNoRadioButton.addItemListener(this);

        mobilePhoneBackupYesRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 52);
        mobilePhoneBackupYesRadioButton.addItemListener(this);
        mobilePhoneBackupNoRadioButton = (JRadioButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 52);
        mobilePhoneBackupNoRadioButton.addItemListener(this);


        // Combos are matched by reference in itemStateChanged; those with an "if others" field or
        // dependent rows have a branch there.
        typeOfContentCombo = (JComboBox) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 2);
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
        // The size unit combo is read from series 3 of row 27, its independent position.
        sizeUnitCombo = (JComboBox) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 27);
        sizeUnitCombo.addItemListener(this);

        mobileExtractionCombo = (JComboBox) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 53);
        mobileExtractionCombo.addItemListener(this);

        timeZoneCombo = (JComboBox) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 21);
        timeZoneCombo.addItemListener(this);

        // Fields added with addNewComponentOfSeriesAt are read from their added series. A row's
        // own default field, such as the manufacturer on row 18, is read from series 1.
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
        imageFileNameField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 30);
        eDHashValueField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 30);
        noOfSectorsImagedField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 31);
        eDWCManufacturerField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 32);
        eDWCModelNoField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 32);
        eDWCSerialNoField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(1, 33);
        eDWCevidenceNumberField = (JTextField) cyberCrimePanelComponents.getComponentOfSeriesAt(3, 33);
        // Rows 34 and 54 were turned into text areas, so they are cast to JTextArea, not
        // JTextField.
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

        // Groups are kept because only ButtonGroup.clearSelection can leave both buttons of a pair
        // unselected; the clear helpers rely on them. Groups at series 4 or 3 belong to the second
        // pair on a row.
        isSystemOnGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(1, 5);
        isRamDumpTakenGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(1, 6);
        isVolatileDataCollectedGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(1, 7);
        anyEncryptionRunningGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(4, 7);
        issystemPasswordProtectedGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(1, 8);
        powerOnPasswordGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(1, 9);
        biosPasswordGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(4, 9);
        oSPasswordGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(1, 10);
        resetOfPasswordGroup = cyberCrimePanelComponents.getButtonGroupOfSeriesAt(1, 11);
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

        // Six calendar buttons, each tied in actionPerformed to the one read-only date field it
        // fills.
        bIOSDateButton = (JButton) cyberCrimePanelComponents.getComponentOfSeriesAt(2, 20);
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

        // These fields can be changed only through the picker, which checks for future dates, or
        // through the clear and load paths.
        BiosDateTimeField.setEditable(false);
        actualDateTimeField.setEditable(false);
        dateTimeOfAcqField.setEditable(false);
        servletPushedDateField.setEditable(false);
        collectionStartDateField.setEditable(false);
        collectionEndDateField.setEditable(false);


        /*----------------------INPUT LIMITER AND VALIDATOR FOR SWING COMPONENTS--------------------*/
        typeOfContentOthersField.setDocument(new LimitedDocument(200, validationArea));
        // Maximum lengths for each field, with overflow reported in validationArea. The read-only
        // date fields get no LimitedDocument.
        ramDumpTakenHashValueField.setDocument(new LimitedDocument(200, validationArea));
        newPasswordField.setDocument(new LimitedDocument(200, validationArea));
        otherRaidTypeField.setDocument(new LimitedDocument(200, validationArea));
        positionAndLocationOfDiskField.setDocument(new LimitedDocument(200, validationArea));
        systemOtherAlgorithmNameField.setDocument(new LimitedDocument(200, validationArea));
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
        // The three numeric fields are limited to 8 characters. The largest 8-digit value,
        // 99,999,999, stays below the int maximum of 2,147,483,647, so Integer.valueOf in
        // saveEvidenceDriveInfo cannot overflow on them.
        HDDsizeField.setDocument(new LimitedDocument(8, validationArea));
        HDDnoOfSectorsOnLabelField.setDocument(new LimitedDocument(8, validationArea));
        eDHDDevidenceNumberField.setDocument(new LimitedDocument(50, validationArea));
        imageFileNameField.setDocument(new LimitedDocument(100, validationArea));
        eDHashValueField.setDocument(new LimitedDocument(100, validationArea));
        noOfSectorsImagedField.setDocument(new LimitedDocument(8, validationArea));
        eDWCManufacturerField.setDocument(new LimitedDocument(100, validationArea));
        eDWCModelNoField.setDocument(new LimitedDocument(100, validationArea));
        eDWCSerialNoField.setDocument(new LimitedDocument(100, validationArea));
        eDWCevidenceNumberField.setDocument(new LimitedDocument(100, validationArea));
        // Both text areas are limited to 200 characters, the same limit as the longer free-text
        // fields.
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

        // Character filters for free text, each named with its localised label so that
        // validationArea can say which field rejected a character.
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(typeOfContentOthersField, resourceBundal.getString("Cyber_If_Others"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(ramDumpTakenHashValueField, resourceBundal.getString("Cyber_Hash_Value"), validationArea);
        // The new password is the one field here that accepts any character. The network password
        // field on row 41 still uses the restricted filter.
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
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(eDRemarksArea, resourceBundal.getString("Cyber_Remarks"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(forensicSoftwareUsedOthersField, resourceBundal.getString("Cyber_If_Others"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(versionNoOfSoftwareField, resourceBundal.getString("Cyber_Version_Number_Software"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(writeProtectionDeviceTypeField, resourceBundal.getString("Cyber_Write_Device_Type"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(acquiredByField, resourceBundal.getString("Cyber_Acquired_By"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(usernameField, resourceBundal.getString("Cyber_User_Name"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(passwordField, resourceBundal.getString("Cyber_Password"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(computerNamefield, resourceBundal.getString("Cyber_Computer_Name"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(domainNameField, resourceBundal.getString("Cyber_Domain_Name"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(acqImageFileNameIfAnyField, resourceBundal.getString("Cyber_Image_File_Name_Any"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(acqImageHashValueField, resourceBundal.getString("Cyber_Hash_Value_Same"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(remoteCollectionToolNameField, resourceBundal.getString("Cyber_Remote_Collection"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(phoneBookBackUpHashValueField, resourceBundal.getString("Cyber_Hash_Value_Same"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(phoneBackUpHashValueField, resourceBundal.getString("Cyber_Hash_Value_Same"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(otherDetailsArea, resourceBundal.getString("POI_Other_Details"), validationArea);

        // The IP address accepts digits and dots only. Size and sector counts accept digits on key
        // press, which is what the later Integer.valueOf parsing expects.
        jalvoviaOfflineValidation.allowNumericDigitDotOnly(iPAddressField, resourceBundal.getString("Cyber_IP_Address"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(HDDsizeField, resourceBundal.getString("Cyber_Size"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(HDDnoOfSectorsOnLabelField, resourceBundal.getString("Cyber_Sector_Number"), validationArea);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(noOfSectorsImagedField, resourceBundal.getString("Cyber_Imaged_Sectors"), validationArea);
    }
    /**
     * Each flag is set when its section's Yes answer has opened the section, and is reset by that
     * section's No answer or by Clear. While a flag is set, another Yes event skips the open step.
     * That step shows every row and then re-hides the dependent ones, so running it again would
     * hide sub-rows already opened by other answers.
     */
    boolean systemInfoYesRadioButtonFlag = false,
            evidenceDriveInfoYesRadioButtonFlag = false,
            acquisitionDetailYesRadioButtonFlag = false,
            forMobileDevicesYesRadioButtonFlag = false;

	/**
	 * One handler serves every registered radio and combo, found by reference in a single if/else
	 * chain. Radio branches act only when their own button is selected, so the deselect event of
	 * the other button in the pair does nothing. Combo branches check only that an item is
	 * selected, so a selection change runs them for both its deselect and select events; both runs
	 * see the new item and do the same work. Hidden values are cleared here because the save
	 * methods copy any non-empty text, whether visible or not.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {

		if (e.getSource() == typeOfContentCombo) {
			if (typeOfContentCombo.getSelectedItem() != null) {
				// The displayed text is turned back into its key by a reverse lookup in the map,
				// so display texts must be unique within a map. For example, an entry whose key is
				// "7" shows series 2 and 3 of row 2; any other key hides them and empties the
				// field.
				String key = viewUtils.getKeyForValue(typeOfContentMap,typeOfContentCombo.getSelectedItem().toString());
				if ("7".equals(key)) {
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(2, 2);
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 2);
				} else {
					cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 2);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 2);
					typeOfContentOthersField.setText("");
				}
			}
		} else if (e.getSource() == systemTypeCombo) {
			if (systemTypeCombo.getSelectedItem() != null) {
				String key = viewUtils.getKeyForValue(systemTypeMap,systemTypeCombo.getSelectedItem().toString());

				// Worked case: with system type key "R", row 13 is shown. If the current RAID key
				// is not "11", its others field and rows 14 and 15 are hidden again, so a "R" with
				// the default RAID entry shows only the RAID combo.
				if ("R".equalsIgnoreCase(key)) {
					cyberCrimePanelComponents.showHiddenAllSeriesAt(13);
					// This reads the current RAID selection, so switching back to "R" keeps an
					// earlier RAID choice and its dependent rows in step.
					String raidKey = viewUtils.getKeyForValue(raidTypeMap,raidCombo.getSelectedItem().toString());
					if (!"11".equals(raidKey)) {
						cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 13);
						cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 13);
						cyberCrimePanelComponents.hideAllSerieswithShiftAt(14);
						cyberCrimePanelComponents.hideAllSerieswithShiftAt(15);
					}
				} else {
					// Any key other than "R", including the index 0 entry, hides row 13 and
					// empties the RAID choice, its others text, the seized answer and the disk
					// position.
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(13);
					// If the index changes, this raises a raidCombo event, and the RAID branch
					// then hides rows 14 and 15 and clears the RAID others text as well.
					raidCombo.setSelectedIndex(0);
					otherRaidTypeField.setText("");
					isSystemSeizedGroup.clearSelection();
					positionAndLocationOfDiskField.setText("");
				}
			}
		} else if (e.getSource() == raidCombo) {
			if (raidCombo.getSelectedItem() != null) {
				String key = viewUtils.getKeyForValue(raidTypeMap,raidCombo.getSelectedItem().toString());
				// The key "11" shows the RAID others field and all of rows 14 and 15. Any other
				// key hides them and clears only the RAID others text, leaving the seized answer
				// and algorithm as they were.
				if ("11".equals(key)) {
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(2, 13);
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 13);
					cyberCrimePanelComponents.showHiddenAllSeriesAt(14);
					cyberCrimePanelComponents.showHiddenAllSeriesAt(15);
				} else {
					cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 13);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 13);
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(14);
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(15);
					otherRaidTypeField.setText("");
				}
			}
		} else if (e.getSource() == algorithmCombo) {
			if (algorithmCombo.getSelectedItem() != null) {
				String key = viewUtils.getKeyForValue(algoMap,algorithmCombo.getSelectedItem().toString());

				// Only the key "14" shows the other-algorithm label and field. Moving to any other
				// entry empties the typed name so that it is not saved.
				if ("14".equals(key)) {
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(2, 15);
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 15);
				} else {
					cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 15);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 15);
					systemOtherAlgorithmNameField.setText("");
				}
			}
		} else if (e.getSource() == deviceTypeCombo) {
			if (deviceTypeCombo.getSelectedItem() != null) {
				String key = viewUtils.getKeyForValue(deviceTypeMap,deviceTypeCombo.getSelectedItem().toString());
				// Only the key "19" shows the device "if others" field. Any other entry hides it
				// and clears its text.
				if ("19".equals(key)) {
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(2, 17);
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 17);
				} else {
					cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 17);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 17);
					deviceTypeOthersField.setText("");
				}
			}
		} else if (e.getSource() == mediaTypeCombo) {
			if (mediaTypeCombo.getSelectedItem() != null) {
				String key = viewUtils.getKeyForValue(mediaTypeMap,mediaTypeCombo.getSelectedItem().toString());
				// Only the key "25" shows the media "if others" field.
				// clearEvidenceDriveInformation depends on this branch to empty that field when it
				// resets the combo.
				if ("25".equals(key)) {
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(2, 24);
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 24);
				} else {
					cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 24);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 24);
					typeOfMediaOthersField.setText("");
				}

			}
		} else if (e.getSource() == hddTypeCombo) {
			if (hddTypeCombo.getSelectedItem() != null) {
				String key = viewUtils.getKeyForValue(hddTypeMap,hddTypeCombo.getSelectedItem().toString());
				// Only the key "29" shows the HDD "if others" field. As with media type, the
				// evidence clear relies on this branch to empty it.
				if ("29".equals(key)) {
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(2, 25);
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 25);
				} else {
					cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 25);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 25);
					typeOfHDDOthersField.setText("");
				}

			}
		} else if (e.getSource() == forensicSoftwareUsedForAquisitionCombo) {
			if (forensicSoftwareUsedForAquisitionCombo.getSelectedItem() != null) {
				String key = viewUtils.getKeyForValue(acquisitionSoftwareMap,forensicSoftwareUsedForAquisitionCombo.getSelectedItem().toString());
				// Only the key "37" shows the software "if others" field. clearAcquisitionDetails
				// also empties that field directly.
				if ("37".equals(key)) {
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(2, 37);
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 37);
				} else {
					cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 37);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 37);
					forensicSoftwareUsedOthersField.setText("");
				}

			}

		}
		  else if (e.getSource() == systemInfoYesRadioButton) {
			if (systemInfoYesRadioButton.isSelected()) {
				// The flag prevents a second open while the section is already open. See the field
				// declaration for why re-running would hide sub-rows.
				if (!systemInfoYesRadioButtonFlag) {
					systemInfoYesRadioButtonFlag = true;
					for (int i = 5; i <= 21; i++) {
						cyberCrimePanelComponents.showHiddenAllSeriesAt(i);
					}
					// Trace of the open step: rows 5 to 21 are shown, then rows 6, 7, 9, 10, 11,
					// 13, 14, 15 and 21 and the sub-fields of rows 15, 16 and 17 are hidden. That
					// leaves rows 5, 8, 12, 16, 17, 18, 19 and 20 visible with their default
					// parts, each waiting for its own answer.
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(6);
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(7);
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(9);
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(10);
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(11);
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(13);
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(14);
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(15);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 15);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 15);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 16);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(4, 16);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 17);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 17);
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(21);
				}
			}
		} else if (e.getSource() == systemInfoNoRadioButton) {
			if (systemInfoNoRadioButton.isSelected()) {
				systemInfoYesRadioButtonFlag = false;
				// Clearing comes before hiding. Resetting the combos in clearSystemInformation
				// raises their own events, which hide their sub-fields, and the loop then hides
				// the whole range. Clearing the groups does not hide anything, because the radio
				// branches ignore deselect events.
				clearSystemInformation();
				for (int i = 5; i <= 21; i++) {
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
				}
			}
		} else if (e.getSource() == systemOnYesRadioButton) {
			if (systemOnYesRadioButton.isSelected()) {
				cyberCrimePanelComponents.showHiddenAllSeriesAt(6);
				cyberCrimePanelComponents.showHiddenAllSeriesAt(7);
				// Rows 6 and 7 are shown whole, so the hash sub-field is hidden again unless the
				// RAM dump answer is already Yes. This keeps the field in step with an answer
				// given earlier.
				if (!systemRAMDumpTakenYesRadioButton.isSelected()) {
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 6);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(4, 6);
				}
			}
		} else if (e.getSource() == systemOnNoRadioButton) {
			if (systemOnNoRadioButton.isSelected()) {
				// Clears the RAM dump, volatile data and encryption answers and the hash before
				// hiding, so none of them is saved after the system-on answer changes to No.
				clearIsSystemOn();
				cyberCrimePanelComponents.hideAllSerieswithShiftAt(6);
				cyberCrimePanelComponents.hideAllSerieswithShiftAt(7);
			}
		} else if (e.getSource() == systemRAMDumpTakenYesRadioButton) {
			if (systemRAMDumpTakenYesRadioButton.isSelected()) {
				// Only the hash label and field are shown; the rest of row 6 is already visible
				// while the system is on.
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 6);
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(4, 6);
			}
		} else if (e.getSource() == systemRAMDumpTakenNoRadioButton) {
			if (systemRAMDumpTakenNoRadioButton.isSelected()) {
				cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 6);
				cyberCrimePanelComponents.hideComponentOfSeriesAt(4, 6);
				// The hash is cleared because save copies any non-empty text, even from a hidden
				// field.
				ramDumpTakenHashValueField.setText("");
			}
		} else if (e.getSource() == passwordProtectedYesRadioButton) {
			if (passwordProtectedYesRadioButton.isSelected()) {
				cyberCrimePanelComponents.showHiddenAllSeriesAt(9);
				cyberCrimePanelComponents.showHiddenAllSeriesAt(10);
				cyberCrimePanelComponents.showHiddenAllSeriesAt(11);
				// Same pattern as the system-on branch: rows 9 to 11 are shown, but the
				// new-password part of row 11 stays hidden unless reset is already Yes.
				if (!passwordResetYesRadioButton.isSelected()) {
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 11);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(4, 11);
				}
			}
		} else if (e.getSource() == passwordProtectedNoRadioButton) {
			if (passwordProtectedNoRadioButton.isSelected()) {
				cyberCrimePanelComponents.hideAllSerieswithShiftAt(9);
				cyberCrimePanelComponents.hideAllSerieswithShiftAt(10);
				cyberCrimePanelComponents.hideAllSerieswithShiftAt(11);
				// Hiding runs before clearing here; the clear only deselects groups and empties
				// the new password, which raises no event that would show anything.
				clearIsSystemPasswordProtected();
			}
		} else if (e.getSource() == passwordResetYesRadioButton) {
			if (passwordResetYesRadioButton.isSelected()) {
				// Shows only the new-password label and field on row 11. When reset is Yes,
				// validation requires the new password.
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 11);
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(4, 11);
			}
		} else if (e.getSource() == passwordResetNoRadioButton) {
			if (passwordResetNoRadioButton.isSelected()) {
				cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 11);
				cyberCrimePanelComponents.hideComponentOfSeriesAt(4, 11);
				newPasswordField.setText("");
			}
		} else if (e.getSource() == isDiskIDEYesRadioButton) {
			if (isDiskIDEYesRadioButton.isSelected()) {
				// Shows only the jumper position label and field on row 16; the IDE Yes/No pair
				// itself stays visible.
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 16);
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(4, 16);
			}
		} else if (e.getSource() == isDiskIDENoRadioButton) {
			if (isDiskIDENoRadioButton.isSelected()) {
				cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 16);
				cyberCrimePanelComponents.hideComponentOfSeriesAt(4, 16);
				positionOfJumperField.setText("");
			}
		}

		else if (e.getSource() == AcquisitionImagingDoneYesRadioButton) {
			if (AcquisitionImagingDoneYesRadioButton.isSelected()) {
				// Row 21 holds the time zone and actual date, so it is shown only when imaging is
				// Yes.
				cyberCrimePanelComponents.showHiddenAllSeriesAt(21);
			}
		} else if (e.getSource() == AcquisitionImagingDoneNoRadioButton) {
			if (AcquisitionImagingDoneNoRadioButton.isSelected()) {
				cyberCrimePanelComponents.hideAllSerieswithShiftAt(21);
				actualDateTimeField.setText("");
				// Resetting the time zone to index 0 makes the save method skip it, because every
				// combo at index 0 is treated as not chosen.
				timeZoneCombo.setSelectedIndex(0);
			}
		} else if (e.getSource() == evidenceDriveInfoYesRadioButton) {
			if (evidenceDriveInfoYesRadioButton.isSelected()) {
				if (!evidenceDriveInfoYesRadioButtonFlag) {
					evidenceDriveInfoYesRadioButtonFlag = true;
					for (int i = 24; i <= 34; i++) {
						cyberCrimePanelComponents.showHiddenAllSeriesAt(i);
					}
					// After rows 24 to 34 are shown, the two "if others" fields and the
					// imaged-only rows 30 and 31 are hidden again. That leaves rows 24 to 29 and
					// 32 to 34 showing their default parts.
					cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 24);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 24);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 25);// for other type of HDD
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 25);
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(30);
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(31);
				}
			}
		} else if (e.getSource() == evidenceDriveInfoNoRadioButton) {
			if (evidenceDriveInfoNoRadioButton.isSelected()) {
				evidenceDriveInfoYesRadioButtonFlag = false;
				for (int i = 24; i <= 34; i++) {
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
				}
				// Hiding runs before this clear. Resetting the media and HDD combos inside the
				// clear raises their events, which empty the two others fields.
				clearEvidenceDriveInformation();
			}
		} else if (e.getSource() == acquisitionDetailYesRadioButton) {
			if (acquisitionDetailYesRadioButton.isSelected()) {
				if (!acquisitionDetailYesRadioButtonFlag) {
					acquisitionDetailYesRadioButtonFlag = true;
					// Only rows 37 to 40 are opened here; rows 41 to 46 wait for a Yes on the
					// network question.
					for (int i = 37; i <= 40; i++) {
						cyberCrimePanelComponents.showHiddenAllSeriesAt(i);
					}
					cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 37);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 37);
				}
			}
		} else if (e.getSource() == acquisitionDetailNoRadioButton) {
			if (acquisitionDetailNoRadioButton.isSelected()) {
				acquisitionDetailYesRadioButtonFlag = false;
				// Unlike the Yes branch, this hides the full range 37 to 46, so the network rows
				// close even if they were opened.
				for (int i = 37; i <= 46; i++) {
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
				}
				clearAcquisitionDetails();
			}
		} else if (e.getSource() == forMobileDevicesYesRadioButton) {
			if (forMobileDevicesYesRadioButton.isSelected()) {
				if (!forMobileDevicesYesRadioButtonFlag) {
					forMobileDevicesYesRadioButtonFlag = true;
					for (int i = 49; i <= 54; i++) {
						cyberCrimePanelComponents.showHiddenAllSeriesAt(i);
					}
					// After rows 49 to 54 are shown, the SIM pair and the two hash fields are
					// hidden again until their own Yes answers.
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 49);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(4, 49);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(5, 49);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 51);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(4, 51);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 52);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(4, 52);
				}
			}
		} else if (e.getSource() == forMobileDevicesNoRadioButton) {
			if (forMobileDevicesNoRadioButton.isSelected()) {
				forMobileDevicesYesRadioButtonFlag = false;
				// All six mobile rows are hidden before clearMobileDevices deselects their answers
				// and empties their texts.
				for (int i = 49; i <= 54; i++) {
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
				}
				clearMobileDevices();
			}
		} else if (e.getSource() == eDIfImagedYesRadioButton) {
			if (eDIfImagedYesRadioButton.isSelected()) {
				// Rows 30 and 31 hold the image file name, hash and imaged sector count, which
				// validation requires only when imaged is Yes.
				cyberCrimePanelComponents.showHiddenAllSeriesAt(30);
				cyberCrimePanelComponents.showHiddenAllSeriesAt(31);
			}
		} else if (e.getSource() == eDIfImagedNoRadioButton) {
			if (eDIfImagedNoRadioButton.isSelected()) {
				cyberCrimePanelComponents.hideAllSerieswithShiftAt(30);
				cyberCrimePanelComponents.hideAllSerieswithShiftAt(31);
				// The three imaging values are emptied so that a later save cannot keep them after
				// the answer changes to No.
				imageFileNameField.setText("");
				eDHashValueField.setText("");
				noOfSectorsImagedField.setText("");
			}
		} else if (e.getSource() == acquisitionNetworkYesRadioButton) {
			if (acquisitionNetworkYesRadioButton.isSelected()) {
				// Reveals the six network collection rows; their values are saved only if they are
				// non-empty.
				for (int i = 41; i <= 46; i++) {
					cyberCrimePanelComponents.showHiddenAllSeriesAt(i);
				}
			}
		} else if (e.getSource() == acquisitionNetworkNoRadioButton) {
			if (acquisitionNetworkNoRadioButton.isSelected()) {
				for (int i = 41; i <= 46; i++) {
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
				}
				// These are the eleven texts on rows 41 to 46. The date fields among them are
				// read-only, so this and the clear helpers are the only ways they become empty
				// apart from the picker.
				usernameField.setText("");
				passwordField.setText("");
				servletPushedDateField.setText("");
				collectionStartDateField.setText("");
				collectionEndDateField.setText("");
				iPAddressField.setText("");
				computerNamefield.setText("");
				domainNameField.setText("");
				acqImageFileNameIfAnyField.setText("");
				acqImageHashValueField.setText("");
				remoteCollectionToolNameField.setText("");
			}
		} else if (e.getSource() == mobileSwitchedOnYesRadioButton) {
			if (mobileSwitchedOnYesRadioButton.isSelected()) {
				// Reveals the SIM card label and its Yes/No pair at series 3 to 5 of row 49.
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 49);
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(4, 49);
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(5, 49);
			}
		} else if (e.getSource() == mobileSwitchedOnNoRadioButton) {
			if (mobileSwitchedOnNoRadioButton.isSelected()) {
				cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 49);
				cyberCrimePanelComponents.hideComponentOfSeriesAt(4, 49);
				cyberCrimePanelComponents.hideComponentOfSeriesAt(5, 49);
				// Only the SIM answer is reset; the mobile switched-on answer itself stays No.
				isSimCardRemovedGroup.clearSelection();
			}
		} else if (e.getSource() == phoneBookBackupYesRadioButton) {
			if (phoneBookBackupYesRadioButton.isSelected()) {
				// Shows the phone book hash label and field, which validation requires while this
				// answer is Yes.
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 51);
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(4, 51);
			}
		} else if (e.getSource() == phoneBookBackupNoRadioButton) {
			if (phoneBookBackupNoRadioButton.isSelected()) {
				cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 51);
				cyberCrimePanelComponents.hideComponentOfSeriesAt(4, 51);
				phoneBookBackUpHashValueField.setText("");
			}
		} else if (e.getSource() == mobilePhoneBackupYesRadioButton) {
			if (mobilePhoneBackupYesRadioButton.isSelected()) {
				// Shows the phone backup hash label and field, which validation requires while
				// this answer is Yes.
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 52);
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(4, 52);
			}
		} else if (e.getSource() == mobilePhoneBackupNoRadioButton) {
			if (mobilePhoneBackupNoRadioButton.isSelected()) {
				cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 52);
				cyberCrimePanelComponents.hideComponentOfSeriesAt(4, 52);
				phoneBackUpHashValueField.setText("");
			}
		}
	}

    /**
     * Handles Save, Clear, Close and the six calendar buttons, told apart by reference to their
     * fields.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == clearButton) {
            // The helper resets the panel's components in place. The section rows are hidden again
            // below because clearing the header groups raises no event that would hide them.
            cyberCrimePanelComponents.clearAndResetAllComponentsOnPanel(resourceBundal.getString("POI_Cyber_Property"), true);
            // The four flags are reset so that the next Yes on a header opens its section again.
            systemInfoYesRadioButtonFlag = false;
            evidenceDriveInfoYesRadioButtonFlag = false;
            acquisitionDetailYesRadioButtonFlag = false;
            forMobileDevicesYesRadioButtonFlag = false;
            for (int i = 5; i <= 21; i++) {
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
            
        } else if (e.getSource() == closeButton) {
            // Closes the caller's dialog through ViewUtils.closePopup, titled with the property
            // information text; nothing is saved.
            ViewUtils.closePopup(propInfoJFrame, resourceBundal.getString("FIR_Propety_Information"));
        } else if (e.getSource() == submitButton) {
            // Two different classes share the simple name PropertyInformationSeizure. The imported
            // one leads to saveCyberInCrimeDetail, and the fully qualified one in the
            // preparationSeizure package leads to saveCyberInSeizure, so that qualified name must
            // stay. A caller of any other type makes Save do nothing.
            if (callingClassObject instanceof PropertyInformationSeizure) {
                saveCyberInCrimeDetail();
            } else if (callingClassObject instanceof org.jalvovia.cas.state.offline.view.investigation.preparationSeizure.PropertyInformationSeizure) {
                saveCyberInSeizure();
            } else if (callingClassObject instanceof UBPPropertyInformation) {
                saveCyberInUAP();
            }
        } else if (e.getSource() == bIOSDateButton) {
            // Every date button follows the same pattern. An empty pick leaves the field as it
            // was. A date after JalvoviaFormatUtils.getDateFromDatabase() blanks the field rather
            // than keeping the old value. A ParseException is only logged and the field is
            // unchanged.
            String biosDate = new DatePickerCalendar(700, 250, true).getPickedDate();
            if (!biosDate.trim().toString().isEmpty()) {
                try {
                    boolean futureDate = jalvoviaOfflineValidation.checkIsFutureDate(biosDate, JalvoviaFormatUtils.getDateFromDatabase(), resourceBundal.getString("Cyber_BIOS_Date_Time"));
                    if (!futureDate) {
                        BiosDateTimeField.setText(biosDate);
                    } else {
                        BiosDateTimeField.setText("");
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(CyberCrimePropertyPanel.class.getName()).log(Level.SEVERE, null, ex);
                }

            }
        } else if (e.getSource() == actualDateButton) {
            // Fills the actual date on row 21. An imaging No answer later empties it again.
            String actualDate = new DatePickerCalendar(700, 250, true).getPickedDate();
            if (!actualDate.trim().toString().isEmpty()) {
                try {
                    boolean futureDate = jalvoviaOfflineValidation.checkIsFutureDate(actualDate, JalvoviaFormatUtils.getDateFromDatabase(), resourceBundal.getString("Cyber_Actual_Date_Time"));
                    if (!futureDate) {
                        actualDateTimeField.setText(actualDate);
                    } else {
                        actualDateTimeField.setText("");
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(CyberCrimePropertyPanel.class.getName()).log(Level.SEVERE, null, ex);
                }

            }
        } else if (e.getSource() == acqusitionDateButton) {
            // This date is the one validateAcqusitionDetailsFromDto requires; when it is missing,
            // focus is put on this button.
            String acqusitionDate = new DatePickerCalendar(700, 250, true).getPickedDate();
            if (!acqusitionDate.trim().toString().isEmpty()) {
                try {
                    boolean futureDate = jalvoviaOfflineValidation.checkIsFutureDate(acqusitionDate, JalvoviaFormatUtils.getDateFromDatabase(), resourceBundal.getString("Cyber_Acquisition_Date_Time"));
                    if (!futureDate) {
                        dateTimeOfAcqField.setText(acqusitionDate);
                    } else {
                        dateTimeOfAcqField.setText("");
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(CyberCrimePropertyPanel.class.getName()).log(Level.SEVERE, null, ex);
                }

            }
        } else if (e.getSource() == servletPushedDateButton) {
            // Servlet pushed date on row 42, saved through getStringSqlDateTime like the other
            // dates.
            String servletPushedDate = new DatePickerCalendar(700, 250, true).getPickedDate();
            if (!servletPushedDate.trim().toString().isEmpty()) {
                try {
                    boolean futureDate = jalvoviaOfflineValidation.checkIsFutureDate(servletPushedDate, JalvoviaFormatUtils.getDateFromDatabase(), resourceBundal.getString("Cyber_Servlet_Pushed_Date_Time"));
                    if (!futureDate) {
                        servletPushedDateField.setText(servletPushedDate);
                    } else {
                        servletPushedDateField.setText("");
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(CyberCrimePropertyPanel.class.getName()).log(Level.SEVERE, null, ex);
                }

            }
        } else if (e.getSource() == collectionStartDateButton) {
            // Only the future-date check runs when a date is picked. The start is compared with
            // the end date only at validation, in compareStartAndEndDate.
            String collectionStartDate = new DatePickerCalendar(700, 250, true).getPickedDate();
            if (!collectionStartDate.trim().toString().isEmpty()) {
                try {
                    boolean futureDate = jalvoviaOfflineValidation.checkIsFutureDate(collectionStartDate, JalvoviaFormatUtils.getDateFromDatabase(), resourceBundal.getString("Cyber_Collection_Start_Date_Time"));
                    if (!futureDate) {
                        collectionStartDateField.setText(collectionStartDate);
                    } else {
                        collectionStartDateField.setText("");
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(CyberCrimePropertyPanel.class.getName()).log(Level.SEVERE, null, ex);
                }

            }
        } else if (e.getSource() == collectionEndDateButton) {
            // The end date is checked against the start date at validation, and only when network
            // acquisition is Yes.
            String collectionEndDate = new DatePickerCalendar(700, 250, true).getPickedDate();
            if (!collectionEndDate.trim().toString().isEmpty()) {
                try {
                    boolean futureDate = jalvoviaOfflineValidation.checkIsFutureDate(collectionEndDate, JalvoviaFormatUtils.getDateFromDatabase(), resourceBundal.getString("Cyber_Collection_End_Date_Time"));
                    if (!futureDate) {
                        collectionEndDateField.setText(collectionEndDate);
                    } else {
                        collectionEndDateField.setText("");
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(CyberCrimePropertyPanel.class.getName()).log(Level.SEVERE, null, ex);
                }

            }
        }
    }
    /**
     * Resets every answer under System Information except the section header itself. It is called
     * from the header's No branch before the rows are hidden.
     */
    private void clearSystemInformation() {
        isSystemOnGroup.clearSelection();
        clearIsSystemOn();
        issystemPasswordProtectedGroup.clearSelection();
        clearIsSystemPasswordProtected();
        // Setting index 0 on the system type, RAID, algorithm and device combos raises their
        // events if the selection changes. Those branches hide the matching sub-fields and clear
        // their texts in addition to the direct clears here.
        systemTypeCombo.setSelectedIndex(0);
        raidCombo.setSelectedIndex(0);
        otherRaidTypeField.setText("");
        isSystemSeizedGroup.clearSelection();
        positionAndLocationOfDiskField.setText("");
        algorithmCombo.setSelectedIndex(0);
        systemOtherAlgorithmNameField.setText("");
        isDiskIDEGroup.clearSelection();
        positionOfJumperField.setText("");
        deviceTypeCombo.setSelectedIndex(0);
        deviceTypeOthersField.setText("");
        AcquisitionImagingDoneGroup.clearSelection();
        systemManufacturerField.setText("");
        systemModelNoField.setText("");
        systemSerialNoField.setText("");
        systemAssetTagField.setText("");
        BiosDateTimeField.setText("");
        actualDateTimeField.setText("");
        timeZoneCombo.setSelectedIndex(0);
    }
    /**
     * Clears what the system-on answer controls on rows 6 and 7. It is used both on its own and
     * from clearSystemInformation.
     */
    private void clearIsSystemOn() {
        ramDumpTakenHashValueField.setText("");
        isRamDumpTakenGroup.clearSelection();
        isVolatileDataCollectedGroup.clearSelection();
        anyEncryptionRunningGroup.clearSelection();
    }
    /**
     * Clears what the password protected answer controls on rows 9 to 11.
     */
    private void clearIsSystemPasswordProtected() {
        powerOnPasswordGroup.clearSelection();
        biosPasswordGroup.clearSelection();
        oSPasswordGroup.clearSelection();
        resetOfPasswordGroup.clearSelection();
        newPasswordField.setText("");
    }
    /**
     * Resets rows 24 to 34. The media and HDD "if others" texts are not set here; resetting their
     * combos raises the events that clear them when the selection changes.
     */
    private void clearEvidenceDriveInformation() {
        mediaTypeCombo.setSelectedIndex(0);
        hddTypeCombo.setSelectedIndex(0);
        sizeUnitCombo.setSelectedIndex(0);
        ifImagedGroup.clearSelection();
        eDHDDManufacturerField.setText("");
        eDHDDModelNoField.setText("");
        eDHDDSerialNoField.setText("");
        HDDsizeField.setText("");
        HDDnoOfSectorsOnLabelField.setText("");
        imageFileNameField.setText("");
        eDHashValueField.setText("");
        noOfSectorsImagedField.setText("");
        eDHDDevidenceNumberField.setText("");
        eDWCManufacturerField.setText("");
        eDWCModelNoField.setText("");
        eDWCSerialNoField.setText("");
        eDWCevidenceNumberField.setText("");
        eDRemarksArea.setText("");
    }
    /**
     * Resets rows 37 to 46, including the network rows, and also empties the software "if others"
     * text directly.
     */
    private void clearAcquisitionDetails() {
        forensicSoftwareUsedForAquisitionCombo.setSelectedIndex(0);
        networkAcqApplicableGroup.clearSelection();
        forensicSoftwareUsedOthersField.setText("");
        versionNoOfSoftwareField.setText("");
        writeProtectionDeviceTypeField.setText("");
        acquiredByField.setText("");
        dateTimeOfAcqField.setText("");
        usernameField.setText("");
        passwordField.setText("");
        servletPushedDateField.setText("");
        collectionStartDateField.setText("");
        collectionEndDateField.setText("");
        iPAddressField.setText("");
        computerNamefield.setText("");
        domainNameField.setText("");
        acqImageFileNameIfAnyField.setText("");
        acqImageHashValueField.setText("");
        remoteCollectionToolNameField.setText("");
    }
    /**
     * Resets rows 49 to 54, including the SIM answer and the extraction combo.
     */
    private void clearMobileDevices() {
        phoneBookBackUpHashValueField.setText("");
        phoneBackUpHashValueField.setText("");
        otherDetailsArea.setText("");
        mobileSwOnAtSeizureGroup.clearSelection();
        isSimCardRemovedGroup.clearSelection();
        mobileSwOnBeforeJammerGroup.clearSelection();
        PhoneBookBackupGroup.clearSelection();
        PhoneBackupGroup.clearSelection();
        caseAgentExtractionGroup.clearSelection();
        mobileExtractionCombo.setSelectedIndex(0);

    }
    /**
     * Checks the DTO filled by saveCyberCrimeProperty, not the widgets, and stops at the first
     * failure, showing one dialog and focusing the component that caused it. Each section check
     * runs only when that section's header is "Y", so a No or unanswered header skips that section
     * entirely.
     */
    public boolean validateCyberCrimeFromDto(CyberCrimeDto cyberCrimeDto) {
        boolean validated = true;
        // "Y".equalsIgnoreCase(null) is false, so an unanswered tangible question fails here with
        // the "select" wording.
        if (!"Y".equalsIgnoreCase(cyberCrimeDto.getIsTangible()) && !"N".equalsIgnoreCase(cyberCrimeDto.getIsTangible())) {
            validationMessage(whetherTangibleYesRadioButton, resourceBundal.getString("Cyber_Whether_Tangible"), false);
            validated = false;
        } else if (cyberCrimeDto.getContentTypeCD() == 0) {
            validationMessage(typeOfContentCombo, resourceBundal.getString("Cyber_Type_Of_Content"), false);
            validated = false;
        } else if (cyberCrimeDto.getContentTypeCD() == 7 && (cyberCrimeDto.getOtherContentDesc() == null || "".equalsIgnoreCase(cyberCrimeDto.getOtherContentDesc()))) {
            validationMessage(typeOfContentOthersField, resourceBundal.getString("Cyber_If_Others"), true);
            validated = false;
        } else if (!validateSystemInfoFromDto(cyberCrimeDto)) {
            validated = false;
        } else if (!validateEvidenceDriveInfoFromDto(cyberCrimeDto)) {
            validated = false;
        } else if (!validateAcqusitionDetailsFromDto(cyberCrimeDto)) {
            validated = false;
        } else if (!validateMobileDetailsFromDto(cyberCrimeDto)) {
            validated = false;
        }
        return validated;
    }
    /**
     * Runs its checks only when System Information is "Y", and returns at most one failure, in the
     * order new password, RAID type, imaging answer.
     */
    private boolean validateSystemInfoFromDto(CyberCrimeDto cyberCrimeDto) {
        boolean systemInfovalidated = true;
        if ("Y".equalsIgnoreCase(cyberCrimeDto.getSystemInformation())) {
            // A password reset of Yes requires a non-empty new password, the field the reset Yes
            // answer reveals.
            if ("Y".equalsIgnoreCase(cyberCrimeDto.getAnyResetOfPasswordDone()) && (cyberCrimeDto.getNewPassword() == null || "".equalsIgnoreCase(cyberCrimeDto.getNewPassword()))) {
                systemInfovalidated = false;
                validationMessage(newPasswordField, resourceBundal.getString("Cyber_New_Password"), true);
            } else if ("R".equalsIgnoreCase(cyberCrimeDto.getSystemStandAloneOrRaid()) && (cyberCrimeDto.getRaidTypeCD() == 0)) {
                systemInfovalidated = false;
                validationMessage(raidCombo, resourceBundal.getString("Cyber_Is_Raid"), false);
            } else if (!"Y".equalsIgnoreCase(cyberCrimeDto.getAquisitionImagingDone()) && !"N".equalsIgnoreCase(cyberCrimeDto.getAquisitionImagingDone())) {
                validationMessage(AcquisitionImagingDoneYesRadioButton, resourceBundal.getString("Cyber_Acquisition_Imaging_Done"), false);
                systemInfovalidated = false;
            }
        }
        return systemInfovalidated;
    }
    /**
     * Runs only when Evidence Drive is "Y". Media type, HDD type and the imaged answer are
     * required in that order, and the imaging fields are required only when imaged is "Y".
     */
    private boolean validateEvidenceDriveInfoFromDto(CyberCrimeDto cyberCrimeDto) {
        boolean evidenceDriveValidated = true;
        if ("Y".equalsIgnoreCase(cyberCrimeDto.getEvidenceDriveInfo())) {
            if (cyberCrimeDto.getMediaTypeCD() == 0) {
                validationMessage(mediaTypeCombo, resourceBundal.getString("Cyber_Media_Type"), false);
                evidenceDriveValidated = false;
            } else if (cyberCrimeDto.gethDDTypeCD() == 0) {
                validationMessage(hddTypeCombo, resourceBundal.getString("Cyber_HDD_Type"), false);
                evidenceDriveValidated = false;
            } else if (!"Y".equalsIgnoreCase(cyberCrimeDto.getIsHDDImaged()) && !"N".equalsIgnoreCase(cyberCrimeDto.getIsHDDImaged())) {
                validationMessage(eDIfImagedYesRadioButton, resourceBundal.getString("Cyber_If_Imaged"), false);
                evidenceDriveValidated = false;
            } else if ("Y".equalsIgnoreCase(cyberCrimeDto.getIsHDDImaged())) {
                // The file name, hash and sector count are checked in that order, so the user
                // fixes them one at a time.
                if (cyberCrimeDto.getwCImageFileName() == null || "".equalsIgnoreCase(cyberCrimeDto.getwCImageFileName())) {
                    validationMessage(imageFileNameField, resourceBundal.getString("Cyber_Image_File_Name"), true);
                    evidenceDriveValidated = false;
                } else if (cyberCrimeDto.getwCHashValue() == null || "".equalsIgnoreCase(cyberCrimeDto.getwCHashValue())) {
                    validationMessage(eDHashValueField, resourceBundal.getString("Cyber_Hash_Value"), true);
                    evidenceDriveValidated = false;
                } else if (cyberCrimeDto.getImagedSectorCount() == 0 || "".equalsIgnoreCase(String.valueOf(cyberCrimeDto.getImagedSectorCount()))) {
                    validationMessage(noOfSectorsImagedField, resourceBundal.getString("Cyber_Imaged_Sectors"), true);
                    evidenceDriveValidated = false;
                }
            } else if (cyberCrimeDto.getwCremarks() != null && eDRemarksArea != null && cyberCrimeDto.getwCremarks().trim().length() > 0 
                    && cyberCrimeDto.getwCremarks().trim().length() < 10) {
                        // A non-blank remark shorter than 10 characters after trimming is
                        // rejected. For example, "abc" with length 3 fails, while an empty remark
                        // or one with 10 characters passes. The message is built here from the
                        // bundle, not through validationMessage.
                        JOptionPane.showMessageDialog(propInfoJFrame, resourceBundal.getString("Cyber_Remarks") + " " + resourceBundal.getString("Msg_MinimumCharacterMessage1")
                + "  10  " + resourceBundal.getString("Msg_MinimumCharacterMessage2"), resourceBundal.getString("Cyber_Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);    
                evidenceDriveValidated = false;
                eDRemarksArea.requestFocus();
            }
        }
        return evidenceDriveValidated;
    }

	/**
	 * Runs only when Acquisition Details is "Y". Software, write device type, acquired-by,
	 * acquisition date and the network answer are required in that order. When network is "Y", the
	 * collection start must come before the end.
	 */
	private boolean validateAcqusitionDetailsFromDto(CyberCrimeDto cyberCrimeDto) {
		boolean acqDetailValidated = true;
		if ("Y".equalsIgnoreCase(cyberCrimeDto.getAcquisitionDetail())) {
			// A software code of 0 means no entry was chosen beyond index 0.
			if (cyberCrimeDto.getAcqSoftwareCD() == 0) {
				validationMessage(forensicSoftwareUsedForAquisitionCombo,
						resourceBundal.getString("Cyber_Forensic_Software_Acquisition"), false);
				acqDetailValidated = false;
			} else if (cyberCrimeDto.getWriteProtectionDeviceType() == null
					|| "".equalsIgnoreCase(cyberCrimeDto.getWriteProtectionDeviceType())) {
				validationMessage(writeProtectionDeviceTypeField, resourceBundal.getString("Cyber_Write_Device_Type"),
						true);
				acqDetailValidated = false;
			} else if (cyberCrimeDto.getAcquiredBy() == null || "".equalsIgnoreCase(cyberCrimeDto.getAcquiredBy())) {
				validationMessage(acquiredByField, resourceBundal.getString("Cyber_Acquired_By"), true);
				acqDetailValidated = false;
			} else if (cyberCrimeDto.getAcquisitionDate() == null
					|| "".equalsIgnoreCase(cyberCrimeDto.getAcquisitionDate())) {
				validationMessage(dateTimeOfAcqField, resourceBundal.getString("Cyber_Acquisition_Date_Time"), true);
				// validationMessage has just focused the read-only date field; focus then moves to
				// its calendar button, the only way to fill that field.
				if (dateTimeOfAcqField != null)
					acqusitionDateButton.requestFocus();
				acqDetailValidated = false;
			} else if (!"Y".equalsIgnoreCase(cyberCrimeDto.getIsNetworkAcqApplicable()) && !"N".equalsIgnoreCase(cyberCrimeDto.getIsNetworkAcqApplicable())) {
				validationMessage(acquisitionNetworkYesRadioButton, resourceBundal.getString("Cyber_Is_Network_Applicable"), false);
				acqDetailValidated = false;
			} else if ("Y".equalsIgnoreCase(cyberCrimeDto.getIsNetworkAcqApplicable()) && !compareStartAndEndDate(cyberCrimeDto.getCollectionStartDate(),
					cyberCrimeDto.getCollectionEndDate(), resourceBundal.getString("Cyber_Collection_Start_Date_Time"), resourceBundal.getString("Cyber_Collection_End_Date_Time"))) {
				// compareStartAndEndDate shows its own dialog, so no validationMessage call is
				// needed for this failure.
				acqDetailValidated = false;
			}
		}
		return acqDetailValidated;
	}
	/**
	 * Runs only when Mobile Devices is "Y". A hash is required only for a backup answered Yes, and
	 * the other details text has a minimum length when it is not blank.
	 */
	private boolean validateMobileDetailsFromDto(CyberCrimeDto cyberCrimeDto) {
		boolean mobileDetailValidated = true;
		if ("Y".equalsIgnoreCase(cyberCrimeDto.getForMobileDevices())) {
			// The phone book hash is checked before the phone hash, so with both missing, only the
			// phone book field is reported first.
			if ("Y".equalsIgnoreCase(cyberCrimeDto.getPhoneBookBackedUp()) && (cyberCrimeDto.getPhoneBookHashValue() == null || "".equalsIgnoreCase(cyberCrimeDto.getPhoneBookHashValue()))) {
				validationMessage(phoneBookBackUpHashValueField, resourceBundal.getString("Cyber_Hash_Value_Same"), true);
				mobileDetailValidated = false;
			} else if ("Y".equalsIgnoreCase(cyberCrimeDto.getPhoneBackedUp()) && (cyberCrimeDto.getPhoneHashValue() == null || "".equalsIgnoreCase(cyberCrimeDto.getPhoneHashValue()))) {
				validationMessage(phoneBackUpHashValueField, resourceBundal.getString("Cyber_Hash_Value_Same"), true);
				mobileDetailValidated = false;
			} else if (cyberCrimeDto.getMobileOtherDetail() != null
					&& otherDetailsArea != null && cyberCrimeDto.getMobileOtherDetail().trim().length() > 0
					&& cyberCrimeDto.getMobileOtherDetail().trim().length() < 10) {
				// The same rule as the remarks: a trimmed length from 1 to 9 is rejected. For
				// example, 9 characters fail and 10 pass.
				JOptionPane.showMessageDialog(propInfoJFrame,
						resourceBundal.getString("POI_Other_Details") + " "
								+ resourceBundal.getString("Msg_MinimumCharacterMessage1") + "  10  "
								+ resourceBundal.getString("Msg_MinimumCharacterMessage2"),
						resourceBundal.getString("Cyber_Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
				mobileDetailValidated = false;
				otherDetailsArea.requestFocus();
			}
		}
		return mobileDetailValidated;
	}
	/**
	 * Copies the whole form into the DTO without regard to which rows are visible. A radio pair
	 * writes "Y" or "N" only when one of its buttons is selected, a combo writes only when it is
	 * off index 0, and a text writes only when it is non-empty. Anything unanswered keeps whatever
	 * value the DTO already had, which is why the UAP edit path clears the DTO first.
	 */
	private void saveCyberCrimeProperty(CyberCrimeDto cyberCrimeDto) {
		if (whetherTangibleYesRadioButton.isSelected()) {
			cyberCrimeDto.setIsTangible("Y");
		}
		if (whetherTangibleNoRadioButton.isSelected()) {
			cyberCrimeDto.setIsTangible("N");
		}
		// Index 0 is treated as no choice. Any other entry stores both the numeric key and the
		// displayed text.
		if (typeOfContentCombo.getSelectedIndex() != 0) {
			// The reverse lookup gives the key text, such as "7", and Integer.valueOf turns it
			// into the stored code, so keys in this map must be numeric strings.
			cyberCrimeDto.setContentTypeCD(Integer.valueOf(new ViewUtils().getKeyForValue(typeOfContentMap,
					typeOfContentCombo.getSelectedItem().toString())));
			cyberCrimeDto.setTypeOfPropertyContent(String.valueOf(typeOfContentCombo.getSelectedItem()));
			// The others text is copied whenever it is non-empty; it stays empty unless key "7"
			// showed the field.
			if (typeOfContentOthersField.getText() != null
					&& !"".equalsIgnoreCase(typeOfContentOthersField.getText())) {
				cyberCrimeDto.setOtherContentDesc(typeOfContentOthersField.getText());
			}
		}
		if (systemInfoYesRadioButton.isSelected()) {
			cyberCrimeDto.setSystemInformation("Y");
		}
		if (systemInfoNoRadioButton.isSelected()) {
			cyberCrimeDto.setSystemInformation("N");
		}
		if (evidenceDriveInfoYesRadioButton.isSelected()) {
			cyberCrimeDto.setEvidenceDriveInfo("Y");
		}
		if(evidenceDriveInfoNoRadioButton.isSelected()) {
			cyberCrimeDto.setEvidenceDriveInfo("N");
		}
		if (acquisitionDetailYesRadioButton.isSelected()) {
			cyberCrimeDto.setAcquisitionDetail("Y");
		}
		if (acquisitionDetailNoRadioButton.isSelected()) {
			cyberCrimeDto.setAcquisitionDetail("N");
		}
		if (forMobileDevicesYesRadioButton.isSelected()) {
			cyberCrimeDto.setForMobileDevices("Y");
		}
		if (forMobileDevicesNoRadioButton.isSelected()) {
			cyberCrimeDto.setForMobileDevices("N");
		}
		
		// The four section helpers run after the headers and write the section values whatever the
		// header answers are, because the matching clears have already emptied closed sections.
		saveSystemInformation(cyberCrimeDto);
		saveEvidenceDriveInfo(cyberCrimeDto);
		saveAcquisitionDetail(cyberCrimeDto);
		saveMobileDetails(cyberCrimeDto);
	}
	/**
	 * Writes rows 5 to 21 into the DTO, using the same selected-only, non-empty-only and index-0
	 * rules as the caller.
	 */
	private void saveSystemInformation(CyberCrimeDto cyberCrimeDto) {
		if (systemOnYesRadioButton.isSelected()) {
			cyberCrimeDto.setIsSystemOn("Y");
		}
		if (systemOnNoRadioButton.isSelected()) {
			cyberCrimeDto.setIsSystemOn("N");
		}
		if (systemRAMDumpTakenYesRadioButton.isSelected()) {
			cyberCrimeDto.setIsRAMDumpTaken("Y");
		}
		if (systemRAMDumpTakenNoRadioButton.isSelected()) {
			cyberCrimeDto.setIsRAMDumpTaken("N");
		}
		// The RAM dump hash is copied on its own, not only under a Yes answer, which relies on the
		// No branch having emptied it.
		if (ramDumpTakenHashValueField.getText() != null
				&& !"".equalsIgnoreCase(ramDumpTakenHashValueField.getText())) {
			cyberCrimeDto.setrAMDumpTakenHashValue(ramDumpTakenHashValueField.getText());
		}
		if (volatileDataCollectedYesRadioButton.isSelected()) {
			cyberCrimeDto.setIsVolatileDataCollected("Y");
		}
		if (volatileDataCollectedNoRadioButton.isSelected()) {
			cyberCrimeDto.setIsVolatileDataCollected("N");
		}
		if (AnyEncryptionRunningYesRadioButton.isSelected()) {
			cyberCrimeDto.setWhetherEncryptionRunning("Y");
		}
		if (AnyEncryptionRunningNoRadioButton.isSelected()) {
			cyberCrimeDto.setWhetherEncryptionRunning("N");
		}
		if (passwordProtectedYesRadioButton.isSelected()) {
			cyberCrimeDto.setPasswordProtected("Y");
		}
		if (passwordProtectedNoRadioButton.isSelected()) {
			cyberCrimeDto.setPasswordProtected("N");
		}
		if (powerONPasswordYesRadioButton.isSelected()) {
			cyberCrimeDto.setPowerOnPassword("Y");
		}
		if (powerONPasswordNoRadioButton.isSelected()) {
			cyberCrimeDto.setPowerOnPassword("N");
		}
		if (bIOSPasswordYesRadioButton.isSelected()) {
			cyberCrimeDto.setbIOSPassword("Y");
		}
		if (bIOSPasswordNoRadioButton.isSelected()) {
			cyberCrimeDto.setbIOSPassword("N");
		}
		if (oSPasswordYesRadioButton.isSelected()) {
			cyberCrimeDto.setoSPassword("Y");
		}
		if (oSPasswordNoRadioButton.isSelected()) {
			cyberCrimeDto.setoSPassword("N");
		}
		if (passwordResetYesRadioButton.isSelected()) {
			cyberCrimeDto.setAnyResetOfPasswordDone("Y");
		}
		if (passwordResetNoRadioButton.isSelected()) {
			cyberCrimeDto.setAnyResetOfPasswordDone("N");
		}
		if (newPasswordField.getText() != null && !"".equalsIgnoreCase(newPasswordField.getText())) {
			cyberCrimeDto.setNewPassword(newPasswordField.getText());
		}
		// The system type key is stored as the letter itself, "S" or "R", because systemTypeMap
		// was built with letter keys; validation compares it with "R".
		if (systemTypeCombo.getSelectedItem() != null && systemTypeCombo.getSelectedIndex() != 0) {
			cyberCrimeDto.setSystemStandAloneOrRaid(
					new ViewUtils().getKeyForValue(systemTypeMap, systemTypeCombo.getSelectedItem().toString()));
		}
		// The RAID code is parsed from the numeric key in raidTypeMap; validation needs it
		// non-zero when the system type is "R".
		if (raidCombo.getSelectedIndex() != 0) {
			cyberCrimeDto.setRaidTypeCD(Integer
					.valueOf(new ViewUtils().getKeyForValue(raidTypeMap, raidCombo.getSelectedItem().toString())));
		}
		if (otherRaidTypeField.getText() != null && !"".equalsIgnoreCase(otherRaidTypeField.getText())) {
			cyberCrimeDto.setOtherRaidType(otherRaidTypeField.getText());
		}
		if (isSystemSeizedYesRadioButton.isSelected()) {
			cyberCrimeDto.setIsSystemSeized("Y");
		}
		if (isSystemSeizedNoRadioButton.isSelected()) {
			cyberCrimeDto.setIsSystemSeized("N");
		}
		if (positionAndLocationOfDiskField.getText() != null
				&& !"".equalsIgnoreCase(positionAndLocationOfDiskField.getText())) {
			cyberCrimeDto.setPositionAndLocationOfDisk(positionAndLocationOfDiskField.getText());
		}
		if (algorithmCombo.getSelectedIndex() != 0) {
			cyberCrimeDto.setHashingAlgorithmCD(Integer
					.valueOf(new ViewUtils().getKeyForValue(algoMap, algorithmCombo.getSelectedItem().toString())));
		}
		if (systemOtherAlgorithmNameField.getText() != null
				&& !"".equalsIgnoreCase(systemOtherAlgorithmNameField.getText())) {
			cyberCrimeDto.setOtherAlgorithmName(systemOtherAlgorithmNameField.getText());
		}
		if (isDiskIDEYesRadioButton.isSelected()) {
			cyberCrimeDto.setIsDiskIDE("Y");
		}
		if (isDiskIDENoRadioButton.isSelected()) {
			cyberCrimeDto.setIsDiskIDE("N");
		}
		if (positionOfJumperField.getText() != null && !"".equalsIgnoreCase(positionOfJumperField.getText())) {
			cyberCrimeDto.setJumperPosition(positionOfJumperField.getText());
		}
		if (deviceTypeCombo.getSelectedIndex() != 0) {
			cyberCrimeDto.setDeviceTypeCD(Integer
					.valueOf(new ViewUtils().getKeyForValue(deviceTypeMap, deviceTypeCombo.getSelectedItem().toString())));
			cyberCrimeDto.setDeviceType(String.valueOf(deviceTypeCombo.getSelectedItem()));
		}
		if (deviceTypeOthersField.getText() != null
				&& !"".equalsIgnoreCase(deviceTypeOthersField.getText())) {
			cyberCrimeDto.setOtherDeviceType(deviceTypeOthersField.getText());
		}
		if (systemManufacturerField.getText() != null && !"".equalsIgnoreCase(systemManufacturerField.getText())) {
			cyberCrimeDto.setDeviceManufacturer(systemManufacturerField.getText());
		}
		if (systemModelNoField.getText() != null && !"".equalsIgnoreCase(systemModelNoField.getText())) {
			cyberCrimeDto.setDeviceModelNo(systemModelNoField.getText());
		}
		if (systemSerialNoField.getText() != null && !"".equalsIgnoreCase(systemSerialNoField.getText())) {
			cyberCrimeDto.setDeviceSerialNo(systemSerialNoField.getText());
		}
		if (systemAssetTagField.getText() != null && !"".equalsIgnoreCase(systemAssetTagField.getText())) {
			cyberCrimeDto.setDeviceAssetTag(systemAssetTagField.getText());
		}
		if (BiosDateTimeField.getText() != null && !"".equalsIgnoreCase(BiosDateTimeField.getText())) {
			// The text is trimmed and then converted by JalvoviaFormatUtils.getStringSqlDateTime
			// before it is stored.
			cyberCrimeDto.setbIOSDate(JalvoviaFormatUtils.getStringSqlDateTime(BiosDateTimeField.getText().trim()));
		}

		if (AcquisitionImagingDoneYesRadioButton.isSelected()) {
			cyberCrimeDto.setAquisitionImagingDone("Y");
		}
		if (AcquisitionImagingDoneNoRadioButton.isSelected()) {
			cyberCrimeDto.setAquisitionImagingDone("N");
		}
		// The time zone stores both its numeric code and its displayed text, like the other combos
		// that keep a name.
		if (timeZoneCombo.getSelectedIndex() != 0) {
			cyberCrimeDto.setTimeZoneCD(Integer
					.valueOf(new ViewUtils().getKeyForValue(timeZoneMap, timeZoneCombo.getSelectedItem().toString())));
			cyberCrimeDto.setTimeZone(String.valueOf(timeZoneCombo.getSelectedItem()));
		}
		// Uses the same stored-date conversion as the BIOS date above.
		if (actualDateTimeField.getText() != null && !"".equalsIgnoreCase(actualDateTimeField.getText())) {
			cyberCrimeDto.setActualDate(JalvoviaFormatUtils.getStringSqlDateTime(actualDateTimeField.getText().trim()));
		}
	}

 	/**
 	 * Writes rows 24 to 34 into the DTO. The three numeric fields go through Integer.valueOf, so
 	 * their text must be digits only, which the key-press filters and 8-character limit maintain.
 	 */
 	private void saveEvidenceDriveInfo(CyberCrimeDto cyberCrimeDto){
		if(mediaTypeCombo.getSelectedIndex()!=0){
			cyberCrimeDto.setMediaTypeCD(Integer.valueOf(new ViewUtils().getKeyForValue(mediaTypeMap, mediaTypeCombo.getSelectedItem().toString())));
			cyberCrimeDto.setMediaType(String.valueOf(mediaTypeCombo.getSelectedItem()));
		}
		if(typeOfMediaOthersField.getText()!=null && !"".equalsIgnoreCase(typeOfMediaOthersField.getText())){
			cyberCrimeDto.setOtherMediaType(typeOfMediaOthersField.getText());
		}
		if(hddTypeCombo.getSelectedIndex()!=0){
			cyberCrimeDto.sethDDTypeCD(Integer.valueOf(new ViewUtils().getKeyForValue(hddTypeMap, hddTypeCombo.getSelectedItem().toString())));
			cyberCrimeDto.sethDDType(String.valueOf(hddTypeCombo.getSelectedItem()));
		}
		if(typeOfHDDOthersField.getText()!=null && !"".equalsIgnoreCase(typeOfHDDOthersField.getText())){
			cyberCrimeDto.setOtherHDDType(typeOfHDDOthersField.getText());
		}
		if(eDHDDManufacturerField.getText()!=null && !"".equalsIgnoreCase(eDHDDManufacturerField.getText())){
			cyberCrimeDto.sethDDManufacturer(eDHDDManufacturerField.getText());
		}
		if(eDHDDModelNoField.getText()!=null && !"".equalsIgnoreCase(eDHDDModelNoField.getText())){
			cyberCrimeDto.sethDDModelNo(eDHDDModelNoField.getText());
		}
		if(eDHDDSerialNoField.getText()!=null && !"".equalsIgnoreCase(eDHDDSerialNoField.getText())){
			cyberCrimeDto.sethDDSerialNo(eDHDDSerialNoField.getText());
		}
		// The size unit keeps both its code and its displayed text, like media and HDD type.
		if(sizeUnitCombo.getSelectedIndex()!=0){
			cyberCrimeDto.sethDDSizeUnitCD(Integer.valueOf(new ViewUtils().getKeyForValue(hddSizeMap, sizeUnitCombo.getSelectedItem().toString())));
			cyberCrimeDto.sethDDSizeUnit(String.valueOf(sizeUnitCombo.getSelectedItem()));
		}
		// Worked case: the text "500" becomes hDDSize 500. An empty field is skipped and leaves
		// the DTO value as it was.
		if(HDDsizeField.getText()!=null && !"".equalsIgnoreCase(HDDsizeField.getText())){
			cyberCrimeDto.sethDDSize(Integer.valueOf(HDDsizeField.getText()));
		}
		if(HDDnoOfSectorsOnLabelField.getText()!=null && !"".equalsIgnoreCase(HDDnoOfSectorsOnLabelField.getText())){
			cyberCrimeDto.sethDDSectorLabelCount(Integer.valueOf(HDDnoOfSectorsOnLabelField.getText()));
		}
		if(eDHDDevidenceNumberField.getText()!=null && !"".equalsIgnoreCase(eDHDDevidenceNumberField.getText())){
			cyberCrimeDto.sethDDEvidenceNo(eDHDDevidenceNumberField.getText());
		}
		// The imaged answer decides which fields validation requires: Yes requires rows 30 and 31.
		if(eDIfImagedYesRadioButton.isSelected() ){
			cyberCrimeDto.setIsHDDImaged("Y");
		}
		if(eDIfImagedNoRadioButton.isSelected()){
			cyberCrimeDto.setIsHDDImaged("N");
		}
		if(imageFileNameField.getText()!=null && !"".equalsIgnoreCase(imageFileNameField.getText())){
			cyberCrimeDto.setwCImageFileName(imageFileNameField.getText());
		}
		if(eDHashValueField.getText()!=null && !"".equalsIgnoreCase(eDHashValueField.getText())){
			cyberCrimeDto.setwCHashValue(eDHashValueField.getText());
		}
		// This count must be non-zero when imaged is Yes, because validation treats 0 as missing.
		if(noOfSectorsImagedField.getText()!=null && !"".equalsIgnoreCase(noOfSectorsImagedField.getText())){
			cyberCrimeDto.setImagedSectorCount(Integer.valueOf(noOfSectorsImagedField.getText()));
		}
		if(eDWCManufacturerField.getText()!=null && !"".equalsIgnoreCase(eDWCManufacturerField.getText())){
			cyberCrimeDto.setwCManufacturer(eDWCManufacturerField.getText());
		}
		if(eDWCModelNoField.getText()!=null && !"".equalsIgnoreCase(eDWCModelNoField.getText())){
			cyberCrimeDto.setwCModelNo(eDWCModelNoField.getText());
		}
		if(eDWCSerialNoField.getText()!=null && !"".equalsIgnoreCase(eDWCSerialNoField.getText())){
			cyberCrimeDto.setwCSerialNo(eDWCSerialNoField.getText());
		}
		if(eDWCevidenceNumberField.getText()!=null && !"".equalsIgnoreCase(eDWCevidenceNumberField.getText())){
			cyberCrimeDto.setwCEvidenceNo(eDWCevidenceNumberField.getText());
		}
		if(eDRemarksArea.getText()!=null && !"".equalsIgnoreCase(eDRemarksArea.getText())){
			cyberCrimeDto.setwCremarks(eDRemarksArea.getText());
		}

	}
	/**
	 * Writes rows 37 to 46 into the DTO. All four dates pass through getStringSqlDateTime before
	 * they are stored.
	 */
	private void saveAcquisitionDetail(CyberCrimeDto cyberCrimeDto){
		if(forensicSoftwareUsedForAquisitionCombo.getSelectedIndex()!=0){
			cyberCrimeDto.setAcqSoftwareCD(Integer.valueOf(new ViewUtils().getKeyForValue(acquisitionSoftwareMap, forensicSoftwareUsedForAquisitionCombo.getSelectedItem().toString())));
			cyberCrimeDto.setAcqSoftware(String.valueOf(forensicSoftwareUsedForAquisitionCombo.getSelectedItem()));
		}
		if(forensicSoftwareUsedOthersField.getText()!=null && !"".equalsIgnoreCase(forensicSoftwareUsedOthersField.getText())){
			cyberCrimeDto.setOtheracqSoftware(forensicSoftwareUsedOthersField.getText());
		}
		if(versionNoOfSoftwareField.getText()!=null && !"".equalsIgnoreCase(versionNoOfSoftwareField.getText())){
			cyberCrimeDto.setVersionNoOfSoftware(versionNoOfSoftwareField.getText());
		}
		if(writeProtectionDeviceTypeField.getText()!=null && !"".equalsIgnoreCase(writeProtectionDeviceTypeField.getText())){
			cyberCrimeDto.setWriteProtectionDeviceType(writeProtectionDeviceTypeField.getText());
		}
		if(acquiredByField.getText()!=null && !"".equalsIgnoreCase(acquiredByField.getText())){
			cyberCrimeDto.setAcquiredBy(acquiredByField.getText());
		}
		// The acquisition date is stored in the converted form that compareStartAndEndDate and the
		// loaders read back.
		if(dateTimeOfAcqField.getText()!=null && !"".equalsIgnoreCase(dateTimeOfAcqField.getText())){
			cyberCrimeDto.setAcquisitionDate(JalvoviaFormatUtils.getStringSqlDateTime(dateTimeOfAcqField.getText().trim()));
		}
		if(acquisitionNetworkYesRadioButton.isSelected()){
			cyberCrimeDto.setIsNetworkAcqApplicable("Y");
		}
		if(acquisitionNetworkNoRadioButton.isSelected() ){
			cyberCrimeDto.setIsNetworkAcqApplicable("N");
		}
		if(usernameField.getText()!=null && !"".equalsIgnoreCase(usernameField.getText())){
			cyberCrimeDto.setUserName(usernameField.getText());
		}
		if(passwordField.getText()!=null && !"".equalsIgnoreCase(passwordField.getText())){
			cyberCrimeDto.setPassword(passwordField.getText());
		}
		if(servletPushedDateField.getText()!=null && !"".equalsIgnoreCase(servletPushedDateField.getText())){
			cyberCrimeDto.setServletPushedDate(JalvoviaFormatUtils.getStringSqlDateTime(servletPushedDateField.getText().trim()));
		}
		// The collection start and end dates are stored converted. compareStartAndEndDate later
		// turns them back into display text and parses them.
		if(collectionStartDateField.getText()!=null && !"".equalsIgnoreCase(collectionStartDateField.getText())){
			cyberCrimeDto.setCollectionStartDate(JalvoviaFormatUtils.getStringSqlDateTime(collectionStartDateField.getText().trim()));
		}
		if(collectionEndDateField.getText()!=null && !"".equalsIgnoreCase(collectionEndDateField.getText())){
			cyberCrimeDto.setCollectionEndDate(JalvoviaFormatUtils.getStringSqlDateTime(collectionEndDateField.getText().trim()));
		}
		if(iPAddressField.getText()!=null && !"".equalsIgnoreCase(iPAddressField.getText())){
			cyberCrimeDto.setiPAddress(iPAddressField.getText());
		}
		if(computerNamefield.getText()!=null && !"".equalsIgnoreCase(computerNamefield.getText())){
			cyberCrimeDto.setComputerName(computerNamefield.getText());
		}
		if(domainNameField.getText()!=null && !"".equalsIgnoreCase(domainNameField.getText())){
			cyberCrimeDto.setDomainName(domainNameField.getText());
		}
		if(acqImageFileNameIfAnyField.getText()!=null && !"".equalsIgnoreCase(acqImageFileNameIfAnyField.getText())){
			cyberCrimeDto.setAcqimageFileNameIfany(acqImageFileNameIfAnyField.getText());
		}
		if(acqImageHashValueField.getText()!=null && !"".equalsIgnoreCase(acqImageHashValueField.getText())){
			cyberCrimeDto.setAcqimageHashValue(acqImageHashValueField.getText());
		}
		if(remoteCollectionToolNameField.getText()!=null && !"".equalsIgnoreCase(remoteCollectionToolNameField.getText())){
			cyberCrimeDto.setRemoteCollectionToolName(remoteCollectionToolNameField.getText());
		}
	}
	/**
	 * Writes rows 49 to 54 into the DTO, with the same selected-only and non-empty-only rules.
	 */
	private void saveMobileDetails(CyberCrimeDto cyberCrimeDto){
		if(mobileSwitchedOnYesRadioButton.isSelected()){
			cyberCrimeDto.setMobileSwitchedOn("Y");
		}
		if(mobileSwitchedOnNoRadioButton.isSelected()){
			cyberCrimeDto.setMobileSwitchedOn("N");
		}
		// The SIM answer is copied whenever one of its buttons is selected; a mobile switched-on
		// No answer clears its group first.
		if(simCardRemovedYesRadioButton.isSelected()){
			cyberCrimeDto.setSimRemoved("Y");
		}
		if(simCardRemovedNoRadioButton.isSelected()){
			cyberCrimeDto.setSimRemoved("N");
		}

		if(switchedOnBeforeJammerYesRadioButton.isSelected()){
			cyberCrimeDto.setSwitchedOnBeforeJammer("Y");
		}
		if(switchedOnBeforeJammerNoRadioButton.isSelected()){
			cyberCrimeDto.setSwitchedOnBeforeJammer("N");
		}
		if(phoneBookBackupYesRadioButton.isSelected()){
			cyberCrimeDto.setPhoneBookBackedUp("Y");
		}
		if(phoneBookBackupNoRadioButton.isSelected()){
			cyberCrimeDto.setPhoneBookBackedUp("N");
		}
		if(phoneBookBackUpHashValueField.getText()!=null && !"".equalsIgnoreCase(phoneBookBackUpHashValueField.getText())){
			cyberCrimeDto.setPhoneBookHashValue(phoneBookBackUpHashValueField.getText());
		}
		if(mobilePhoneBackupYesRadioButton.isSelected()){
			cyberCrimeDto.setPhoneBackedUp("Y");
		}
		if(mobilePhoneBackupNoRadioButton.isSelected()){
			cyberCrimeDto.setPhoneBackedUp("N");
		}
		if(phoneBackUpHashValueField.getText()!=null && !"".equalsIgnoreCase(phoneBackUpHashValueField.getText())){
			cyberCrimeDto.setPhoneHashValue(phoneBackUpHashValueField.getText());
		}
		// Only the code is stored for the extraction type, not its displayed text.
		if(mobileExtractionCombo.getSelectedIndex()!=0){
			cyberCrimeDto.setMobileExtractionTypeCD(Integer.valueOf(new ViewUtils().getKeyForValue(mobileExtractionMap, mobileExtractionCombo.getSelectedItem().toString())));
		}
		if(isCaseAgentRemovedYesRadioButton.isSelected() ){
			cyberCrimeDto.setIsCaseAgentRemoved("Y");
		}
		if(isCaseAgentRemovedNoRadioButton.isSelected()){
			cyberCrimeDto.setIsCaseAgentRemoved("N");
		}
		if(otherDetailsArea.getText()!=null && !"".equalsIgnoreCase(otherDetailsArea.getText())){
			cyberCrimeDto.setMobileOtherDetail(otherDetailsArea.getText());
		}

	}
 	/**
 	 * Fills the form from a stored DTO for editing, and must run on a fully built panel. Selecting
 	 * radios and combos here raises the same item events as a user would, so the events reopen the
 	 * right rows. For that reason header answers are set before section values, and each dependent
 	 * text is set after the answer that would otherwise clear it.
 	 */
 	public void setCyberCrimeData(CyberCrimeDto cyberCrimeDto){
 		if(cyberCrimeDto.getIsTangible()!=null){
 			if("Y".equalsIgnoreCase(cyberCrimeDto.getIsTangible())){
 				whetherTangibleYesRadioButton.setSelected(true);
 			}
 			if("N".equalsIgnoreCase(cyberCrimeDto.getIsTangible())){
 				whetherTangibleNoRadioButton.setSelected(true);
 			}
 		}
 		// A stored code selects its text through the map. A code of 0 selects the
 		// JALVOVIA_SELECT_COMBO placeholder text from the common properties.
 		if(cyberCrimeDto.getContentTypeCD()!=0){
 			typeOfContentCombo.setSelectedItem(typeOfContentMap.get(String.valueOf(cyberCrimeDto.getContentTypeCD())));
 		}else{
 			typeOfContentCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
 		}
 		// Set after the combo, because the combo's event empties this field for any key other than
 		// "7".
 		if(cyberCrimeDto.getOtherContentDesc()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getOtherContentDesc())){
 			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 2, cyberCrimeDto.getOtherContentDesc());
 		}

 		// Setting a header Yes raises the open step, which must run before the section setters
 		// below set the section's own answers.
 		if("Y".equalsIgnoreCase(cyberCrimeDto.getSystemInformation())){
 			systemInfoYesRadioButton.setSelected(true);
 		}
 		if("N".equalsIgnoreCase(cyberCrimeDto.getSystemInformation())){
 			systemInfoNoRadioButton.setSelected(true);
 		}
 		if("Y".equalsIgnoreCase(cyberCrimeDto.getEvidenceDriveInfo())){
 			evidenceDriveInfoYesRadioButton.setSelected(true);
 		}
 		if("N".equalsIgnoreCase(cyberCrimeDto.getEvidenceDriveInfo())){
 			evidenceDriveInfoNoRadioButton.setSelected(true);
 		}
 		if("Y".equalsIgnoreCase(cyberCrimeDto.getAcquisitionDetail())){
 			acquisitionDetailYesRadioButton.setSelected(true);
 		}
 		if("N".equalsIgnoreCase(cyberCrimeDto.getAcquisitionDetail())){
 			acquisitionDetailNoRadioButton.setSelected(true);
 		}
 		if("Y".equalsIgnoreCase(cyberCrimeDto.getForMobileDevices())){
 			forMobileDevicesYesRadioButton.setSelected(true);
 		}
 		if("N".equalsIgnoreCase(cyberCrimeDto.getForMobileDevices())){
 			forMobileDevicesNoRadioButton.setSelected(true);
 		}

		// The section setters run after all four headers, so each answer they set is applied to
		// rows that are already open.
		setSystemInformation(cyberCrimeDto);
		setEvidenceDriveInformation(cyberCrimeDto);
		setAcquisitionDetail(cyberCrimeDto);
		setMobileDetail(cyberCrimeDto);

 	}

    /*
	 * Method is used to Set  the System Information in Add Cyber Crime page.
	 * @param Cyber Crime Details
	 */
    private void setSystemInformation(CyberCrimeDto cyberCrimeDto){
		
		/**
		 * Get IsSystemOn Flag From CyberCrimeDto and Check is it "Y" or "N"	
		 * Set RadioButton Accordingly.
		 */
    	if(cyberCrimeDto.getIsSystemOn() != null){
    		// Selecting Yes shows rows 6 and 7 through the listener, and No clears their answers.
    		// This runs after the System Information header has opened the section.
    		if("Y".equalsIgnoreCase(cyberCrimeDto.getIsSystemOn())){
    			this.systemOnYesRadioButton.setSelected(true);
    		}
    		if("N".equalsIgnoreCase(cyberCrimeDto.getIsSystemOn())){
    			this.systemOnNoRadioButton.setSelected(true);
    		}    		
    	}    	

    	/**
		 * Get isRAMDumpTaken Flag From CyberCrimeDto  and Check is it "Y" or "N"	
		 * Set RadioButton Accordingly.
		 */
    	if(cyberCrimeDto.getIsRAMDumpTaken() != null){
    		if("Y".equalsIgnoreCase(cyberCrimeDto.getIsRAMDumpTaken())){
    			this.systemRAMDumpTakenYesRadioButton.setSelected(true);
    		}
    		if("N".equalsIgnoreCase(cyberCrimeDto.getIsRAMDumpTaken())){
    			this.systemRAMDumpTakenNoRadioButton.setSelected(true);
    		}    		
    	}    	        	

    	/**
		 * Get RAMDumpTakenHashValue From CyberCrimeDto  and Check is it not blank.	
		 * Set Hash Value 
		 */
    	if(cyberCrimeDto.getrAMDumpTakenHashValue() != null && !("".equalsIgnoreCase(cyberCrimeDto.getrAMDumpTakenHashValue()))){
    		// Set after the RAM dump radio, because a No there empties this field through the
    		// listener; setting the hash first would lose it.
    		this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(4, 6, cyberCrimeDto.getrAMDumpTakenHashValue());
    	}

    	/**
		 * Get IsVolatileDataCollected Flag From CyberCrimeDto  and Check is it "Y" or "N"	
		 * Set RadioButton Accordingly.
		 */    	
    	if(cyberCrimeDto.getIsVolatileDataCollected() != null){
    		if("Y".equalsIgnoreCase(cyberCrimeDto.getIsVolatileDataCollected())){
    			this.volatileDataCollectedYesRadioButton.setSelected(true);
    		}
    		if("N".equalsIgnoreCase(cyberCrimeDto.getIsVolatileDataCollected())){
    			this.volatileDataCollectedNoRadioButton.setSelected(true);
    		}    		
    	}
    	
    	/**
		 * Get WhetherEncryptionRunning Flag(WhetherEncryptionRunning)  From CyberCrime Dto  and Check is it "Y" or "N"	
		 * Set RadioButton Accordingly.
		 */    	    	    	
    	if(cyberCrimeDto.getWhetherEncryptionRunning() != null){
    		if("Y".equalsIgnoreCase(cyberCrimeDto.getWhetherEncryptionRunning())){
    			this.AnyEncryptionRunningYesRadioButton.setSelected(true);
    		}
    		if("N".equalsIgnoreCase(cyberCrimeDto.getWhetherEncryptionRunning())){
    			this.AnyEncryptionRunningNoRadioButton.setSelected(true);
    		}    		
    	}

    	/**
		 * Get PasswordProtected Flag(PasswordProtected)  From CyberCrime Dto  and Check is it "Y" or "N"	
		 * Set RadioButton Accordingly.
		 */    	    	    	
    	if(cyberCrimeDto.getPasswordProtected() != null){
    		if("Y".equalsIgnoreCase(cyberCrimeDto.getPasswordProtected())){
    			// A Yes shows rows 9 to 11 through the listener. It is set before the password
    			// answers below so that they are not cleared by a later No event.
    			this.passwordProtectedYesRadioButton.setSelected(true);
    		}
    		if("N".equalsIgnoreCase(cyberCrimeDto.getPasswordProtected())){
    			this.passwordProtectedNoRadioButton.setSelected(true);
    		}    		
    	}
    	
    	/**
		 * Get Power ON Password Flag(PowerOnPassword)  From CyberCrime Dto  and Check is it "Y" or "N"	
		 * Set RadioButton Accordingly.
		 */    	    	    	
    	if(cyberCrimeDto.getPowerOnPassword() != null){
    		if("Y".equalsIgnoreCase(cyberCrimeDto.getPowerOnPassword())){
    			this.powerONPasswordYesRadioButton.setSelected(true);
    		}
    		if("N".equalsIgnoreCase(cyberCrimeDto.getPowerOnPassword())){
    			this.powerONPasswordNoRadioButton.setSelected(true);
    		}    		
    	}

    	/**
		 * Get BIOS Password Flag(bIOSPassword)  From CyberCrime Dto  and Check is it "Y" or "N"	
		 * Set RadioButton Accordingly.
		 */    	    	    	
    	if(cyberCrimeDto.getbIOSPassword() != null){
    		if("Y".equalsIgnoreCase(cyberCrimeDto.getbIOSPassword())){
    			this.bIOSPasswordYesRadioButton.setSelected(true);
    		}
    		if("N".equalsIgnoreCase(cyberCrimeDto.getbIOSPassword())){
    			this.bIOSPasswordNoRadioButton.setSelected(true);
    		}    		
    	}

    	/**
		 * Get OS Password Flag(oSPassword)  From CyberCrime Dto  and Check is it "Y" or "N"	
		 * Set RadioButton Accordingly.
		 */    	    	    	
    	if(cyberCrimeDto.getoSPassword() != null){
    		if("Y".equalsIgnoreCase(cyberCrimeDto.getoSPassword())){
    			this.oSPasswordYesRadioButton.setSelected(true);
    		}
    		if("N".equalsIgnoreCase(cyberCrimeDto.getoSPassword())){
    			this.oSPasswordNoRadioButton.setSelected(true);
    		}    		
    	}    	
    	
    	/**
		 * Get AnyResetOfPasswordDone Flag  From CyberCrime Dto  and Check is it "Y" or "N"	
		 * Set RadioButton Accordingly.
		 */    	    	    	
    	if(cyberCrimeDto.getAnyResetOfPasswordDone() != null){
    		if("Y".equalsIgnoreCase(cyberCrimeDto.getAnyResetOfPasswordDone())){
    			// Set before the new password text, because a No here empties that field through
    			// the listener.
    			this.passwordResetYesRadioButton.setSelected(true);
    		}
    		if("N".equalsIgnoreCase(cyberCrimeDto.getAnyResetOfPasswordDone())){
    			this.passwordResetNoRadioButton.setSelected(true);
    		}    		
    	}

		/**
		 * Get New Password From CyberCrimeDto  and Check is it not blank.	
		 * Set New Password 
		 *@Seriesno=4,fieldno=11
		 */
    	if(cyberCrimeDto.getNewPassword() != null && !("".equalsIgnoreCase(cyberCrimeDto.getNewPassword()))){
    		// Placed after the reset answer for the reason given there; a reset Yes also makes
    		// this field visible.
    		this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(4, 11, cyberCrimeDto.getNewPassword());
    	}
    	
		/**
		 * Get SystemStand-AloneOrRAID From CyberCrimeDto  and Check is it not blank.	
		 * Set SystemType 
		 */
		if (cyberCrimeDto.getSystemStandAloneOrRaid() != null && !("".equalsIgnoreCase(cyberCrimeDto.getSystemStandAloneOrRaid())) && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(cyberCrimeDto.getSystemStandAloneOrRaid())) {
			// This combo is keyed by a string code rather than a number, so blank is the unset
			// case, and a value equal to the placeholder text is treated as unset too. The
			// JALVOVIA_SELECT_COMBO property must be present, because its value is dereferenced
			// before the map lookup.
			this.systemTypeCombo.setSelectedItem(systemTypeMap.get(String.valueOf(cyberCrimeDto.getSystemStandAloneOrRaid())));
		} else {
			this.systemTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		/**
		 * Get RAID Type From CyberCrimeDto  and Check is it not zero.	
		 * Set RAIDItem 
		 */
		if (cyberCrimeDto.getRaidTypeCD() != 0) {
			// Set after the system type, because a system type other than "R" resets this combo to
			// index 0 through its listener. Key "11" here also opens rows 14 and 15.
			this.raidCombo.setSelectedItem(raidTypeMap.get(String.valueOf(cyberCrimeDto.getRaidTypeCD())));
		} else {
			this.raidCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		/**
		 * Get Other RAID Type From CyberCrimeDto  and Check is it not blank.	
		 * Set Other RAID Type 
		 *@Seriesno=3,fieldno=13
		 */
		if(cyberCrimeDto.getOtherRaidType() != null && !("".equalsIgnoreCase(cyberCrimeDto.getOtherRaidType()))){
			// Set after the RAID combo, whose event empties this text for any key other than "11".
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 13, cyberCrimeDto.getOtherRaidType());
		}		

    	/**
		 * Get IsSystemSeized Flag(IsSystemSeized)  From CyberCrime Dto  and Check is it "Y" or "N"	
		 * Set RadioButton Accordingly.
		 */    	    	    	
    	if(cyberCrimeDto.getIsSystemSeized() != null){
    		if("Y".equalsIgnoreCase(cyberCrimeDto.getIsSystemSeized())){
    			// Set after the system type, because its non-"R" branch clears the seized group.
    			this.isSystemSeizedYesRadioButton.setSelected(true);
    		}
    		if("N".equalsIgnoreCase(cyberCrimeDto.getIsSystemSeized())){
    			this.isSystemSeizedNoRadioButton.setSelected(true);
    		}    		
    	}    	    	        	
		
		/**
		 * Get DiskPositionLocation From CyberCrimeDto  and Check is it not blank.	
		 * Set Disk Position 
		 *@Seriesno=4,fieldno=14
		 */
		if(cyberCrimeDto.getPositionAndLocationOfDisk() != null && !("".equalsIgnoreCase(cyberCrimeDto.getPositionAndLocationOfDisk()))){
			// Set after the system type for the same reason: its non-"R" branch empties the disk
			// position.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(4, 14, cyberCrimeDto.getPositionAndLocationOfDisk());
		}	
		
		/**
		 * Get algortihm Item From CyberCrimeDto  and Check is it not zero.	
		 * Set Algorithm Item 
		 */
		if (cyberCrimeDto.getHashingAlgorithmCD() != 0) {
			// The algorithm choice comes before its other-name text, which the combo event empties
			// for keys other than "14".
			this.algorithmCombo.setSelectedItem(algoMap.get(String.valueOf(cyberCrimeDto.getHashingAlgorithmCD())));
		} else {
			this.algorithmCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		/**
		 * Get OtherAlgorithmName From CyberCrimeDto  and Check is it not blank.	
		 * Set Other HashingAlgorithmName 
		 *@Seriesno=3,fieldno=15
		 */
		if(cyberCrimeDto.getOtherAlgorithmName() != null && !("".equalsIgnoreCase(cyberCrimeDto.getOtherAlgorithmName()))){
			// Restored after the algorithm combo so that the combo event cannot wipe it.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 15, cyberCrimeDto.getOtherAlgorithmName());
		}		

    	/**
		 * Get IsDiskIDE Flag From CyberCrime Dto  and Check is it "Y" or "N"	
		 * Set RadioButton Accordingly.
		 */
    	if(cyberCrimeDto.getIsDiskIDE() != null){
    		if("Y".equalsIgnoreCase(cyberCrimeDto.getIsDiskIDE())){
    			// Set before the jumper position, because a No here empties that field through the
    			// listener.
    			this.isDiskIDEYesRadioButton.setSelected(true);
    		}
    		if("N".equalsIgnoreCase(cyberCrimeDto.getIsDiskIDE())){
    			this.isDiskIDENoRadioButton.setSelected(true);
    		}    		
    	}    	      

		/**
		 * Get JumperPosition From CyberCrimeDto  and Check is it not blank.	
		 * Set Jumper Position 
		 *@Seriesno=4,fieldno=16
		 */
		if(cyberCrimeDto.getJumperPosition() != null && !("".equalsIgnoreCase(cyberCrimeDto.getJumperPosition()))){
			// Restored after the IDE answer; a Yes answer also made this field visible.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(4, 16, cyberCrimeDto.getJumperPosition());
		}		
		
		/**
		 * Get Device Item From CyberCrimeDto  and Check is it not zero.	
		 * Set DeviceType Item 
		 */
		if (cyberCrimeDto.getDeviceTypeCD() != 0) {
			// The device type comes before its others text, which the combo event empties for keys
			// other than "19".
			this.deviceTypeCombo.setSelectedItem(deviceTypeMap.get(String.valueOf(cyberCrimeDto.getDeviceTypeCD())));
		} else {
			this.deviceTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}

		/**
		 * Get Device Other DeviceType From CyberCrimeDto  and Check is it not blank.	
		 * Set Other Device Type 
		 *@Seriesno=3,fieldno=17
		 */
		if(cyberCrimeDto.getOtherDeviceType() != null && !("".equalsIgnoreCase(cyberCrimeDto.getOtherDeviceType()))){
			// Restored after the device combo so that the key "19" check has already shown or
			// hidden it.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 17, cyberCrimeDto.getOtherDeviceType());
		}				
		
		/**
		 * Get DeviceManufac From CyberCrimeDto  and Check is it not blank.	
		 * Set Device Manufac
		 *@Seriesno=1,fieldno=18
		 */
		if(cyberCrimeDto.getDeviceManufacturer() != null && !("".equalsIgnoreCase(cyberCrimeDto.getDeviceManufacturer()))){
			// Manufacturer, model, serial and asset tag on rows 18 and 19 depend on no other
			// answer, so their order does not matter.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 18, cyberCrimeDto.getDeviceManufacturer());
		}
		
		/**
		 * Get DeviceModelNo From CyberCrimeDto  and Check is it not blank.	
		 * Set Device Model No
		 *@Seriesno=3,fieldno=18
		 */
		if(cyberCrimeDto.getDeviceModelNo() != null && !("".equalsIgnoreCase(cyberCrimeDto.getDeviceModelNo()))){
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 18, cyberCrimeDto.getDeviceModelNo());
		}	
		
		/**
		 * Get DeviceSerialNo From CyberCrimeDto  and Check is it not blank.	
		 * Set Device Serial No
		 *@Seriesno=1,fieldno=19
		 */
		if(cyberCrimeDto.getDeviceSerialNo() != null && !("".equalsIgnoreCase(cyberCrimeDto.getDeviceSerialNo()))){
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 19, cyberCrimeDto.getDeviceSerialNo());
		}
		
		
		/**
		 * Get DeviceAssetTag From CyberCrimeDto  and Check is it not blank.	
		 * Set Asset Tag
		 *@Seriesno=3,fieldno=19
		 */
		if(cyberCrimeDto.getDeviceAssetTag() != null && !("".equalsIgnoreCase(cyberCrimeDto.getDeviceAssetTag()))){
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 19, cyberCrimeDto.getDeviceAssetTag());
		}
		
		/**
		 * Get BIOSDate From CyberCrimeDto  and Check is it not blank.	
		 * Set BIOS Date 
		 *@Seriesno=1,fieldno=20
		 */
		if(cyberCrimeDto.getbIOSDate() != null && !("".equalsIgnoreCase(cyberCrimeDto.getbIOSDate()))){
			// The stored BIOS date is passed through JalvoviaFormatUtils.getDateForDisplayInGD, so
			// the field shows the display form, not the raw stored string.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 20, JalvoviaFormatUtils.getDateForDisplayInGD(cyberCrimeDto.getbIOSDate()));
		}

		/**
		 * Get Imaging Done Flag  From CyberCrime Dto  and Check is it "Y" or "N"	
		 * Set RadioButton Accordingly.
		 */    	    	    	
    	if(cyberCrimeDto.getAquisitionImagingDone() != null){
    		if("Y".equalsIgnoreCase(cyberCrimeDto.getAquisitionImagingDone())){
    			// A Yes shows row 21 through the listener. A No resets the time zone and empties
    			// the actual date, so both are set after this.
    			this.AcquisitionImagingDoneYesRadioButton.setSelected(true);
    		}
    		if("N".equalsIgnoreCase(cyberCrimeDto.getAquisitionImagingDone())){
    			this.AcquisitionImagingDoneNoRadioButton.setSelected(true);
    		}    		
    	}
    	
		// Set after the imaging answer, because its No branch resets this combo to index 0.
		if (cyberCrimeDto.getTimeZoneCD() != 0) {
			this.timeZoneCombo
					.setSelectedItem(timeZoneMap.get(String.valueOf(cyberCrimeDto.getTimeZoneCD())));
		} else {
			this.timeZoneCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(
					"JALVOVIA_SELECT_COMBO"));

		}   
		
		/**
		 * Get ActualDate From CyberCrimeDto  and Check is it not blank.	
		 * Set Actual Date 
		 *@Seriesno=3,fieldno=21
		 */
		if(cyberCrimeDto.getActualDate() != null && !("".equalsIgnoreCase(cyberCrimeDto.getActualDate()))){
			// Set after the imaging answer for the same reason as the time zone, and shown in the
			// display form used for the BIOS date.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 21, JalvoviaFormatUtils.getDateForDisplayInGD(cyberCrimeDto.getActualDate()));
		}

    }
    /*
	 * Method is used to Set  the Evidence Drive Information in Add Cyber Crime page.
	 * @param Cyber Crime Details
	 */    
    private void setEvidenceDriveInformation(CyberCrimeDto cyberCrimeDto){

		/**
		 * Get Media Type From CyberCrimeDto and Check is it not zero.	
		 * Set MediaTypeItem 
		 */    	
		if (cyberCrimeDto.getMediaTypeCD() != 0) {
			// The media combo comes before its others text, which the combo event empties for keys
			// other than "25".
			this.mediaTypeCombo
					.setSelectedItem(mediaTypeMap.get(String.valueOf(cyberCrimeDto.getMediaTypeCD())));
		} else {
			this.mediaTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(
					"JALVOVIA_SELECT_COMBO"));

		}
		
		/**
		 * Get Other Media Type From CyberCrimeDto and Check is it not blank.	
		 * Set Other MediaTypeItem 
		 *@Seriesno=3,fieldno=24
		 */    	
		if(cyberCrimeDto.getOtherMediaType() != null && !("".equalsIgnoreCase(cyberCrimeDto.getOtherMediaType()))){
			// Restored after the media combo so that the combo event cannot empty it.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 24, cyberCrimeDto.getOtherMediaType());
		}		

		/**
		 * Get HDD Type From CyberCrimeDto and Check is it not zero.	
		 * Set HDD Type 
		 */    	
		if (cyberCrimeDto.gethDDTypeCD() != 0) {
			// The HDD combo comes before its others text, which the combo event empties for keys
			// other than "29".
			this.hddTypeCombo
					.setSelectedItem(hddTypeMap.get(String.valueOf(cyberCrimeDto.gethDDTypeCD())));
		} else {
			this.hddTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(
					"JALVOVIA_SELECT_COMBO"));

		}
		
		/**
		 * Get HDD Other Type From CyberCrimeDto  and Check is it not blank.	
		 * Set Other HDD Type
		 *@Seriesno=3,fieldno=25
		 */
		if(cyberCrimeDto.getOtherHDDType() != null && !("".equalsIgnoreCase(cyberCrimeDto.getOtherHDDType()))){
			// Restored after the HDD combo so that the combo event cannot empty it.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 25, cyberCrimeDto.getOtherHDDType());
		}		
		
		
    	/**
		 * Get HDD Manufac From CyberCrimeDto  and Check is it not blank.	
		 * Set Manufac Name
		 *@Seriesno=1,fieldno=26
		 */
		if(cyberCrimeDto.gethDDManufacturer() != null && !("".equalsIgnoreCase(cyberCrimeDto.gethDDManufacturer()))){
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 26, cyberCrimeDto.gethDDManufacturer());
		}		    	
		
	      /**
		 * Get HDD Model No. From CyberCrimeDto  and Check is it not blank.	
		 * Set Model No.
		 *@Seriesno=3,fieldno=26
		 */
		if(cyberCrimeDto.gethDDModelNo() != null && !("".equalsIgnoreCase(cyberCrimeDto.gethDDModelNo()))){
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 26, cyberCrimeDto.gethDDModelNo());
		}    	    	
		
		/**
		 * Get HDD Serial No. From CyberCrimeDto  and Check is it not blank.	
		 * Set Serial No.
		 *@Seriesno=1,fieldno=27
		 */
		if(cyberCrimeDto.gethDDSerialNo() != null && !("".equalsIgnoreCase(cyberCrimeDto.gethDDSerialNo()))){
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 27, cyberCrimeDto.gethDDSerialNo());
		}  

		/**
		 * Get HDD Size Unit From CyberCrimeDto and Check is it not zero.	
		 * Set HDD Size Type 
		 */    	
		if (cyberCrimeDto.gethDDSizeUnitCD() != 0) {
			// The size unit combo has no listener branch, so its place in the order does not
			// matter.
			this.sizeUnitCombo
					.setSelectedItem(hddSizeMap.get(String.valueOf(cyberCrimeDto.gethDDSizeUnitCD())));
		} else {
			this.sizeUnitCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(
					"JALVOVIA_SELECT_COMBO"));

		}    
		
		/**
		 * Get HDD Size  From CyberCrimeDto and Check is it not zero.						
		 *@Seriesno=1,fieldno=28
		 */
      if (String.valueOf(cyberCrimeDto.gethDDSize()) != null && !("0".equalsIgnoreCase(String.valueOf(cyberCrimeDto.gethDDSize())))) {
			// String.valueOf of an int is never null, so the real test is the comparison with "0":
			// a stored size of 0 counts as unset and leaves the field empty.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 28, cyberCrimeDto.gethDDSize());
		}  
		
		/**
		 * Get Sector Count From CyberCrimeDto and Check is it not zero.						
		 *@Seriesno=3,fieldno=28
		 */
      if (String.valueOf(cyberCrimeDto.gethDDSectorLabelCount()) != null && !("0".equalsIgnoreCase(String.valueOf(cyberCrimeDto.gethDDSectorLabelCount())))) {
			// Same rule as the size: a sector count of 0 leaves the field empty.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 28, cyberCrimeDto.gethDDSectorLabelCount());
		}      
     
		/**
		 * Get HDD Evidence No From CyberCrimeDto  and Check is it not blank.	
		 * Set Evidence No
		 *@Seriesno=1,fieldno=29
		 */
		if(cyberCrimeDto.gethDDEvidenceNo() != null && !("".equalsIgnoreCase(cyberCrimeDto.gethDDEvidenceNo()))){
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 29, cyberCrimeDto.gethDDEvidenceNo());
		}  		

		/**
		 * Get isHDDImaged From CyberCrimeDto  set the radio button.
		 */
		if(cyberCrimeDto.getIsHDDImaged() != null){
			if("Y".equalsIgnoreCase(cyberCrimeDto.getIsHDDImaged())){
				// A Yes shows rows 30 and 31 through the listener, and a No empties their three
				// fields, so those fields are set after this.
				this.eDIfImagedYesRadioButton.setSelected(true);
			}
			if("N".equalsIgnoreCase(cyberCrimeDto.getIsHDDImaged())){
				this.eDIfImagedNoRadioButton.setSelected(true);
			}    		
		}
		
		/**
		 * Get WriteCImageFileName From CyberCrimeDto  and Check is it not blank.	
		 * Set Write Image File Name
		 *@Seriesno=1,fieldno=30
		 */
		if(cyberCrimeDto.getwCImageFileName() != null && !("".equalsIgnoreCase(cyberCrimeDto.getwCImageFileName()))){
			// Restored after the imaged answer, whose No branch would empty it.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 30, cyberCrimeDto.getwCImageFileName());
		}	
		
		// The image hash at series 3 of row 30 follows the same rule: set after the imaged answer.
		if(cyberCrimeDto.getwCHashValue() != null && !("".equalsIgnoreCase(cyberCrimeDto.getwCHashValue()))){
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 30, cyberCrimeDto.getwCHashValue());
		}		

      /**
		 * Get ImagedSectorCount From CyberCrimeDto  and Check is it not zero.	
		 * Set Imaged Sector Count
		 *@Seriesno=1,fieldno=31
		 */
     if (String.valueOf(cyberCrimeDto.getImagedSectorCount()) != null && !("0".equalsIgnoreCase(String.valueOf(cyberCrimeDto.getImagedSectorCount())))) {
			// A count of 0 counts as unset, just as validation treats 0 as missing.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 31, cyberCrimeDto.getImagedSectorCount());
		}  
		
		
		/**
		 * Get WriteCManufacturer From CyberCrimeDto  and Check is it not blank.	
		 * Set Write C Manufacturer
		 *@Seriesno=1,fieldno=32
		 */
		if(cyberCrimeDto.getwCManufacturer() != null && !("".equalsIgnoreCase(cyberCrimeDto.getwCManufacturer()))){
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 32, cyberCrimeDto.getwCManufacturer());
		}		    	
		
		/**
		 * Get WriteCModelNo From CyberCrimeDto  and Check is it not blank.	
		 * Set Write C ModelNo
		 *@Seriesno=3,fieldno=32
		 */
		if(cyberCrimeDto.getwCModelNo() != null && !("".equalsIgnoreCase(cyberCrimeDto.getwCModelNo()))){
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 32, cyberCrimeDto.getwCModelNo());
		}    	

		/**
		 * Get WriteCSerialNo From CyberCrimeDto  and Check is it not blank.	
		 * Set Write C SerialNo
		 *@Seriesno=1,fieldno=33
		 */
		if(cyberCrimeDto.getwCSerialNo() != null && !("".equalsIgnoreCase(cyberCrimeDto.getwCSerialNo()))){
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 33, cyberCrimeDto.getwCSerialNo());
		}  
		
		/**
		 * Get WriteCEvidenceNo From CyberCrimeDto  and Check is it not blank.	
		 * Set Write C EvidenceNo
		 *@Seriesno=3,fieldno=33
		 */
		if(cyberCrimeDto.getwCEvidenceNo() != null && !("".equalsIgnoreCase(cyberCrimeDto.getwCEvidenceNo()))){
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 33, cyberCrimeDto.getwCEvidenceNo());
		}		
		
		/**
		 * Get WCremarks From CyberCrimeDto  and Check is it not blank.	
		 * Set Write C Remarks
		 */
		if(cyberCrimeDto.getwCremarks() != null && !("".equalsIgnoreCase(cyberCrimeDto.getwCremarks()))){
			// Row 34 is a text area, so it is filled by row number through setFieldTextAt rather
			// than by series.
			this.cyberCrimePanelComponents.setFieldTextAt(34, cyberCrimeDto.getwCremarks());
		} 
		
    }

    /**
     * Restores rows 37 to 46. The network answer is set before the network texts, because a No
     * there empties all eleven of them.
     */
    private void setAcquisitionDetail(CyberCrimeDto cyberCrimeDto)
    {
        // The software combo comes before its others text, which the combo event empties for keys
        // other than "37".
        if(cyberCrimeDto.getAcqSoftwareCD()!=0)
            forensicSoftwareUsedForAquisitionCombo.setSelectedItem(acquisitionSoftwareMap.get(String.valueOf(cyberCrimeDto.getAcqSoftwareCD())));
        else
            forensicSoftwareUsedForAquisitionCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                   
        // Restored after the software combo so that the combo event cannot empty it.
        if(cyberCrimeDto.getOtheracqSoftware()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getOtheracqSoftware()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 37,  cyberCrimeDto.getOtheracqSoftware());
                   
        if(cyberCrimeDto.getVersionNoOfSoftware()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getVersionNoOfSoftware()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 38,  cyberCrimeDto.getVersionNoOfSoftware());
                   
        if(cyberCrimeDto.getWriteProtectionDeviceType()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getWriteProtectionDeviceType()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 38,  cyberCrimeDto.getWriteProtectionDeviceType());
        
        if(cyberCrimeDto.getAcquiredBy()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getAcquiredBy()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 39,  cyberCrimeDto.getAcquiredBy());
        
        // Dates are shown through getDateForDisplayInGD, the reverse of the conversion used when
        // saving.
        if(cyberCrimeDto.getAcquisitionDate()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getAcquisitionDate()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 39,  JalvoviaFormatUtils.getDateForDisplayInGD(cyberCrimeDto.getAcquisitionDate()));
        
        // A Yes opens rows 41 to 46, and a No empties them, so the texts below come after this
        // answer.
        if(cyberCrimeDto.getIsNetworkAcqApplicable()!= null){
            if("Y".equalsIgnoreCase(cyberCrimeDto.getIsNetworkAcqApplicable()))
                acquisitionNetworkYesRadioButton.setSelected(true);
            if("N".equalsIgnoreCase(cyberCrimeDto.getIsNetworkAcqApplicable()))
                acquisitionNetworkNoRadioButton.setSelected(true);
        }
        // The network texts are restored only now that the network answer can no longer clear
        // them.
        if(cyberCrimeDto.getUserName()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getUserName()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 41,  cyberCrimeDto.getUserName());
        
        if(cyberCrimeDto.getPassword()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getPassword()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 41,  cyberCrimeDto.getPassword());
        
        // The three network dates use the same display conversion as the acquisition date.
        if(cyberCrimeDto.getServletPushedDate()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getServletPushedDate()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 42,  JalvoviaFormatUtils.getDateForDisplayInGD(cyberCrimeDto.getServletPushedDate()));
        
        if(cyberCrimeDto.getCollectionStartDate()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getCollectionStartDate()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(4, 42,  JalvoviaFormatUtils.getDateForDisplayInGD(cyberCrimeDto.getCollectionStartDate()));
        
        if(cyberCrimeDto.getCollectionEndDate()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getCollectionEndDate()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 43,  JalvoviaFormatUtils.getDateForDisplayInGD(cyberCrimeDto.getCollectionEndDate()));
        
        if(cyberCrimeDto.getiPAddress()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getiPAddress()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(4, 43,  cyberCrimeDto.getiPAddress());
        
        if(cyberCrimeDto.getComputerName()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getComputerName()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 44,  cyberCrimeDto.getComputerName());
        
        if(cyberCrimeDto.getDomainName()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getDomainName()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 44,  cyberCrimeDto.getDomainName());
        
        if(cyberCrimeDto.getAcqimageFileNameIfany()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getAcqimageFileNameIfany()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 45,  cyberCrimeDto.getAcqimageFileNameIfany());
        
        if(cyberCrimeDto.getAcqimageHashValue()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getAcqimageHashValue()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 45,  cyberCrimeDto.getAcqimageHashValue());
        
        if(cyberCrimeDto.getRemoteCollectionToolName()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getRemoteCollectionToolName()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 46,  cyberCrimeDto.getRemoteCollectionToolName());
       
    }
    /**
     * Restores rows 49 to 54. Each backup answer is set before its hash, and the switched-on
     * answer before the SIM answer, because a No in each case clears the dependent value.
     */
    private void setMobileDetail(CyberCrimeDto cyberCrimeDto)
    {
        
        // A No here clears the SIM group, so the SIM answer follows.
        if(cyberCrimeDto.getMobileSwitchedOn()!=null){
            if("Y".equalsIgnoreCase(cyberCrimeDto.getMobileSwitchedOn()))
                mobileSwitchedOnYesRadioButton.setSelected(true);
            if("N".equalsIgnoreCase(cyberCrimeDto.getMobileSwitchedOn()))
                mobileSwitchedOnNoRadioButton.setSelected(true);
        }
        // Set after the switched-on answer so that a No there cannot deselect it.
        if(cyberCrimeDto.getSimRemoved()!=null){
            if("Y".equalsIgnoreCase(cyberCrimeDto.getSimRemoved()))
                simCardRemovedYesRadioButton.setSelected(true);
            if("N".equalsIgnoreCase(cyberCrimeDto.getSimRemoved()))
                simCardRemovedNoRadioButton.setSelected(true);
        }
        
        if(cyberCrimeDto.getSwitchedOnBeforeJammer()!=null){
            if("Y".equalsIgnoreCase(cyberCrimeDto.getSwitchedOnBeforeJammer()))
                switchedOnBeforeJammerYesRadioButton.setSelected(true);
            if("N".equalsIgnoreCase(cyberCrimeDto.getSwitchedOnBeforeJammer()))
                switchedOnBeforeJammerNoRadioButton.setSelected(true);
        }
        
        // A No here empties the phone book hash, so the hash comes next.
        if(cyberCrimeDto.getPhoneBookBackedUp()!=null){
            if("Y".equalsIgnoreCase(cyberCrimeDto.getPhoneBookBackedUp()))
                phoneBookBackupYesRadioButton.setSelected(true);
            if("N".equalsIgnoreCase(cyberCrimeDto.getPhoneBookBackedUp()))
                phoneBookBackupNoRadioButton.setSelected(true);
        }
        
        // Restored after its backup answer; a Yes answer also made this field visible.
        if(cyberCrimeDto.getPhoneBookHashValue()!= null && !"".equalsIgnoreCase(cyberCrimeDto.getPhoneBookHashValue()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(4, 51,  cyberCrimeDto.getPhoneBookHashValue());
        
        if(cyberCrimeDto.getPhoneBackedUp()!= null){
            if("Y".equalsIgnoreCase(cyberCrimeDto.getPhoneBackedUp()))
                mobilePhoneBackupYesRadioButton.setSelected(true);
            if("N".equalsIgnoreCase(cyberCrimeDto.getPhoneBackedUp()))
                mobilePhoneBackupNoRadioButton.setSelected(true);
        } 
        
        if(cyberCrimeDto.getPhoneHashValue()!= null && !"".equalsIgnoreCase(cyberCrimeDto.getPhoneHashValue()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(4, 52,  cyberCrimeDto.getPhoneHashValue());
        
        // Uses the code and placeholder pattern of the other combos; this combo has no listener
        // branch, so its position does not matter.
        if(cyberCrimeDto.getMobileExtractionTypeCD()!=0)
            mobileExtractionCombo.setSelectedItem(mobileExtractionMap.get(String.valueOf(cyberCrimeDto.getMobileExtractionTypeCD())));
        else 
            mobileExtractionCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        
        // The case agent answer has no listener and simply reflects the stored flag.
        if(cyberCrimeDto.getIsCaseAgentRemoved()!= null){
            if("Y".equalsIgnoreCase(cyberCrimeDto.getIsCaseAgentRemoved()))
                isCaseAgentRemovedYesRadioButton.setSelected(true);
            if("N".equalsIgnoreCase(cyberCrimeDto.getIsCaseAgentRemoved()))
                isCaseAgentRemovedNoRadioButton.setSelected(true);
        }
        // Row 54 is a text area, filled by row number like the remarks.
        if(cyberCrimeDto.getMobileOtherDetail()!= null && !"".equalsIgnoreCase(cyberCrimeDto.getMobileOtherDetail()))
            cyberCrimePanelComponents.setFieldTextAt(54, cyberCrimeDto.getMobileOtherDetail());
       
    }
    /*Invokes cyberCrimeAddRowInTable on the calling object to add or update the row in its table*/
    private void commonMethodToAddCyberInTable(CyberCrimeDto cyberCrimeDto)
    {
        try{
            // getMethod finds only public methods, so the caller must declare a public
            // cyberCrimeAddRowInTable(CyberCrimeDto, boolean).
            Method method=callingClass.getMethod("cyberCrimeAddRowInTable",CyberCrimeDto.class,boolean.class);
            // Passes the DTO and the edit flag so the caller can add a row or replace the selected
            // one in its own table.
            method.invoke(callingClassObject, cyberCrimeDto,isEdit);
            
        }catch(Exception ex){
            // Any failure is only logged. The save methods go on to update commonList and dispose
            // the dialog whether the caller's table was updated or not.
            Logger.getLogger(CyberCrimePropertyPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    // Shows a locale specific validation message and focuses the component
    private void validationMessage(Component jComp,String compDesc,boolean flag)
    {
        // A null component shows nothing at all. A true flag uses the "enter" wording for typed
        // fields, and false uses the "select" wording for combos and radios. Focus then moves to
        // the component.
        if(jComp!= null){
            if(flag)
            {
            	// For language id 99, the message is the prefix key and the field name only. Other
            	// languages add the Cyber_Msg_Enter2 suffix after the name.
            	if(CCTNSAPP.getLoggedInUserDto().getLanguageId()==99)
                JOptionPane.showMessageDialog(propInfoJFrame,resourceBundal.getString("Cyber_Msg_Enter")+" "+compDesc, resourceBundal.getString("Cyber_Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            	else
                JOptionPane.showMessageDialog(propInfoJFrame,resourceBundal.getString("Cyber_Msg_Enter")+" "+compDesc+" "+ resourceBundal.getString("Cyber_Msg_Enter2"), resourceBundal.getString("Cyber_Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);	
            jComp.requestFocus();
            }
            else
            {
            	// For language id 99, the "select" message starts with Cyber_Msg_Please_Select.
            	// Other languages start with Cyber_Msg_Enter and add Cyber_Msg_Select2 after the
            	// name.
            	if(CCTNSAPP.getLoggedInUserDto().getLanguageId()==99)
                JOptionPane.showMessageDialog(propInfoJFrame,resourceBundal.getString("Cyber_Msg_Please_Select")+" "+compDesc, resourceBundal.getString("Cyber_Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            	else
                JOptionPane.showMessageDialog(propInfoJFrame,resourceBundal.getString("Cyber_Msg_Enter")+" "+compDesc+" "+resourceBundal.getString("Cyber_Msg_Select2"), resourceBundal.getString("Cyber_Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            jComp.requestFocus();
            }
        }
    }
    /**
     * Returns true when either date is blank or when the end comes strictly after the start.
     * Otherwise it shows an error dialog and returns false. Both strings are the stored form
     * written by saveAcquisitionDetail.
     */
    private boolean compareStartAndEndDate(String startdate,String enddate,String descStartDate,String descEndDate)
    {
        boolean booCompareDate=true;
        // The check runs only when the form has been built; otherwise the method returns true.
        if(collectionStartDateField!= null){
            Date sqlAcqStartDate=null,sqlAcqEndDate=null;
            Date sqlAcqStartTime=null,sqlAcqEndTime=null;
            // Parsing with this pattern requires getShowSQlDateTime1 to return text as
            // day/month/year hour:minute.
            SimpleDateFormat simpleDateFormatForTime=new SimpleDateFormat("dd/MM/yyyy HH:mm");
            String dateacqenddate=JalvoviaFormatUtils.getShowSQlDateTime1(enddate);
            String dateacqstartdate=JalvoviaFormatUtils.getShowSQlDateTime1(startdate);
            sqlAcqStartDate=JalvoviaFormatUtils.getSqlDate(dateacqstartdate);
            sqlAcqEndDate=JalvoviaFormatUtils.getSqlDate(dateacqenddate);
            // A blank start or end date skips the comparison, so missing collection dates pass.
            if(dateacqstartdate!=null && !dateacqstartdate.isEmpty() && dateacqenddate!=null && !dateacqenddate.isEmpty())
            {
                try {
                    sqlAcqStartTime=simpleDateFormatForTime.parse(dateacqstartdate);
                    sqlAcqEndTime=simpleDateFormatForTime.parse(dateacqenddate);
                } catch (ParseException ex) {
                    Logger.getLogger(CyberCrimePropertyPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
                // The end fails if its date is before the start date or its full time is not
                // later. Worked case: a start at 10:00 and an end at 10:00 on the same day fail
                // because the times are equal, while an end at 10:01 passes.
                if(sqlAcqEndDate.before(sqlAcqStartDate) || sqlAcqEndTime.getTime()<=sqlAcqStartTime.getTime())
                {
                	// For language id 99, the message reads end name, the lesser-date text, then
                	// start name. Other languages put both names first, separated by a comma.
                	if((CCTNSAPP.getLoggedInUserDto().getLanguageId())==99)
                	 JOptionPane.showMessageDialog(propInfoJFrame, descEndDate+" "+resourceBundal.getString("Cyber_Lesser_Date_msg")+" "+descStartDate,resourceBundal.getString("Cyber_Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                	else
                     JOptionPane.showMessageDialog(propInfoJFrame, descEndDate+", "+descStartDate+" "+resourceBundal.getString("Cyber_Lesser_Date_msg"),resourceBundal.getString("Cyber_Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                    booCompareDate=false;
                }
            }
        }
        return booCompareDate;
    }
    /**
     * The crime detail save. An edit builds a new DTO from the form, carries over the old row's
     * FIR fields and, if validation passes, replaces the list element. An add appends a new "N"
     * row. The dialog closes only after validation passes.
     */
    private void saveCyberInCrimeDetail(){
        
        if(isEdit)
        {
            // The existing row is read from the shared list by index; its fields are copied onto
            // the new DTO below.
            CyberCrimeDto cyberCrimeDto=(CyberCrimeDto)commonList.get(rowSelected);
            CyberCrimeDto cyberCrimeDtoNew=new CyberCrimeDto();
            saveCyberCrimeProperty(cyberCrimeDtoNew);
            
            // The old row is flagged "D" before validation runs, so that flag stays on it even
            // when validation fails and the dialog remains open. The new row is flagged "N".
            cyberCrimeDto.setRecordStatusFlag("D");
            cyberCrimeDtoNew.setRecordStatusFlag("N");
            
            // These values come from the old row because the form has no widgets for them; without
            // the copy they would be lost on edit.
            cyberCrimeDtoNew.setIsCyberFromFIR(cyberCrimeDto.getIsCyberFromFIR());
            cyberCrimeDtoNew.setDeleteFlag(cyberCrimeDto.isDeleteFlag());
            
            // Action taken, identification, signature and seizure number are likewise kept from
            // the old row.
            cyberCrimeDtoNew.setActionTaken(cyberCrimeDto.getActionTaken());
            cyberCrimeDtoNew.setIdentificationRequired(cyberCrimeDto.getIdentificationRequired());
            cyberCrimeDtoNew.setSignatureObtained(cyberCrimeDto.getSignatureObtained());
            cyberCrimeDtoNew.setSeizureNumber(cyberCrimeDto.getSeizureNumber());
            
            // The callback runs before the list update, so the caller's table and commonList both
            // change only after validation succeeds.
            if(validateCyberCrimeFromDto(cyberCrimeDtoNew)){
                commonMethodToAddCyberInTable(cyberCrimeDtoNew);
                // The edited row replaces the old one at the same index, so the list keeps its
                // length.
                commonList.set(rowSelected,cyberCrimeDtoNew);
                propInfoJFrame.dispose();
            }
        }
        else{
            // A new record always starts with the status flag "N".
            CyberCrimeDto cyberCrimeDto=new CyberCrimeDto();
            saveCyberCrimeProperty(cyberCrimeDto);
            cyberCrimeDto.setRecordStatusFlag("N");
            if(validateCyberCrimeFromDto(cyberCrimeDto))
            {
                commonMethodToAddCyberInTable(cyberCrimeDto);
                commonList.add(cyberCrimeDto);
                propInfoJFrame.dispose();
            }
        }
        
    }
    /*Seizure menu cases save or edit*/
    private void saveCyberInSeizure()
    {
       
        // The seizure save. An edit is allowed only when the existing row's status flag is "N" or
        // "C"; for any other flag, Save does nothing. Validation first asks the caller's
        // commonValidation, and the DTO rules run only if that passes.
        if(isEdit){
            CyberCrimeDto cyberCrimeDto=(CyberCrimeDto)commonList.get(rowSelected);
            // The status flag is read without a null check, so the rows in commonList are expected
            // to carry one.
            if(cyberCrimeDto.getRecordStatusFlag().equalsIgnoreCase("N") || cyberCrimeDto.getRecordStatusFlag().equalsIgnoreCase("C"))
            {
                CyberCrimeDto cyberCrimeDtoNew=new CyberCrimeDto();
                saveCyberCrimeProperty(cyberCrimeDtoNew);

            // The && order means the caller's common checks run first, and the property rules show
            // their dialogs only when the common checks pass.
            if(validateSeizureCommonFields() && validateCyberCrimeFromDto(cyberCrimeDtoNew))
            {
                // The new DTO keeps the old row's registration number, status flag, creation time
                // and FIR or NCR number, because the form has no widgets for them.
                cyberCrimeDtoNew.setPropertyRegNum(cyberCrimeDto.getPropertyRegNum());
                cyberCrimeDtoNew.setRecordStatusFlag(cyberCrimeDto.getRecordStatusFlag());
                cyberCrimeDtoNew.setRecordCreatedOn(cyberCrimeDto.getRecordCreatedOn());
                cyberCrimeDtoNew.setfIRNCRNumber(cyberCrimeDto.getfIRNCRNumber());
                
                cyberCrimeDtoNew.setDeleteFlag(cyberCrimeDto.isDeleteFlag());
                cyberCrimeDtoNew.setIsToBeInserted(cyberCrimeDto.isIsToBeInserted());
                commonMethodToAddCyberInTable(cyberCrimeDtoNew);
                commonList.set(rowSelected,cyberCrimeDtoNew);
                propInfoJFrame.dispose();
            }
            }
        }
        else{
            // Adding follows the same path as the crime detail add, apart from the extra
            // common-field check.
            CyberCrimeDto cyberCrimeDto=new CyberCrimeDto();
            saveCyberCrimeProperty(cyberCrimeDto);
            cyberCrimeDto.setRecordStatusFlag("N");
            
            if(validateSeizureCommonFields() && validateCyberCrimeFromDto(cyberCrimeDto))
            {
                commonMethodToAddCyberInTable(cyberCrimeDto);
                commonList.add(cyberCrimeDto);
                propInfoJFrame.dispose();
            }
        }
        
    }
    /*Save the details in the UAP menu*/
    private void saveCyberInUAP(){
        
        // The UAP save. On edit, a new DTO is filled only to validate the form. After validation,
        // the existing DTO is wiped and refilled in place, so commonList keeps the same object and
        // needs no set call.
        if(isEdit){
            CyberCrimeDto cyberCrimeDto=(CyberCrimeDto)commonList.get(rowSelected);
            CyberCrimeDto cyberCrimeDtoNew=new CyberCrimeDto();
            saveCyberCrimeProperty(cyberCrimeDtoNew);
            
            // Validation works on the new DTO, so a failed check leaves the existing row
            // untouched.
            if(validateUAPCommonFields() && validateCyberCrimeFromDto(cyberCrimeDtoNew))
            {
                // The wipe is needed because saveCyberCrimeProperty writes only values that are
                // set. For example, a new password stored earlier would survive on the reused DTO
                // after the user removed it in the form.
                clearDtoBeforeSavingForEdit(cyberCrimeDto);
                // The second copy from the same form fills the wiped DTO with the same values that
                // just passed validation.
                saveCyberCrimeProperty(cyberCrimeDto);
                commonMethodToAddCyberInTable(cyberCrimeDto);
                propInfoJFrame.dispose();
            }
        }
        else{
            // A new UAP record starts with the status flag "N" and is appended to the shared list.
            CyberCrimeDto cyberCrimeDto=new CyberCrimeDto();
            saveCyberCrimeProperty(cyberCrimeDto);
            cyberCrimeDto.setRecordStatusFlag("N");
            
            if(validateUAPCommonFields() && validateCyberCrimeFromDto(cyberCrimeDto))            {
                commonMethodToAddCyberInTable(cyberCrimeDto);
                commonList.add(cyberCrimeDto);
                propInfoJFrame.dispose();
            }
        }
    }
    /**
     * Asks the caller through reflection whether its common seizure fields are valid.
     */
    private boolean validateSeizureCommonFields()
    {
        
        boolean booValidationPassed=true;
        try{
            // commonValidation must be a public method with no parameters, looked up on
            // callingClass.
            Method method=callingClass.getMethod("commonValidation");
            // The result is unboxed from Boolean. If the method is missing or throws, the
            // exception is logged and the default true lets the save continue.
            booValidationPassed=(Boolean)method.invoke(callingClassObject);
            
        }catch(Exception ex){
            Logger.getLogger(CyberCrimePropertyPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
      
        return booValidationPassed;
    }

   // Asks the calling screen, through reflection, whether its common property fields are valid.
   private boolean validateUAPCommonFields() {
        boolean validateCommon = true;
        Method method;
        try {
            // As with the seizure check, any failure is logged and validateCommon stays true, so
            // the save goes on.
            method = callingClass.getMethod("validatePropertyInformation");
            Object value = method.invoke(callingClassObject);
            validateCommon = ((Boolean) value).booleanValue();
        } catch (Exception ex) {
            Logger.getLogger(CommonJTable.class.getName()).log(Level.SEVERE, null, ex);
        }
        return validateCommon;
    }
   /**
    * Nulls or zeroes the form-backed values on a reused DTO before it is refilled, using 0 for
    * codes and counts. It also clears property-level values that the form never fills, such as
    * action taken, nature of property and perishable status. It leaves identity values such as the
    * record status flag untouched, so the row keeps its status after an edit.
    */
   private void clearDtoBeforeSavingForEdit(CyberCrimeDto cyberCrimeDto) {
       cyberCrimeDto.setAcqSoftware(null);
       cyberCrimeDto.setAcqSoftwareCD(0);
       cyberCrimeDto.setAcqimageFileNameIfany(null);
       cyberCrimeDto.setAcqimageHashValue(null);
       cyberCrimeDto.setAcquiredBy(null);
       cyberCrimeDto.setAcquisitionDate(null);
       cyberCrimeDto.setAcquisitionDetail(null);
       // Action taken, identification and signature are cleared here, whereas the crime detail
       // edit path copies them across from the old row.
       cyberCrimeDto.setActionTaken(null);
       cyberCrimeDto.setActualDate(null);
       cyberCrimeDto.setAnyResetOfPasswordDone(null);
       cyberCrimeDto.setAquisitionImagingDone(null);
       cyberCrimeDto.setCollectionEndDate(null);
       cyberCrimeDto.setCollectionStartDate(null);
       cyberCrimeDto.setComputerName(null);
       cyberCrimeDto.setContentTypeCD(0);
       cyberCrimeDto.setDeviceAssetTag(null);
       cyberCrimeDto.setDeviceManufacturer(null);
       cyberCrimeDto.setDeviceModelNo(null);
       cyberCrimeDto.setDeviceSerialNo(null);
       cyberCrimeDto.setDeviceType(null);
       cyberCrimeDto.setDeviceTypeCD(0);
       cyberCrimeDto.setDomainName(null);
       cyberCrimeDto.setEvidenceDriveInfo(null);
       cyberCrimeDto.setForMobileDevices(null);
       cyberCrimeDto.setHashingAlgorithm(null);
       cyberCrimeDto.setHashingAlgorithmCD(0);
       cyberCrimeDto.setIdentificationReq(null);
       cyberCrimeDto.setIdentificationRequired(null);
       cyberCrimeDto.setImagedSectorCount(0);
       cyberCrimeDto.setIsCaseAgentRemoved(null);
       cyberCrimeDto.setIsDiskIDE(null);
       cyberCrimeDto.setIsHDDImaged(null);
       cyberCrimeDto.setIsNetworkAcqApplicable(null);
       cyberCrimeDto.setIsRAMDumpTaken(null);
       cyberCrimeDto.setIsSystemOn(null);
       cyberCrimeDto.setIsSystemSeized(null);
       cyberCrimeDto.setIsTangible(null);
       cyberCrimeDto.setIsVolatileDataCollected(null);
       cyberCrimeDto.setJumperPosition(null);
       cyberCrimeDto.setKeepingValuable(null);
       cyberCrimeDto.setMediaType(null);
       cyberCrimeDto.setMediaTypeCD(0);
       cyberCrimeDto.setMobileExtractionType(null);
       cyberCrimeDto.setMobileExtractionTypeCD(0);
       cyberCrimeDto.setMobileOtherDetail(null);
       cyberCrimeDto.setMobileSwitchedOn(null);
       cyberCrimeDto.setNatureOfProperty(null);
       cyberCrimeDto.setNatureOfPropertyCD(0);
       cyberCrimeDto.setNewPassword(null);
       cyberCrimeDto.setOtherAlgorithmName(null);
       cyberCrimeDto.setOtherContentDesc(null);
       cyberCrimeDto.setOtherDeviceType(null);
       cyberCrimeDto.setOtherHDDType(null);
       cyberCrimeDto.setOtherMediaType(null);
       cyberCrimeDto.setOtherRaidType(null);
       cyberCrimeDto.setOtheracqSoftware(null);
       cyberCrimeDto.setPassword(null);
       cyberCrimeDto.setPasswordProtected(null);
       cyberCrimeDto.setPerishableNonPerishable(null);
       cyberCrimeDto.setPhoneBackedUp(null);
       cyberCrimeDto.setPhoneBookBackedUp(null);
       cyberCrimeDto.setPhoneBookHashValue(null);
       cyberCrimeDto.setPhoneHashValue(null);
       cyberCrimeDto.setPositionAndLocationOfDisk(null);
       cyberCrimeDto.setPowerOnPassword(null);
       cyberCrimeDto.setPropertyBelongsTo(null);
       cyberCrimeDto.setPropertyBelongsToCD(0);
       cyberCrimeDto.setRaidType(null);
       cyberCrimeDto.setRaidTypeCD(0);
       cyberCrimeDto.setRemoteCollectionToolName(null);
       cyberCrimeDto.setServletPushedDate(null);
       cyberCrimeDto.setSignatureObtained(null);
       cyberCrimeDto.setSimRemoved(null);
       cyberCrimeDto.setSwitchedOnBeforeJammer(null);
       cyberCrimeDto.setSystemInformation(null);
       cyberCrimeDto.setSystemStandAloneOrRaid(null);
       cyberCrimeDto.setTimeZone(null);
       cyberCrimeDto.setTimeZoneCD(0);
       cyberCrimeDto.setTypeOfPropertyContent(null);
       cyberCrimeDto.setUserName(null);
       cyberCrimeDto.setVersionNoOfSoftware(null);
       cyberCrimeDto.setWhetherEncryptionRunning(null);
       cyberCrimeDto.setWriteProtectionDeviceType(null);
       cyberCrimeDto.setbIOSDate(null);
       cyberCrimeDto.setbIOSPassword(null);
       cyberCrimeDto.sethDDEvidenceNo(null);
       cyberCrimeDto.sethDDManufacturer(null);
       cyberCrimeDto.sethDDModelNo(null);
       cyberCrimeDto.sethDDSectorLabelCount(0);
       cyberCrimeDto.sethDDSerialNo(null);
       cyberCrimeDto.sethDDSize(0);
       cyberCrimeDto.sethDDSizeUnit(null);
       cyberCrimeDto.sethDDSizeUnitCD(0);
       cyberCrimeDto.sethDDType(null);
       cyberCrimeDto.sethDDTypeCD(0);
       cyberCrimeDto.setiPAddress(null);
       cyberCrimeDto.setoSPassword(null);
       cyberCrimeDto.setrAMDumpTakenHashValue(null);
       cyberCrimeDto.setwCEvidenceNo(null);
       cyberCrimeDto.setwCHashValue(null);
       cyberCrimeDto.setwCImageFileName(null);
       cyberCrimeDto.setwCManufacturer(null);
       cyberCrimeDto.setwCModelNo(null);
       cyberCrimeDto.setwCSerialNo(null);
       cyberCrimeDto.setwCremarks(null);
   }
}
