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

/**
 * Builds the cyber crime property form inside a panel supplied by the caller, and acts as both an
 * ActionListener and an ItemListener.
 */
public class CyberCrimePropertyPanel implements FIRInterface, ActionListener, ItemListener {

	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Field initializers run before any constructor body, including the empty one. A logged-in
	 * user with a locale must therefore already exist. The bundle name carries the locale as a
	 * suffix, and the same locale is also passed to getBundle. A missing bundle throws
	 * MissingResourceException while the object is being constructed.
	 */
	String propFileName = "properties.CyberCrimeProperties_"
			+ CCTNSAPP.getLoggedInUserDto().getLocale();
	ResourceBundle resourceBundal = ResourceBundle.getBundle(propFileName,
			CCTNSAPP.getLoggedInUserDto().getLocale());
	private JPanel cyberPropertyPanel;
	private JPanel mainPanel;
	private Image calenderIcon = Toolkit.getDefaultToolkit()
			.getImage(getClass().getResource("/image/i_cal.gif"));
	/**
	 * Field initializers run in source order, so this must stay below the bundle field or it would
	 * read a null bundle. Index 0 holds the Yes text and index 1 the No text. A missing key throws
	 * MissingResourceException.
	 */
	private String[] radioButtonNames = { resourceBundal.getString("Yes"),
			resourceBundal.getString("No") };
	/**
	 * Label keys in display order. Each position constant below equals the 1-based place of its
	 * key here, so key N sits at index N-1. Inserting or removing a key shifts every later
	 * constant, and they must all be changed together. "seperator" entries take a slot like any
	 * other key. Some keys, such as Cyber_Manufacturer and Cyber_Serial_No, appear more than once.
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
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	CommonSwingsComponent cyberCrimePanelComponents, mainPanelComponents;
	// Parameters for Positions
	private final int wheatherTangibleCount = 1;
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
	/**
	 * These four values sit outside the 1 to 54 position series and do not index the label list.
	 */
	private final int distancefromserieshavingRadioButton = 150;
	private final int distancefromserieshavingOtherComponents = 52;
	private final int lengthOfSeperator = 1150;
	private final int widthOfLabels = 25;
	// All TextFields
	private JTextField ramDumpTakenHashValueField, newPasswordField;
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
	private JDialog propInfoJFrame;
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private ViewUtils viewUtils = new ViewUtils();
	private List commonList;
	boolean isEdit;
	private int rowSelected;
	private Class callingClass;
	private Object callingClassObject;

	/**
	 * Only the field initializers run here. The bundle loads, but no form is built, and mainPanel
	 * and the other references stay null.
	 */
	public CyberCrimePropertyPanel() {

	}

	public CyberCrimePropertyPanel(JPanel mainPanel, JDialog propInfoJFrame,
			List commonList, int rowSelected, Class callingClass,
			Object callingClassObject, boolean isEdit) {
		logger.log(
				6,
				"Inside CyberCrimePropertyPanel(JPanel mainPanel, JDialog propInfoJFrame, List commonList, int rowSelected, Class callingClass, Object callingClassObject, boolean isEdit)");
		// All arguments are stored before the form is built, so the build step can already read
		// values such as isEdit and rowSelected.
		this.mainPanel = mainPanel;
		this.propInfoJFrame = propInfoJFrame;
		this.commonList = commonList;
		this.rowSelected = rowSelected;
		this.callingClass = callingClass;
		this.callingClassObject = callingClassObject;
		this.isEdit = isEdit;
		// Building the cyber crime property form
		createCyberCrimePropertyPanel();
		// cyberPropertyPanel is null until the form is built, so this must follow that call. At
		// 1050x1530 the panel is larger than the 1020x350 viewport set below. The height of 1530
		// against 350 forces a vertical scroll bar, and the width of 1050 against 1020 forces a
		// horizontal one.
		cyberPropertyPanel.setPreferredSize(new Dimension(1050, 1530));
		// Adding the panel to the Scroll Pane
		JScrollPane cyberPropertyPanelScrollPane = new JScrollPane(
				cyberPropertyPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// Absolute bounds take effect only if mainPanel has a null layout, since a layout manager
		// would override them. The scroll pane starts 50 px from the top of mainPanel.
		cyberPropertyPanelScrollPane.setBounds(0, 50, 1020, 350);
		mainPanel.add(cyberPropertyPanelScrollPane);
	}

}
