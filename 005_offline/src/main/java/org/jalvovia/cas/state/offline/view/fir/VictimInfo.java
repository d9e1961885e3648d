package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * Holds the Swing components of the victim section of the FIR form and the methods that reset its
 * tabs.
 */
public class VictimInfo implements FIRInterface {

	private List<AddressDto> addressDtoList;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private String dateStr;

	private Timestamp dtBegTime;

	public List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();
	boolean flag = true;

	private Vector existingRows;

	public FirBaseDto firBaseDto;
	private FirRegistrationBo firRegistrationBo;

	private JPanel firRegistTabPanel;

	private JPanel[] victimInfoTabPanel;
	private JPanel victimPersonalPanel;
	private JPanel victimPersonalInfoBorderPanel;

	private JPanel presentBorderPanel;
	private int height = 0;
	private int width = 0;

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	private ResourceBundle resourceBundal;

	private String[] tableColumnNameForOtherTab = { "FIR_S.No.", "FIR_IDType", "FIR_IDNO", "FIR_Delete", "FIR_Name",
			"FIR_Address", "NCR_Edit" };

	private List<TableModelDto> tableModelDtoList = new ArrayList<TableModelDto>();

	private String FIR_Village_Town_City = "FIR_Village/Town/City";
	private String FIR_Pincode = "FIR_Pincode";
	private String FIR_VictimStatement = "FIR_VictimStatement";
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	/**
	 * Label key arrays start with an empty entry so that index 1 is the first real field; the
	 * component arrays reset in the clear methods use the same numbering and leave slot 0 unused.
	 */
	private String[] addressLabelNames = { "", "FIR_HouseNo", "FIR_StreetName", "FIR_ColonyLocalityArea",
			"FIR_VillageTownCity", "FIR_TehsilBlockMandal", "FIR_SameasPresent", "FIR_Country", "FIR_State",
			"FIR_District", "FIR_PoliceStation", "FIR_Pincode", "FIR_Clear", "FIR_Next", "FIR_Previous", "FIR_ADDMORE",
			"FIR_PRESENTADDRESS", "FIR_PERMANENTADDRESS" };

	private VictimInformationDto victimDto;

	private JButton victimPersonalInfoSaveButton;
	private JButton victimPersonalInfoCloseButton;
	private JButton passportIssueCallenderButton;
	private JButton victimPersonalInfoClearButton;
	private JButton victimOtherInfoClearButton;
	private JButton addressInfoAddButton;
	private JButton victimStatementClearButton;
	private JButton addressInfoClearButton;
	private JButton victimInfoAddButton = new JButton();

	private String[] victimInformationButtonNames = { "", "FIR_AddNew", "FIR_Preview", "FIR_Save", "FIR_Clear",
			"FIR_Next", "FIR_Add", "FIR_Print", "FIR_Submit", "FIR_Close", "FIR_Previous" };

	private String[] victimInfoTab = { "", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION",
			FIR_VictimStatement };

	private String[] victimOtherInfoFields = { "", "FIR_OCCUPATION", "FIR_NATIONALITY", "FIR_IDTYPE", "FIR_IDNO",
			"FIR_PASSPORTISSUEPLACE", "FIR_PASSPORTISSURDATE", "FIR_RELIGION", "FIR_CATEGORY", "FIR_CASTE_TRIBE",
			"FIR_EDUCATION", "FIR_INCOMEGROUP", "FIR_S.NO.", "FIR_ID", "FIR_NO", "FIR_Add" };

	private JComboBox victimOtherInfoNationalityComdo;
	private JComboBox victimPersonalInfoGenderCombo;
	private JComboBox[] presentAddressCombo;
	private JComboBox[] permanentAddressCombo;
	private JComboBox victimOtherInfoOccupationCombo;
	private JComboBox victimPersonalInfoRelationTypeCombo;
	private JComboBox victimOtherInfoIDTypeComdo;
	private Map<String, String> permanentPoliceStationMap;
	private Map<String, String> permanentDistrictMap;
	private Map<String, String> permanentStateMap;
	private Map<String, String> presentStateMap;
	private Map<String, String> presentDistrictMap;
	private Map<String, String> presentPoliceStationMap;

	private String[] victimPersonalInfoLabelName = { "", "FIR_WhetherVictimissameasComplainant", "FIR_UID",
			"FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME", "FIR_ALIAS1", "FIR_ALIAS2", "FIR_GENDER",
			"FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_RELATIVEALIASNAME", "FIR_MOBILENO", "FIR_LANDLINENO",
			"FIR_EMAILID", "FIR_VictimType", "FIR_WhetherMedicalExaminationRequiredtodeterminetheAge?", "FIR_AgeRange",
			"FIR_Age" };

	private JLabel[] victimPersonalInfoLabels;
	private JLabel[] addressInfoLabels;
	private JLabel[] victimOtherInfoLabels;
	private JLabel[] victimStatementinfoLabels;

	private JRadioButton victimPersonalInfoMedicalYesRadioBtn;
	private JRadioButton victimPersonalInfoMedicalNoRadioBtn;
	private JRadioButton addressYesRadioBtn;
	private JRadioButton addressNoRadioBtn;
	private JRadioButton victimPersonalInfoAdultRadioBtn;
	private JRadioButton victimPersonalInfoJuvenileRadioBtn;
	private JRadioButton victimInfoKnownRadioBtn;
	private JRadioButton victimInfoUnknownRadioBtn;
	private JRadioButton victimIsSameAsComplainantYesRadioBtn;
	private JRadioButton victimIsSameAsComplainantNoRadioBtn;

	private JTextField victimPersonalMobileText;
	private JTextField victimPersonalInfoLandlineText1;
	private JTextField victimPersonalInfoLandlineText2;
	private JTextField[] victimPersonalInfoText;
	private JTextField[] presentAddressTextField;
	private JTextField[] permanentAddressTextField;
	private JTextField[] victimOtherInfoTextField;

	private Map<String, String> victimInfoGenderMap;
	private Map<String, String> victimInfoRelationTypeMap;
	private Map<String, String> victimOtherInfoOccupationMap;
	private Map<String, String> victimOtherInfoNationalityMap;
	private Map<String, String> victimOtherInfoIDTypeMap;
	private Map<String, String> countryMap;
	private JTextArea victimStatementTextArea;
	private JTextArea personalValidationArea;
	private DefaultTableModel victimTableModelForOther;
	private DefaultTableModel victimTableModel;
	private DefaultTableModel presentAddressTableModel;
	private JTable victimTableOther;
	private JTable victimTable;
	private JTable presentAddressTable;
	private JTabbedPane victimTabPane;
	private JDialog victimVictimAddNewFrame;
	private ButtonGroup victimPersonalInfomedicalGroup;
	private ButtonGroup addressBtnGroup;
	private ButtonGroup victimPersonalInfoButtonGroup;
	private ButtonGroup victimPersonalInfoGroup;
	private IndexedFocusTraversalPolicy policy;
	public boolean edit = false;
	private List<TableModelDto> IDTypeList;
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
	private Image editButtonIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png"));

	private boolean passport = false;
	private boolean DL = false;
	private boolean rationCard = false;
	private boolean armsL = false;
	private boolean voterId = false;
	private boolean IncomeTex = false;
	private boolean anyOther = false;

	private JScrollPane addressTableScrollPane;

	private String FIR_Select = "FIR_Select";

	private AgePanel agePanel;

	private CommonMultipleAlias commonMultipleAlias;

	private String FIR_Victim = "FIR_Victim";
	private String FIR_Colony_Locality_Area = "FIR_Colony/Locality/Area";

	/**
	 * Builds only the outer panel and the validation strip; the tabs, tables and input fields used
	 * by the clear methods are created elsewhere.
	 */
	public VictimInfo(FirBaseDto firBaseDto) {
		logger.log(6, "Constructor of VictimInfo(FirBaseDto firBaseDto)");
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();

		// this will get the screen's height and width

		width = (int) dimension.getWidth();
		height = (int) dimension.getHeight();

		firRegistTabPanel = new JPanel();
		firRegistTabPanel.setLayout(null);
		// The null layout means every child needs explicit bounds. The panel spans the full screen
		// width but a fixed 490 pixels high, so the validation strip at y 440 with height 20 ends
		// at 460, inside it.
		firRegistTabPanel.setBounds(2, 30, width, 490);

		this.firBaseDto = firBaseDto;

		// The bundle name carries the locale's string form, so a locale en_US looks up
		// properties.FIRProperties_en_US; getBundle throws MissingResourceException if neither it
		// nor a fallback exists.
		String propFileName = "properties.FIRProperties_" + firBaseDto.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, firBaseDto.getLoggedInUserDto().getLocale());
		firRegistTabPanel.setVisible(true);

		personalValidationArea = new JTextArea();
		personalValidationArea.setBackground(Color.white);
		personalValidationArea.setBounds(5, 440, 870, 20);
		// The strip is read-only and red-bordered so it serves as a message line for validation
		// text rather than an input.
		personalValidationArea.setForeground(Color.RED.brighter());
		personalValidationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		// The bundle must already be loaded by the getBundle call above; a bundle without the
		// Alert_Message key makes getString throw MissingResourceException and the constructor
		// fails.
		personalValidationArea.setText(resourceBundal.getString("Alert_Message"));
		personalValidationArea.setVisible(true);
		personalValidationArea.setEditable(false);

	}

	/**
	 * this methode will clear the complaint info data's.
	 */
	public void clearComplaintInfoData() {
		logger.log(6, "clear the complaint info data from clearComplaintInfoData()");
		// Clear complaint information panel

		int i;
		// clear text fields in presentBorderPanel area
		for (i = 3; i <= 6; i++) {
			// Unlike clearVictimPersonalInformationTab, this method also makes each field editable
			// or enabled again, so fields locked earlier are unlocked after the reset.
			victimPersonalInfoText[i].setText(null);
			victimPersonalInfoText[i].setEditable(true);
		}
		// Indexes 7 and 8 are skipped here, so those personal text fields keep their text and
		// editable state.
		for (i = 9; i <= 13; i++) {
			victimPersonalInfoText[i].setText(null);
			victimPersonalInfoText[i].setEditable(true);
		}
		// Clear all combos in presentBorderPanel area
		for (i = 7; i <= 10; i++) {
			// setSelectedIndex(0) throws IllegalArgumentException on a combo with no items, so
			// every combo reset here must already be filled. Indexes 7 to 10 line up with
			// FIR_Country, FIR_State, FIR_District and FIR_PoliceStation in addressLabelNames, so
			// both combo arrays need at least 11 slots.
			presentAddressCombo[i].setSelectedIndex(0);
			presentAddressCombo[i].setEnabled(true);

			permanentAddressCombo[i].setSelectedIndex(0);
			permanentAddressCombo[i].setEnabled(true);

		}

		// clear text fields in address information panel

		for (i = 1; i <= 5; i++) {
			presentAddressTextField[i].setText(null);
			presentAddressTextField[i].setEditable(true);
		}

		victimPersonalInfoGenderCombo.setSelectedIndex(0);
		victimPersonalInfoGenderCombo.setEnabled(true);
		victimPersonalInfoRelationTypeCombo.setSelectedIndex(0);
		victimPersonalInfoRelationTypeCombo.setEnabled(true);

		// clear all text fields in MobileNoItems

		victimPersonalMobileText.setText(null);
		victimPersonalMobileText.setEditable(true);

		victimPersonalInfoLandlineText1.setText(null);
		victimPersonalInfoLandlineText1.setEditable(true);

		victimPersonalInfoLandlineText2.setText(null);
		victimPersonalInfoLandlineText2.setEditable(true);

		// clear all texts in Address Items in PresentPanel Area under Address
		// Tab
		presentAddressCombo[7].setSelectedIndex(0);
		presentAddressCombo[7].setEnabled(true);

		// Index 11 matches FIR_Pincode in addressLabelNames; it lies outside the 1 to 5 loop, so
		// it is cleared here and the text field array needs at least 12 slots.
		presentAddressTextField[11].setText(null);
		presentAddressTextField[11].setEditable(true);

		// Index 4 matches FIR_IDNO in victimOtherInfoFields.
		victimOtherInfoTextField[4].setEditable(true);
		victimOtherInfoTextField[4].setText(null);
		victimOtherInfoOccupationCombo.setEnabled(true);

		addressNoRadioBtn.setEnabled(true);
		addressYesRadioBtn.setEnabled(true);
		agePanel.clearAndEnableAllFields();
		victimOtherInfoIDTypeComdo.setEnabled(true);
		victimOtherInfoNationalityComdo.setEnabled(true);

	}

	/**
	 * this method clears address info data's.
	 * 
	 */
	public void clearVictimAddressInformationTab() {
		// Clear address information panel

		presentAddressTextField[1].setText(null);
		presentAddressTextField[2].setText(null);
		presentAddressTextField[3].setText(null);
		presentAddressTextField[4].setText(null);
		presentAddressTextField[5].setText(null);
		presentAddressTextField[11].setText(null);
		presentAddressCombo[7].setSelectedIndex(0);
		presentAddressCombo[8].setSelectedIndex(0);
		int i = 0;

		if (addressYesRadioBtn.isSelected()) {

			// Clears present text slots 1 through 11, so presentAddressTextField must hold at
			// least 12 fields.
			for (i = 1; i < 12; i++) {
				presentAddressTextField[i].setText(null);
				if (i == 7 && i == 8)
					presentAddressCombo[i].setSelectedIndex(0);

			}

		}
		// The Yes branch above reads the choice the user left; from here on Yes is forced as the
		// selection the form returns to.
		addressYesRadioBtn.setSelected(true);

		if (addressNoRadioBtn.isSelected()) {

			presentAddressTextField[1].setText(null);
			presentAddressTextField[2].setText(null);
			presentAddressTextField[3].setText(null);
			presentAddressTextField[4].setText(null);
			presentAddressTextField[5].setText(null);
			presentAddressCombo[7].setSelectedIndex(0);
			presentAddressCombo[8].setSelectedIndex(0);
			presentAddressTextField[11].setText(null);
			permanentAddressTextField[1].setText(null);
			permanentAddressTextField[2].setText(null);
			permanentAddressTextField[3].setText(null);
			permanentAddressTextField[4].setText(null);
			permanentAddressTextField[5].setText(null);
			permanentAddressCombo[7].setSelectedIndex(0);
			permanentAddressCombo[8].setSelectedIndex(0);
			permanentAddressTextField[11].setText(null);

		}
	}

	/**
	 * this method clears personal info data's.
	 */
	public void clearVictimPersonalInformationTab() {
		logger.log(6, "clear victim personal info data from clearVictimPersonalInformationTab()");
		// Clear Victim Personal information panel

		for (int i = 2; i < 16; i++)
			victimPersonalInfoText[i].setText(null);

		victimPersonalInfoGenderCombo.setSelectedIndex(0);

		victimPersonalMobileText.setText(null);
		victimPersonalInfoLandlineText1.setText(null);
		victimPersonalInfoLandlineText2.setText(null);

		victimPersonalInfoRelationTypeCombo.setSelectedIndex(0);

		// If these buttons belong to a ButtonGroup, setSelected(false) leaves a selected one still
		// selected, so the clearSelection calls below are what actually empty the medical and
		// age-category choices.
		victimPersonalInfoMedicalNoRadioBtn.setSelected(false);
		victimPersonalInfoMedicalYesRadioBtn.setSelected(false);
		victimPersonalInfoJuvenileRadioBtn.setSelected(false);
		victimPersonalInfoAdultRadioBtn.setSelected(false);
		victimPersonalInfomedicalGroup.clearSelection();
		victimPersonalInfoButtonGroup.clearSelection();
		// Resets the age fields and the alias entries, which sit in their own panels outside the
		// arrays cleared above.
		agePanel.clearAndEnableAllFields();
		commonMultipleAlias.clearAliasPanel();
	}

}
