/*
 * Builds the victim part of an FIR registration screen in Swing: a grid of victims, and a modal
 * dialog with personal, address, other-information and statement tabs for one victim.
 * createVictimInformation loads victimInfoList into the grid. Add New, or a row's edit button,
 * calls victimPopUp, which rebuilds every tab, sets the focus order and, when editing, copies the
 * chosen VictimInformationDto into the fields. Save validates only while the FIR is being
 * submitted, copies the fields back into the DTO and appends a new victim unless it duplicates a
 * row. Component arrays are indexed by positions in the label-key arrays.
 */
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
import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Iterator;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import java.math.BigInteger;
import javax.swing.DefaultCellEditor;
import javax.swing.JOptionPane;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Date;
import java.text.SimpleDateFormat;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.util.ListIterator;
import org.jalvovia.cas.state.offline.common.view.PresentAddressPopup;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

public class VictimInfo implements FIRInterface {

	/**
	 * Present addresses (address type 1) of the open dialog, kept in the same order as the rows of
	 * presentAddressTable, so a table row index is also a list index for the edit and delete
	 * clicks. victimPopUp replaces it with an empty list each time, setPersonDataToForm refills it
	 * from the DTO, and setVictimPersonalInfoDetails appends its entries after the permanent
	 * address.
	 */
	private List<AddressDto> addressDtoList;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Text form of the last timestamp read by getDateFromDatabase. When the query fails it keeps
	 * its previous value, which is null at first.
	 */
	private String dateStr;

	private Timestamp dtBegTime;

	/**
	 * One DTO per row of victimTable, in row order. The edit button and the save listener use the
	 * table's editing row as an index into this list, and validateVictimMissingData numbers
	 * victims by their place in it.
	 */
	public List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();
	/**
	 * Several methods declare a local variable of the same name, which hides this field inside
	 * them.
	 */
	boolean flag = true;

	/**
	 * Data vector of victimTableModel, taken by isDataAlreadyInGrid and setPersonDataToForm for
	 * their duplicate checks; getDataVector hands back the model's own storage, not a copy.
	 */
	private Vector existingRows;

	public FirBaseDto firBaseDto;
	private FirRegistrationBo firRegistrationBo;

	/**
	 * Null-layout panel returned by createVictimInformation; the constructor sizes it to the
	 * screen width and a fixed height of 490 pixels.
	 */
	private JPanel firRegistTabPanel;

	/**
	 * Tab panels indexed like victimInfoTab, so slot 0 stays empty. victimPopUp allocates the
	 * array and each tab builder fills its own slot: 1 personal, 2 address, 3 other information, 4
	 * statement.
	 */
	private JPanel[] victimInfoTabPanel;
	private JPanel victimPersonalPanel;
	private JPanel victimPersonalInfoBorderPanel;

	private JPanel presentBorderPanel;
	/**
	 * Screen size captured in the constructor and used for the bounds of the main panel, the
	 * personal panel, the personal tab and the address panel.
	 */
	private int height = 0;
	private int width = 0;

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Bundle that supplies every label and message. The constructor loads one for the user's
	 * locale and createVictimInformation replaces it with the bundle it receives. getString throws
	 * MissingResourceException for an absent key, so every key used here must exist in each
	 * locale's file.
	 */
	private ResourceBundle resourceBundal;

	/**
	 * Resource keys for table headers. The victim grid uses indices 0, 4, 5, 6 and 3 in that
	 * order, and the ID table uses 0 to 3. Both tables later find their edit and delete columns by
	 * the translated header text, so those headers must come from these same keys.
	 */
	private String[] tableColumnNameForOtherTab = { "FIR_S.No.", "FIR_IDType", "FIR_IDNO", "FIR_Delete", "FIR_Name",
			"FIR_Address", "NCR_Edit" };

	/**
	 * ID rows entered in the open dialog, each a TableModelDto with the ID type in column one and
	 * the number in column two. The Other tab's Add button and setPersonDataToForm fill it, and
	 * setVictimPersonalInfoDetails copies it into the DTO. It is cleared when a dialog opens, by
	 * the Other tab's Clear button and after a successful save.
	 */
	private List<TableModelDto> tableModelDtoList = new ArrayList<TableModelDto>();

	private String FIR_Village_Town_City = "FIR_Village/Town/City";
	private String FIR_Pincode = "FIR_Pincode";
	private String FIR_VictimStatement = "FIR_VictimStatement";
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	/**
	 * Index map for the address arrays: 1 to 5 are the house, street, colony, village and tehsil
	 * text fields, 6 is the same-as-present row, 7 to 10 are the country, state, district and
	 * police-station combos, and 11 is the pincode field. The remaining keys only make the arrays
	 * longer.
	 */
	private String[] addressLabelNames = { "", "FIR_HouseNo", "FIR_StreetName", "FIR_ColonyLocalityArea",
			"FIR_VillageTownCity", "FIR_TehsilBlockMandal", "FIR_SameasPresent", "FIR_Country", "FIR_State",
			"FIR_District", "FIR_PoliceStation", "FIR_Pincode", "FIR_Clear", "FIR_Next", "FIR_Previous", "FIR_ADDMORE",
			"FIR_PRESENTADDRESS", "FIR_PERMANENTADDRESS" };

	/**
	 * Victim the dialog is editing or creating. getSelectedRow sets it before an edit and the save
	 * listener sets it before filling; setVictimPersonalInfoDetails writes the full address onto
	 * the DTO it points to.
	 */
	private VictimInformationDto victimDto;

	private JButton victimPersonalInfoSaveButton;
	private JButton victimPersonalInfoCloseButton;
	private JButton passportIssueCallenderButton;
	private JButton victimPersonalInfoClearButton;
	private JButton victimOtherInfoClearButton;
	private JButton addressInfoAddButton;
	private JButton victimStatementClearButton;
	private JButton addressInfoClearButton;
	/**
	 * Created at field initialisation because addVictimInTable, called from
	 * createVictimInformation, sets its visibility before the rest of the panel exists.
	 */
	private JButton victimInfoAddButton = new JButton();

	/**
	 * Button label keys by index: 1 Add New, 2 Preview, 3 Save, 4 Clear, 6 Add, 7 Print, 8 Submit,
	 * 9 Close.
	 */
	private String[] victimInformationButtonNames = { "", "FIR_AddNew", "FIR_Preview", "FIR_Save", "FIR_Clear",
			"FIR_Next", "FIR_Add", "FIR_Print", "FIR_Submit", "FIR_Close", "FIR_Previous" };

	/**
	 * Tab title keys. Tabs are added in order 1 to 4, so each tab pane index is one less: 0
	 * personal, 1 address, 2 other information, 3 statement. The validators select these indices
	 * to show the failing tab.
	 */
	private String[] victimInfoTab = { "", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION",
			FIR_VictimStatement };

	/**
	 * Other-tab row keys. The builder uses indices 1 to 6: occupation, nationality and ID type as
	 * combos, then ID number, passport issue place and passport issue date as text fields.
	 */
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
	/**
	 * Name-to-key maps behind the address combos. The combos list the map values, and
	 * getKeyForValue turns the chosen name back into an id. permanentStateMap is loaded when the
	 * tab is built. The other five are set only by the combo item listeners, so each stays null
	 * until the matching country, state or district selection has been made.
	 */
	private Map<String, String> permanentPoliceStationMap;
	private Map<String, String> permanentDistrictMap;
	private Map<String, String> permanentStateMap;
	private Map<String, String> presentStateMap;
	private Map<String, String> presentDistrictMap;
	private Map<String, String> presentPoliceStationMap;

	/**
	 * Personal-tab label keys by index: 2 UID, 3 to 5 names, 6 and 7 aliases (replaced by the
	 * alias panel), 8 gender and 9 relation type (both combos), 10 and 11 relative names, 12
	 * mobile, 13 landline, 14 e-mail, 15 juvenile or adult, 16 medical examination. Index 1 is
	 * built but hidden.
	 */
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
	/**
	 * Indexed like victimPersonalInfoLabelName. At 12 and 13 it holds only the country codes; the
	 * mobile number and the landline STD code and number are in the separate fields around it.
	 */
	private JTextField[] victimPersonalInfoText;
	private JTextField[] presentAddressTextField;
	private JTextField[] permanentAddressTextField;
	private JTextField[] victimOtherInfoTextField;

	/**
	 * Value maps for the personal and other-information combos. The save path maps the selected
	 * display text back to its key with getKeyForValue. countryMap is reloaded from the
	 * nationality items each time the present country combo is refilled.
	 */
	private Map<String, String> victimInfoGenderMap;
	private Map<String, String> victimInfoRelationTypeMap;
	private Map<String, String> victimOtherInfoOccupationMap;
	private Map<String, String> victimOtherInfoNationalityMap;
	private Map<String, String> victimOtherInfoIDTypeMap;
	private Map<String, String> countryMap;
	private JTextArea victimStatementTextArea;
	private JTextArea personalValidationArea;
	/**
	 * victimTableModelForOther backs the ID table on the Other tab; victimTableModel backs the
	 * victim grid on the main panel.
	 */
	private DefaultTableModel victimTableModelForOther;
	private DefaultTableModel victimTableModel;
	private DefaultTableModel presentAddressTableModel;
	private JTable victimTableOther;
	private JTable victimTable;
	private JTable presentAddressTable;
	private JTabbedPane victimTabPane;
	/**
	 * Modal victim dialog, rebuilt on every victimPopUp; it is also the parent of the message
	 * dialogs the validators show.
	 */
	private JDialog victimVictimAddNewFrame;
	private ButtonGroup victimPersonalInfomedicalGroup;
	private ButtonGroup addressBtnGroup;
	private ButtonGroup victimPersonalInfoButtonGroup;
	private ButtonGroup victimPersonalInfoGroup;
	/**
	 * Explicit focus order for the dialog, rebuilt with each dialog and filled in victimPopUp.
	 */
	private IndexedFocusTraversalPolicy policy;
	/**
	 * True while the dialog edits an existing row. getSelectedRow sets it and the Add New button
	 * clears it; the save listener and isDataAlreadyInGrid read it to choose between updating a
	 * row and appending one.
	 */
	public boolean edit = false;
	/**
	 * Set in setPersonDataToForm to the edited DTO's own ID list, not a copy, so when the Other
	 * tab's Clear button clears this it also empties that DTO's list.
	 */
	private List<TableModelDto> IDTypeList;
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
	private Image editButtonIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png"));

	/**
	 * One flag per ID-type key 1 to 7. Each is set when setPersonDataToForm puts that key's row
	 * into the ID table, so each key gets at most one row. Closing the dialog and
	 * setVictimPersonalInfoDetails reset all seven.
	 */
	private boolean passport = false;
	private boolean DL = false;
	private boolean rationCard = false;
	private boolean armsL = false;
	private boolean voterId = false;
	private boolean IncomeTex = false;
	private boolean anyOther = false;

	private JScrollPane addressTableScrollPane;

	private String FIR_Select = "FIR_Select";

	/**
	 * Created by victimPersonalInformation when it builds row 16. The clear, save and fill paths
	 * read and write the age fields through it.
	 */
	private AgePanel agePanel;

	/**
	 * Created by victimPersonalInformation in place of alias rows 6 and 7.
	 */
	private CommonMultipleAlias commonMultipleAlias;

	private String FIR_Victim = "FIR_Victim";
	private String FIR_Colony_Locality_Area = "FIR_Colony/Locality/Area";

	/**
	 * Prepares the outer panel, the locale bundle and the red message strip. The tab contents are
	 * built later, by createVictimInformation and victimPopUp.
	 */
	public VictimInfo(FirBaseDto firBaseDto) {
		logger.log(6, "Constructor of VictimInfo(FirBaseDto firBaseDto)");
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();

		// this will get the screen's height and width

		width = (int) dimension.getWidth();
		height = (int) dimension.getHeight();

		firRegistTabPanel = new JPanel();
		firRegistTabPanel.setLayout(null);
		// Placed at (2, 30) with the full screen width. The fixed 490-pixel height leaves room for
		// the grid at y 60 and the Add New button at y 330.
		firRegistTabPanel.setBounds(2, 30, width, 490);

		this.firBaseDto = firBaseDto;

		// The bundle base name ends with the locale's string form, so for a locale whose toString
		// is en_US the base name is properties.FIRProperties_en_US. The same locale is then passed
		// to getBundle.
		String propFileName = "properties.FIRProperties_" + firBaseDto.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, firBaseDto.getLoggedInUserDto().getLocale());
		firRegistTabPanel.setVisible(true);

		// Shared message strip handed to every LimitedDocument and key filter in the tabs, so
		// their warnings appear in one place. victimPersonalInformation adds it to each new dialog
		// at y 440, just below the 430-pixel-high tab pane.
		personalValidationArea = new JTextArea();
		personalValidationArea.setBackground(Color.white);
		personalValidationArea.setBounds(5, 440, 870, 20);
		personalValidationArea.setForeground(Color.RED.brighter());
		personalValidationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		personalValidationArea.setText(resourceBundal.getString("Alert_Message"));
		personalValidationArea.setVisible(true);
		personalValidationArea.setEditable(false);

	}

	/**
	 * this methode will clear the complaint info data's.
	 */
	public void clearComplaintInfoData() {
		// Empties and re-enables the personal, address, contact and other-information fields. It
		// sets the gender, relation and address combos back to their first item, which is the
		// select placeholder, and re-enables the age panel. The same-as-complainant No listener
		// calls it right after clearVictimPersonalInformationTab.
		logger.log(6, "clear the complaint info data from clearComplaintInfoData()");
		// Clear complaint information panel

		int i;
		// clear text fields in presentBorderPanel area
		for (i = 3; i <= 6; i++) {
			// Indices 3 to 6 are the three names and the hidden first alias field. The next loop
			// covers 9 to 13: the hidden relation-type field, both relative names and the two
			// country-code fields.
			victimPersonalInfoText[i].setText(null);
			victimPersonalInfoText[i].setEditable(true);
		}
		for (i = 9; i <= 13; i++) {
			victimPersonalInfoText[i].setText(null);
			victimPersonalInfoText[i].setEditable(true);
		}
		// Clear all combos in presentBorderPanel area
		for (i = 7; i <= 10; i++) {
			// Country, state, district and police-station combos of both addresses. Index 0 is the
			// placeholder added when each combo was built or refilled, so setSelectedIndex(0)
			// shows it again.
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

		presentAddressTextField[11].setText(null);
		presentAddressTextField[11].setEditable(true);

		victimOtherInfoTextField[4].setEditable(true);
		victimOtherInfoTextField[4].setText(null);
		victimOtherInfoOccupationCombo.setEnabled(true);

		// Both same-as-present radios are re-enabled but keep whatever selection they had.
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
		// Empties the present address fields and resets its country and state combos to the
		// placeholder, then selects the Yes radio of the same-as-present group. setSelected fires
		// no ActionListener, so the present panel is not rebuilt by that selection.
		presentAddressTextField[2].setText(null);
		presentAddressTextField[3].setText(null);
		presentAddressTextField[4].setText(null);
		presentAddressTextField[5].setText(null);
		presentAddressTextField[11].setText(null);
		presentAddressCombo[7].setSelectedIndex(0);
		presentAddressCombo[8].setSelectedIndex(0);
		int i = 0;

		if (addressYesRadioBtn.isSelected()) {

			for (i = 1; i < 12; i++) {
				presentAddressTextField[i].setText(null);
				if (i == 7 && i == 8)
					presentAddressCombo[i].setSelectedIndex(0);

			}

		}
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
		// Blanks text fields 2 to 15 and puts gender and relation type back on the placeholder. It
		// also clears the mobile, landline, radio, age and alias inputs. Used by the personal
		// tab's Clear button and by the same-as-complainant No listener.
		logger.log(6, "clear victim personal info data from clearVictimPersonalInformationTab()");
		// Clear Victim Personal information panel

		for (int i = 2; i < 16; i++)
			victimPersonalInfoText[i].setText(null);

		victimPersonalInfoGenderCombo.setSelectedIndex(0);

		victimPersonalMobileText.setText(null);
		victimPersonalInfoLandlineText1.setText(null);
		victimPersonalInfoLandlineText2.setText(null);

		victimPersonalInfoRelationTypeCombo.setSelectedIndex(0);

		victimPersonalInfoMedicalNoRadioBtn.setSelected(false);
		victimPersonalInfoMedicalYesRadioBtn.setSelected(false);
		victimPersonalInfoJuvenileRadioBtn.setSelected(false);
		victimPersonalInfoAdultRadioBtn.setSelected(false);
		// clearSelection is what leaves both buttons of each group unselected; setSelected(false)
		// on a grouped JRadioButton is ignored by its ButtonGroup.
		victimPersonalInfomedicalGroup.clearSelection();
		victimPersonalInfoButtonGroup.clearSelection();
		agePanel.clearAndEnableAllFields();
		commonMultipleAlias.clearAliasPanel();
	}


	/**
	 * Draws the edit column as a button carrying editButtonIcon. It builds a new button for every
	 * painted cell and ignores the cell value. Used by the victim grid and the present address
	 * table.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			logger.log(6, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			logger.log(6, "Inside getTableCellRendererComponent()");
			ImageIcon imgDel = new ImageIcon(editButtonIcon);
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}
	/**
	 * Multi-line cell renderer for the address column. Line wrap plus the 35-pixel row height let
	 * both the permanent and present lines show, since a newline separates them. A null value
	 * paints as empty text.
	 */
	class TextTableRenderer extends JTextArea implements TableCellRenderer {
		public TextTableRenderer() {
			setOpaque(true);
			setLineWrap(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {

			if (isSelected) {
				setForeground(table.getSelectionForeground());
				setBackground(table.getSelectionBackground());
			} else {
				setForeground(table.getSelectionForeground());
				setBackground(table.getBackground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}
	/**
	 * Builds the victim summary panel: the Known/Unknown choice, the victim grid and the Add New
	 * button. When the temporary registration and sequence numbers are both non-empty and audit
	 * data exists in the temp table, the saved victims are read back first; otherwise
	 * victimInfoList keeps its current content. The returned panel is the one the constructor
	 * created.
	 */
	public JPanel createVictimInformation(final FirBaseDto firBaseDto, ResourceBundle rs) {

		logger.log(6, "Method for createVictimInformation(final FirBaseDto firBaseDto, ResourceBundle rs)");
		firRegistrationBo = new FirRegistrationBo();
		if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber())
				&& firBaseDto.getTempSequenceNumber() != null && !"".equals(firBaseDto.getTempSequenceNumber())
				&& firBaseDto.isAuditDataPresentInTempTable()) {
			victimInfoList = firRegistrationBo.getSearchVictimInfoInterinSaveById(firBaseDto.getTempRegistrationNumber(),
					firBaseDto);
		}
		// From here on, every label comes from the bundle passed in, not the one the constructor
		// loaded.
		this.resourceBundal = rs;
		JLabel victimTypeLabel = new JLabel();
		victimTypeLabel = new JLabel(
				"<html><body>" + resourceBundal.getString("FIR_VictimType") + "<font color='red'> *</font></body></html>");
		victimTypeLabel.setBounds(10, 5, 80, 20);
        victimTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimInfoKnownRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Victim_Known"));
		victimInfoUnknownRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Victim_UnKnown"));
		victimInfoKnownRadioBtn.setBounds(100, 5, 65, 20);
		victimInfoUnknownRadioBtn.setBounds(170, 5, 80, 20);
        victimInfoKnownRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        victimInfoUnknownRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		final ButtonGroup victimInfoButtonGroup = new ButtonGroup();
		victimInfoButtonGroup.add(victimInfoKnownRadioBtn);
		victimInfoButtonGroup.add(victimInfoUnknownRadioBtn);
		victimInfoKnownRadioBtn.setBackground(Color.WHITE);
		victimInfoUnknownRadioBtn.setBackground(Color.WHITE);
		victimInfoKnownRadioBtn.setSelected(true);

		// Only columns 3 and 4, edit and delete, report editable. JTable hands clicks to a cell
		// editor only for editable cells, so this is what lets their button editors react.
		victimTableModel = new DefaultTableModel() {

			// only the edit and delete button columns are editable
			public boolean isCellEditable(int row, int column) {
				logger.log(6, "isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 3) {
					cellEditable = true;
				}
				if (column == 4) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		// Column order is serial number, name, address, edit, delete. The delete editor is
		// attached by index 4 and the edit editor by header text.
		victimTableModel.addColumn(resourceBundal.getString(tableColumnNameForOtherTab[0]));
		victimTableModel.addColumn(resourceBundal.getString(tableColumnNameForOtherTab[4]));
		victimTableModel.addColumn(resourceBundal.getString(tableColumnNameForOtherTab[5]));
		victimTableModel.addColumn(resourceBundal.getString(tableColumnNameForOtherTab[6]));
		victimTableModel.addColumn(resourceBundal.getString(tableColumnNameForOtherTab[3]));
		victimTable = new JTable(victimTableModel);
		victimTable.getTableHeader().setReorderingAllowed(false);
		victimTable.setFocusable(true);
		victimTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Widths 60, 290, 380, 90 and 90 add up to 910, the scroll pane width. With auto-resize
		// off and no horizontal scroll bar, the columns fill the pane exactly.
		victimTable.getColumnModel().getColumn(0).setPreferredWidth(60);
		victimTable.getColumnModel().getColumn(1).setPreferredWidth(290);
		victimTable.getColumnModel().getColumn(2).setPreferredWidth(380);
		victimTable.getColumnModel().getColumn(3).setPreferredWidth(90);
		victimTable.getColumnModel().getColumn(4).setPreferredWidth(90);
		// Rows are 35 pixels high so the wrapped two-line address cell fits.
		victimTable.setRowHeight(35);
		victimTable.getColumnModel().getColumn(2).setCellRenderer(new TextTableRenderer());
		victimTable.setSelectionBackground(Color.WHITE);
		// getColumn finds a column by its identifier, which defaults to the header value, so the
		// translated FIR_Delete and NCR_Edit texts must match the headers added above.
		victimTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
		victimTable.getColumnModel().getColumn(4).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
				victimTable, victimTableModel, this, "V"));
		victimTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellRenderer(new ButtonRenderer());
		victimTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));
        victimTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		JTableHeader anHeader = victimTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setResizingAllowed(false);
		anHeader.setBackground(Color.decode("#2b6ac1"));
		JScrollPane victimScrollPane = new JScrollPane(victimTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		victimScrollPane.setBounds(10, 60, 910, 200);
		firRegistTabPanel.add(victimScrollPane);
		firRegistTabPanel.setBackground(Color.white);
		JButton imgButton = new JButton(new ImageIcon(calenderIcon));

		// The Add New listener below checks for this action command. The button starts hidden, and
		// addVictimInTable decides whether it shows.
		victimInfoAddButton.setText(resourceBundal.getString(victimInformationButtonNames[1]));
		victimInfoAddButton.setBounds(900, 330, 80, 25);
		victimInfoAddButton.setActionCommand("Add New");
		victimInfoAddButton.setBackground(buttonBackGround);
		victimInfoAddButton.setForeground(foreGround);
		victimInfoAddButton.setBorder(buttonBorder);
        victimInfoAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		victimInfoAddButton.setVisible(false);
		// Called before the radio listeners are registered. setSelected never fires
		// ActionListeners in any case, so addVictimInTable sets the Add New button's visibility
		// itself.
		addVictimInTable();
		JButton victimInfoSubmitButton = new JButton(resourceBundal.getString(victimInformationButtonNames[8]));
		victimInfoSubmitButton.setBounds(645, 360, 80, 25);
		victimInfoSubmitButton.setBackground(buttonBackGround);
		victimInfoSubmitButton.setForeground(foreGround);
		victimInfoSubmitButton.setBorder(buttonBorder);
		victimInfoSubmitButton.setVisible(false);
		JButton victimInfoPreviewButton = new JButton(resourceBundal.getString(victimInformationButtonNames[2]));
		victimInfoPreviewButton.setBounds(730, 360, 80, 25);
		victimInfoPreviewButton.setBackground(buttonBackGround);
		victimInfoPreviewButton.setForeground(foreGround);
		victimInfoPreviewButton.setBorder(buttonBorder);
		JButton victimInfoPrintButton = new JButton(resourceBundal.getString(victimInformationButtonNames[7]));
		victimInfoPrintButton.setBounds(815, 360, 80, 25);
		victimInfoPrintButton.setBackground(buttonBackGround);
		victimInfoPrintButton.setForeground(foreGround);
		victimInfoPrintButton.setBorder(buttonBorder);
		JButton victimInfoCloseButton = new JButton(resourceBundal.getString(victimInformationButtonNames[9]));
		victimInfoCloseButton.setBounds(900, 360, 80, 25);
		victimInfoCloseButton.setBackground(buttonBackGround);
		victimInfoCloseButton.setForeground(foreGround);
		victimInfoCloseButton.setBorder(buttonBorder);

		firRegistTabPanel.add(imgButton);
		firRegistTabPanel.add(victimInfoAddButton);
		firRegistTabPanel.add(victimTypeLabel);
		firRegistTabPanel.add(victimInfoKnownRadioBtn);
		firRegistTabPanel.add(victimInfoUnknownRadioBtn);
		// Added after the grid and buttons, so it is lowest in the null-layout z-order and its
		// border is drawn behind them.
		JPanel generalBorderPanel = new JPanel();
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder("");
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		generalBorderPanel.setBackground(Color.white.brighter());
		generalBorderPanel.setBorder(leftGDBorder1);
		generalBorderPanel.setBounds(7, 40, 983, 245);
        generalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		firRegistTabPanel.add(generalBorderPanel);
		// Known shows Add New and Unknown hides it. Choosing Unknown leaves existing rows and
		// victimInfoList untouched.
		victimInfoKnownRadioBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "victim known radio button action listener victimInfoKnownRadioBtn.addActionListener(new ActionListener())");
				if (e.getSource() == victimInfoKnownRadioBtn) {
					victimInfoAddButton.setVisible(true);
				}
			}
		});

		victimInfoUnknownRadioBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "victim unknown radio button action listener victimInfoUnknownRadioBtn.addActionListener(new ActionListener())");
				if (e.getSource() == victimInfoUnknownRadioBtn) {
					victimInfoAddButton.setVisible(false);
				}
			}
		});

		// Clears the grid selection and leaves edit mode before opening an empty dialog. The call
		// blocks until the modal dialog closes.
		victimInfoAddButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "victim add button action listener victimInfoAddButton.addActionListener(new ActionListener())");
				if (e.getActionCommand().equals("Add New")) {
					victimTable.getSelectionModel().clearSelection();
					edit = false;
					victimPopUp(edit);
				}
			}
		});

		victimInfoCloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "victim close button action listener victimInfoCloseButton.addActionListener(new ActionListener())");
			}
		});

		return firRegistTabPanel;
	}
	/**
	 * Rebuilds the grid from victimInfoList. Each row's serial number is the row count before the
	 * add plus one, giving 1, 2, 3. The name comes from the DTO, and the address cell holds the
	 * permanent line, a newline and the present line. When the list is null nothing is rebuilt. A
	 * non-empty list selects Known and shows Add New; an empty list selects Unknown and hides it.
	 */
	public void addVictimInTable() {
		if (this.victimInfoList != null) {
			Iterator itsVictim = this.victimInfoList.iterator();
			// Removing from the data vector directly fires no table-model event, so updateUI is
			// what makes the table redraw.
			victimTableModel.getDataVector().removeAllElements();
			victimTable.updateUI();
			while (itsVictim.hasNext()) {
				VictimInformationDto victimInfo = (VictimInformationDto) itsVictim.next();
				// stringBuilderFromDto calls getters on the address it receives, so each saved
				// victim needs both a present and a permanent address DTO here.
				String presentFullAddress = stringBuilderFromDto(
						victimInfo.getCoreInfoDto().getAddressInformationDto().getPresentAddressDto());
				String permanentFullAddress = stringBuilderFromDto(
						victimInfo.getCoreInfoDto().getAddressInformationDto().getPermanentAddressDto());
				String fullAddress = resourceBundal.getString("FIR_Grid_Permanent_address") + " " + permanentFullAddress + "\n"
						+ resourceBundal.getString("FIR_Grid_Present_address") + " " + presentFullAddress;
				victimTableModel.addRow(new Object[] { this.victimTable.getRowCount() + 1,
						victimInfo.getFullName(), fullAddress });
			}
			victimInfoAddButton.setVisible(true);
			victimInfoKnownRadioBtn.setSelected(true);
			// Checked after the loop. When the list exists but is empty no row was added, so
			// Unknown is selected and Add New is hidden again.
			if(this.victimTable.getRowCount() <= 0) {
				victimInfoUnknownRadioBtn.setSelected(true);
				victimInfoAddButton.setVisible(false);
			}
		}
		// Shows the full text of the serial, name and address cells as a tooltip, split by
		// MultiLineTooltips into lines of 55. Over the button columns the tooltip is emptied.
		victimTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = victimTable.rowAtPoint(p);
				int column = victimTable.columnAtPoint(p);
				if (row > -1 && column < 3) {
					victimTable.setToolTipText(MultiLineTooltips
							.splitByNewLineToolTip(victimTable.getValueAt(row, column) + "", 55));
                    UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
				} else {
					victimTable.setToolTipText("");
				}
			}
		});
	}

    /**
     * Opens the modal victim dialog. Every component field is rebuilt, so nothing from an earlier
     * dialog survives. The four tab builders run in tab order because each adds its tab to the new
     * tab pane. In edit mode the chosen victimDto is copied into the fields once all tabs and
     * their listeners exist. An exception while building is logged and the dialog is not shown.
     */
    public void  victimPopUp(final boolean edit)  {
        logger.log(6, "Inside  witnessInfoPopup()");
        try {
            // A new dialog starts with no present addresses and no pending ID rows; edit mode
            // refills both from the DTO.
            addressDtoList = new ArrayList<AddressDto>();
            tableModelDtoList.clear();
            // Modal, so show() at the end blocks the caller until the dialog is disposed.
            victimVictimAddNewFrame = new JDialog(CCTNSAPP.getInstance());
            victimVictimAddNewFrame.setModal(true);
            victimVictimAddNewFrame.setResizable(false);
            victimVictimAddNewFrame.setTitle(resourceBundal.getString("FIR_VictimRegistration"));
            // Fixed 1000 by 540 dialog at (180, 160). Its null layout holds the 980-by-430 tab
            // pane at the top, the message strip at y 440, and the Save and Close buttons at y
            // 475.
            victimVictimAddNewFrame.setLocation(180, 160);
            victimVictimAddNewFrame.setSize(1000, 540);
            victimVictimAddNewFrame.setLayout(null);
            victimVictimAddNewFrame.setBackground(Color.red);
            victimTabPane = new JTabbedPane();
            victimTabPane.setUI(new BasicTabbedPaneUI());
            JalvoviaFormatUtils.getTabbedFormat();
            victimTabPane.setBackground(Color.decode("#15428b"));
            victimTabPane.setBounds(1, 2, 980, 430);
            victimVictimAddNewFrame.add(victimTabPane);
            victimInfoTabPanel = new JPanel[victimInfoTab.length];
            victimPersonalInfoSaveButton = new JButton(resourceBundal.getString(victimInformationButtonNames[3]));
            victimPersonalInfoSaveButton.setBounds(690, 475, 80, 25);
            victimPersonalInfoSaveButton.setBackground(buttonBackGround);
            victimPersonalInfoSaveButton.setForeground(foreGround);
            victimPersonalInfoSaveButton.setBorder(buttonBorder);
            victimPersonalInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            victimPersonalInfoCloseButton = new JButton(resourceBundal.getString(victimInformationButtonNames[9]));
            victimPersonalInfoCloseButton.setBackground(buttonBackGround);
            victimPersonalInfoCloseButton.setForeground(foreGround);
            victimPersonalInfoCloseButton.setBorder(buttonBorder);
            victimPersonalInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            victimPersonalInfoCloseButton.setBounds(780, 475, 80, 25);
            victimVictimAddNewFrame.add(victimPersonalInfoCloseButton);
            victimVictimAddNewFrame.add(victimPersonalInfoSaveButton);
            policy = new IndexedFocusTraversalPolicy();
            victimPersonalInformation(firBaseDto);
            createVictimAddressInfo(firBaseDto);
            victimOtherInfo(firBaseDto);
            victimStatementInfo(firBaseDto);
            //For Address Part
             permanentAddressCombo[7].setFocusTraversalKeysEnabled(false);
             // Tab traversal keys are turned off on this combo so Tab arrives as a key press. Any
             // country other than the key-80 entry of countryMap jumps straight to the pincode,
             // because the country listener disables the state, district and police-station combos
             // for such countries. The key-80 country moves on to the state combo.
             permanentAddressCombo[7].addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    if (e.getKeyCode() == KeyEvent.VK_TAB) {
                        //  explicitly move focus to the next field

                        String countryName = permanentAddressCombo[7].getSelectedItem().toString().trim();
                        if (!countryName.equals(countryMap.get(String.valueOf(80)))) {
                            permanentAddressTextField[11].requestFocus();
                        } else {
                            permanentAddressCombo[8].requestFocus();
                        }
                    }
                }
            });
             // Same Tab rule for the present address country combo.
             presentAddressCombo[7].setFocusTraversalKeysEnabled(false);
             presentAddressCombo[7].addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    if (e.getKeyCode() == KeyEvent.VK_TAB) {
                        //  explicitly move focus to the next field

                        String countryName = presentAddressCombo[7].getSelectedItem().toString().trim();
                        if (!countryName.equals(countryMap.get(String.valueOf(80)))) {
                            presentAddressTextField[11].requestFocus();
                        } else {
                            presentAddressCombo[8].requestFocus();
                        }
                    }
                }
            });
           
            // Focus order follows the screen: the names, the alias panel's own fields, gender,
            // relation, relative names, mobile code and number, landline code, STD and number,
            // e-mail, the two radio pairs, the age panel and Clear. Then come the permanent
            // address, the same-as-present radios, the present address and the Other tab combos.
            policy.addIndexedComponent(victimPersonalInfoText[2]);
            policy.addIndexedComponent(victimPersonalInfoText[3]);
            policy.addIndexedComponent(victimPersonalInfoText[4]);
            policy.addIndexedComponent(victimPersonalInfoText[5]);
           commonMultipleAlias.setTraversalPolicyForAliasPanel(policy);
            policy.addIndexedComponent(victimPersonalInfoGenderCombo);
            policy.addIndexedComponent(victimPersonalInfoRelationTypeCombo);
            policy.addIndexedComponent(victimPersonalInfoText[10]);
            policy.addIndexedComponent(victimPersonalInfoText[11]);
            policy.addIndexedComponent(victimPersonalInfoText[12]);
            policy.addIndexedComponent(victimPersonalMobileText);
            policy.addIndexedComponent(victimPersonalInfoText[13]);
            policy.addIndexedComponent(victimPersonalInfoLandlineText1);
            policy.addIndexedComponent(victimPersonalInfoLandlineText2);
            policy.addIndexedComponent(victimPersonalInfoText[14]);
            policy.addIndexedComponent(victimPersonalInfoJuvenileRadioBtn);
            policy.addIndexedComponent(victimPersonalInfoAdultRadioBtn);
            policy.addIndexedComponent(victimPersonalInfoMedicalYesRadioBtn);
            policy.addIndexedComponent(victimPersonalInfoMedicalNoRadioBtn);
            agePanel.setAgePanelCommonPolicy(policy);
            policy.addIndexedComponent(victimPersonalInfoClearButton);
            //For Permanent address Part
            policy.addIndexedComponent(permanentAddressTextField[1]);
            policy.addIndexedComponent(permanentAddressTextField[2]);
            policy.addIndexedComponent(permanentAddressTextField[3]);
            policy.addIndexedComponent(permanentAddressTextField[4]);
            policy.addIndexedComponent(permanentAddressTextField[5]);
            policy.addIndexedComponent(permanentAddressCombo[7]); // country
            policy.addIndexedComponent(permanentAddressCombo[8]);
            policy.addIndexedComponent(permanentAddressCombo[9]);
            policy.addIndexedComponent(permanentAddressCombo[10]);
            policy.addIndexedComponent(permanentAddressTextField[11]);
            //Present Address
            policy.addIndexedComponent(addressYesRadioBtn);
            policy.addIndexedComponent(addressNoRadioBtn);
            policy.addIndexedComponent(presentAddressTextField[1]);
            policy.addIndexedComponent(presentAddressTextField[2]);
            policy.addIndexedComponent(presentAddressTextField[3]);
            policy.addIndexedComponent(presentAddressTextField[4]);
            policy.addIndexedComponent(presentAddressTextField[5]);
            policy.addIndexedComponent(presentAddressCombo[7]);
            policy.addIndexedComponent(presentAddressCombo[8]);
            policy.addIndexedComponent(presentAddressCombo[9]);
            policy.addIndexedComponent(presentAddressCombo[10]);
            policy.addIndexedComponent(presentAddressTextField[11]);
            //Other Information
            policy.addIndexedComponent(victimOtherInfoOccupationCombo);
            policy.addIndexedComponent(victimOtherInfoNationalityComdo);
            policy.addIndexedComponent(victimOtherInfoIDTypeComdo);
            policy.addIndexedComponent(victimOtherInfoOccupationCombo);
            // Setting all the data to victim Pop up in case of edit model
            if (edit) {
                // Filling runs after createVictimAddressInfo has registered the address combo
                // listeners. Selecting a saved country, state and district therefore loads the
                // states, districts and police stations before the next name is selected.
                setPersonDataToForm(victimDto);
            }
            victimVictimAddNewFrame.setFocusTraversalPolicy(policy);
            //For Saving the Data
            victimPersonalInfoSaveButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    logger.log(6, "Action Listener for save the personal information");
                    // Edit mode updates the DTO at the grid's editing row in place and rewrites
                    // that row's name and address cells. Add mode fills a fresh DTO and appends it
                    // only when isDataAlreadyInGrid, which also appends the grid row, finds no
                    // duplicate. The && skips that check when validation fails. The dialog closes
                    // only on success; otherwise it stays open for correction.
                    if (edit) {
                        if (victimInfoList != null) {
                            victimDto = victimInfoList.get(victimTable.getEditingRow());
                            if ((saveVictimPersonalInformationTab(firBaseDto, victimDto))) {
                                victimTable.setValueAt(victimDto.getFullName(), victimTable.getSelectedRow(), 1);
                                victimTable.setValueAt(victimDto.getFullAddress(), victimTable.getSelectedRow(), 2);
                                victimVictimAddNewFrame.dispose();
                                //clear table list
                                tableModelDtoList.clear();
                            }
                        }
                    } else {
                        victimDto = ((new VictimInformationDto()));
                        if ((saveVictimPersonalInformationTab(firBaseDto, victimDto)) && !isDataAlreadyInGrid()) {
                            victimInfoList.add(victimDto);
                            victimVictimAddNewFrame.dispose();
                            //clear table list
                            tableModelDtoList.clear();
                        }
                    }
                }
            });
            //Disabling dispose button
            victimVictimAddNewFrame.addWindowListener(new WindowAdapter() {

                // JDialog applies its default close operation only after notifying window
                // listeners, so switching to DO_NOTHING_ON_CLOSE here already stops this close
                // from hiding the dialog. The title-bar close then takes the same path as the
                // Close button.
                public void windowClosing(WindowEvent event) {
                    victimVictimAddNewFrame.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
                    victimPersonalInfoCloseButton.doClick();
                }
            });
            //For Closing the pop up
            victimPersonalInfoCloseButton.addActionListener(new ActionListener() {

                // Resets the seven ID-type flags so the next dialog can show each ID type's row
                // again, then hands the dialog and its title to ViewUtils.closePopup.
                public void actionPerformed(ActionEvent e) {
                    //Making false when it is closed
                    passport = false;
                    DL = false;
                    rationCard = false;
                    armsL = false;
                    voterId = false;
                    IncomeTex = false;
                    anyOther = false;
                    ViewUtils.closePopup(victimVictimAddNewFrame, resourceBundal.getString("FIR_VictimRegistration"));
                }
            });
            // show() is the older form of setVisible(true); for this modal dialog it returns only
            // after dispose.
            victimVictimAddNewFrame.show();
        } catch (Exception ea) {
            ea.printStackTrace();
            logger.log(3, ea);
        }

    }
    /**
     * Method to get present date from database
     * @return date
     */    
    public String getDateFromDatabase()
	{
            // Reads the current timestamp by running select now() on a connection from
            // JalvoviaBaseDao. It keeps the value in dtBegTime and returns its Timestamp.toString
            // form. On any exception it logs at level 7 and returns the previous dateStr, which is
            // null the first time.
            logger.log(6, "To get the date from database getDateFromDatabase()");
		try {
			Connection con = JalvoviaBaseDao.getConnection();
			String sql = "select now()";
			PreparedStatement stmtBeginTime = con.prepareStatement(sql);
			ResultSet rsetBeginTime = stmtBeginTime.executeQuery();
			rsetBeginTime.next();
			// Column 1 of the single result row is the timestamp. next() is called once without
			// testing its result, since select now() returns exactly one row.
			this.dtBegTime = (Timestamp) rsetBeginTime.getTimestamp(1);
			this.dateStr = dtBegTime.toString();

		} catch (Exception ex) {
                    logger.log(7, ex);
		}
		return dateStr;
        }
    /**
     * Minimum ID number length for an ID type display name, compared without case: 3 for ration
     * card, driving licence, passport and other; 10 for the PAN card; 7 for the voter card; 0 for
     * any other name. The Add listener also demands at least 5 characters, so the effective
     * minimum is 5 for the types set to 3, 7 for the voter card and 10 for the PAN card.
     */
    private int getMinimumCharactersAllowed(String selectedIDType) {
        logger.log(6, "Inside getMinimumCharactersAllowed(String selectedIDType)");
        int minLength = 0;
        if (selectedIDType.equalsIgnoreCase("Ration card")) {
            minLength = 3;
        } else if (selectedIDType.equalsIgnoreCase("Driving License")) {
            minLength = 3;
        } else if (selectedIDType.equalsIgnoreCase("Passport")) {
            minLength = 3;
        } else if (selectedIDType.equalsIgnoreCase("Income Tax (PAN) Card")) {
            minLength = 10;
        } else if (selectedIDType.equalsIgnoreCase("Voter card")) {
            minLength = 7;
        } else if (selectedIDType.equalsIgnoreCase("Other")) {
            minLength = 3;
        }
        return minLength;
    }
  /**
     * whenever sameAsPermanentAddress No is selected, Present address panel is initialised
     */
    public void sameAsPermanentAddressNo() {
        // Resets the present address for entering a separate address. Text fields 1 to 5 and the
        // pincode are emptied and enabled, the four combos are cut back to the placeholder, and
        // countryMap is reloaded from the nationality items. Selecting the key-80 country at the
        // end fires the present country listener, which re-enables the state, district and
        // police-station combos and reloads the states.
        logger.log(6, "sameAsPermanentAddressNO");
        //For TextField
        for (int i = 1; i < 6; i++) {
            presentAddressTextField[i].setEnabled(true);
            presentAddressTextField[i].setText(null);
        }
        presentAddressTextField[11].setEditable(true);
        presentAddressTextField[11].setEnabled(true);
        presentAddressTextField[11].setText(null);
        //for Combo
        for (int i = 7; i < 11; i++) {
            presentAddressCombo[i].enable();
            presentAddressCombo[i].setEnabled(true);
            presentAddressCombo[i].removeAllItems();
            presentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }
        countryMap = new JalvoviaGenericUtilityBo().loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        presentAddressCombo[7].removeAllItems();
        presentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        Iterator it = countryMap.values().iterator();
        while (it.hasNext()) {
            Object values = (String) it.next();
            if (!values.toString().isEmpty()) {
                presentAddressCombo[7].addItem(values);
            }
        }
        presentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
        presentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(countryMap), 1));
    }

	/**
	 * Refills the present country combo from a freshly loaded countryMap, selects the key-80
	 * country and disables the combo. addressYesRadioButtonSelected calls it before copying the
	 * permanent address across. The country selection triggers the present country listener's
	 * state reload.
	 */
	public void sameAsPermanentAddressYes() {
			logger.log(6, "sameAsPermanentAddressYes");
			countryMap = new JalvoviaGenericUtilityBo().loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
			presentAddressCombo[7].removeAllItems();
			presentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			for (Iterator iterator = countryMap.values().iterator(); iterator.hasNext();) {
				Object values = (String) iterator.next();
				{
					if(!values.toString().isEmpty()){
						presentAddressCombo[7].addItem(values);
					}
				}
			}
			// preselect the country with id 80 and lock the combo
			presentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
			presentAddressCombo[7].setRenderer(
					new ComboBoxToolTip(new ViewUtils().getValuesOfMap(countryMap), 1));
			presentAddressCombo[7].setEnabled(false);

	}
	/**
	 * Method to save the Victim Preasonal Info Pane Details
	 * @param firBaseDto 
	 * @param victimdDto
	 * @return true if the tab is valid and its details were set
	 */
	public boolean saveVictimPersonalInformationTab(FirBaseDto firBaseDto, VictimInformationDto victimdDto) {
		// Copies the dialog into the DTO only when validateVictimInfoTab passes. That method
		// returns true at once when the FIR is not being submitted, so a draft save always fills
		// the DTO.
		logger.log(6,"save victim personal info data from saveVictimPersonalInformationTab()");
		boolean flag = false;

		if (validateVictimInfoTab(victimdDto)) {

			setVictimPersonalInfoDetails(firBaseDto,victimdDto);


			flag = true;
		}  
		return flag;

	}
	/**
	 * Set Victim Personal Info details to DTO
	 * @param firBaseDto
	 * @param victimInformationDto
	 */
	public void setVictimPersonalInfoDetails(FirBaseDto firBaseDto, VictimInformationDto victimInformationDto) {
		passport = false;
		DL = false;
		rationCard = false;
		armsL = false;
		voterId = false;
		IncomeTex = false;
		anyOther = false;
		logger.log(6,"This method to set the setVictimPersonalInfoDetails(FirBaseDto firBaseDto)");
		
		// Victim type is always 1 here.
		victimInformationDto.setVictimTypeId(1);
		
		// check is known or not
		if( victimInfoKnownRadioBtn.isSelected()){
			victimInformationDto.setIsKnown("Y");
		}else{
			victimInformationDto.setIsKnown("N");
		}

		
		//victim is same as complainant

		if( victimIsSameAsComplainantYesRadioBtn.isSelected()){
			// Both same-as-complainant radios are built hidden; if neither is selected, the DTO
			// keeps its earlier value.
			victimInformationDto.setVictimIsSameAsComplaint(true);
		}

		if( victimIsSameAsComplainantNoRadioBtn.isSelected()){
			victimInformationDto.setVictimIsSameAsComplaint(false);
		}
		
		
		// personal Information
		victimInformationDto.getPersonalInfoDto().setUid(victimPersonalInfoText[2].getText()); // UID/Aadhar
		victimInformationDto.getPersonalInfoDto().setFirstName(victimPersonalInfoText[3].getText().toString()); // First name
		victimInformationDto.getPersonalInfoDto().setMiddleName(victimPersonalInfoText[4].getText().toString()); // middle name
		victimInformationDto.getPersonalInfoDto().setLastName(victimPersonalInfoText[5].getText().toString()); // Last name
		String fName=victimInformationDto.getPersonalInfoDto().getFirstName();
		String mName=victimInformationDto.getPersonalInfoDto().getMiddleName();
		String lName=victimInformationDto.getPersonalInfoDto().getLastName();
		// Joined with single spaces and trimmed only at the ends. A first name First, an empty
		// middle name and a last name Last give First  Last, with two inner spaces.
		String fullName=fName+" "+mName+" "+lName;
		victimInformationDto.setFullName(fullName.trim());
		
		victimInformationDto.getPersonalInfoDto().setAliasList(commonMultipleAlias.gettingAliasList());
		
		// The gender display text is stored as genderItem so setPersonDataToForm can reselect it;
		// its key goes into both gender and genderId.
		String bb=victimPersonalInfoGenderCombo.getSelectedItem().toString();
		String genderType=new ViewUtils().getKeyForValue(victimInfoGenderMap, bb);
		victimInformationDto.getPersonalInfoDto().setGender(genderType);
		victimInformationDto.getPersonalInfoDto().setGenderItem(bb);  //gender Name
		victimInformationDto.getPersonalInfoDto().setGenderId(
				new ViewUtils().getKeyForValue(victimInfoGenderMap,
						victimPersonalInfoGenderCombo.getSelectedItem().toString())); //gender Id
		
		String aa=victimPersonalInfoRelationTypeCombo.getSelectedItem().toString();
		String relType=new ViewUtils().getKeyForValue(victimInfoRelationTypeMap, aa);
		victimInformationDto.getPersonalInfoDto().setRelationType(relType); // relation 
		victimInformationDto.getPersonalInfoDto().setRelationTypeEng(aa); // relation 
		
		victimInformationDto.getPersonalInfoDto().setRelativeName(victimPersonalInfoText[10].getText().toString());// Father/Hus Name
		
		victimInformationDto.getPersonalInfoDto().setRelativeAliasName(victimPersonalInfoText[11].getText().toString()); // Fa/hus alias Name
		
		BigInteger bigone;
		if(victimPersonalInfoText[12].getText().trim().isEmpty()){
		 // An empty country code is stored as BigInteger zero. Non-digit text makes the BigInteger
		 // constructor throw NumberFormatException.
		 bigone = new BigInteger("0000000000");
		}
		else {
			bigone = new BigInteger(victimPersonalInfoText[12].getText()); //  moblie number 1
		}
		victimInformationDto.getPersonalInfoDto().setMobileNumerOne(bigone );  
		// The string form drops leading zeros, so an empty field is saved as 0, not 0000000000.
		// setPersonDataToForm treats 0 as no value.
		victimInformationDto.getPersonalInfoDto().setMobileNumerfirst(String.valueOf(bigone));
		BigInteger bigTwo;
		if(victimPersonalMobileText.getText().trim().isEmpty()){
			bigTwo = new BigInteger("0000000000");
		}
		else {
			// The mobile number is trimmed before parsing; an empty field again becomes zero, with
			// string form 0.
			bigTwo = new BigInteger(victimPersonalMobileText.getText().trim()); // mobile number 2
		}
		victimInformationDto.getPersonalInfoDto().setMobileNumerTwo(bigTwo);
		victimInformationDto.getPersonalInfoDto().setMobileNumberSecond(String.valueOf(bigTwo));
		// Stored as code-STD-number, so three empty parts give --. setPersonDataToForm splits on
		// the hyphen and refills only when exactly three parts come back. 44-120-555000 is
		// refilled, but 44-120- loses its empty trailing part in String.split and is not.
		String landLineNumber=victimPersonalInfoText[13].getText().toString()
				+"-"+victimPersonalInfoLandlineText1.getText().toString()+"-"+ victimPersonalInfoLandlineText2.getText().toString();
		victimInformationDto.getPersonalInfoDto().setLandlineNumber(landLineNumber);
		victimInformationDto.getPersonalInfoDto().setEmailId(victimPersonalInfoText[14].getText().toString());
		
		// 1 for juvenile, 2 for adult and 0 when neither is chosen; setPersonDataToForm maps 1 and
		// 2 back to the radios.
		if (victimPersonalInfoJuvenileRadioBtn.isSelected()) {
			victimInformationDto.setVictimJuvenile(1); // Juvenile
		} else if (victimPersonalInfoAdultRadioBtn.isSelected()) {
			victimInformationDto.setVictimJuvenile(2); //adult
		} else{
			victimInformationDto.setVictimJuvenile(0); // None
		}
		// Only a selected radio changes the flag; with neither selected, the DTO keeps its earlier
		// value.
		if( victimPersonalInfoMedicalYesRadioBtn.isSelected()){
			victimInformationDto.setMedicalExaminationRequired(true);
		}
		if( victimPersonalInfoMedicalNoRadioBtn.isSelected()){
			victimInformationDto.setMedicalExaminationRequired(false);
		}

		// The age panel writes its values into the personal DTO itself.
		agePanel.setPersonalAgePanelDto(victimInformationDto.getPersonalInfoDto());


		
		//Other Information
		
		victimInformationDto.getOtherInfoDto().setVictimStatement(new StringBuffer(victimStatementTextArea.getText()));
		
		
		
	  //Occupation
		
		victimInformationDto.getPersonalInfoDto().setOccupation(victimOtherInfoOccupationCombo.getSelectedItem().toString());
		
		// The occupation id is the map key for the selected name, parsed with Integer.parseInt, so
		// the key found must be a decimal integer. The same id goes into both the personal and the
		// other-information DTO.
		victimInformationDto.getPersonalInfoDto().setOccupationId(Integer.parseInt(new ViewUtils().getKeyForValue(victimOtherInfoOccupationMap, victimOtherInfoOccupationCombo.getSelectedItem().toString())));
		
		victimInformationDto.getOtherInfoDto().setOccupationId(Integer.parseInt(new ViewUtils().getKeyForValue(victimOtherInfoOccupationMap, victimOtherInfoOccupationCombo.getSelectedItem().toString())));
		
		//Nationality
		victimInformationDto.getPersonalInfoDto().setNationalityId(Integer.valueOf(new ViewUtils().getKeyForValue(victimOtherInfoNationalityMap, victimOtherInfoNationalityComdo.getSelectedItem().toString())));
		
		// The nationality display text goes into the national ID number field, which
		// setPersonDataToForm reads to reselect the nationality combo.
		victimInformationDto.getOtherInfoDto().setNationalIDNum(victimOtherInfoNationalityComdo.getSelectedItem().toString());
		victimInformationDto.getOtherInfoDto().setNationalityId(Integer.valueOf(new ViewUtils().getKeyForValue(victimOtherInfoNationalityMap, victimOtherInfoNationalityComdo.getSelectedItem().toString())));
		
		//Passport
			victimInformationDto.getOtherInfoDto().setPassportIssuePlace(victimOtherInfoTextField[5].getText());
			
			// Passport place and date are saved whichever ID type was chosen. The date text goes
			// through JalvoviaFormatUtils.getSqlDate, the same conversion the calendar listener
			// applies.
			victimInformationDto.getOtherInfoDto().setPassportIssueDate(JalvoviaFormatUtils.getSqlDate(victimOtherInfoTextField[6].getText()));
		
		//Others
		
		victimInformationDto.getOtherInfoDto().getTableModelDtoList().clear();
		// Replaces the DTO's table rows with the pending ones. The pending list is cleared once
		// the dialog saves and closes.
		for(TableModelDto tableModelDto :  tableModelDtoList){
			victimInformationDto.getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
			
		}

		//AddressDto
		AddressDto addressDto = new AddressDto();
		ViewUtils view = new ViewUtils();
		addressDto.setAddressType(2);

		addressDto.setHouseNumber(permanentAddressTextField[1].getText());
		addressDto.setStreetName(permanentAddressTextField[2].getText());
		addressDto.setColonyLocalityArea(permanentAddressTextField[3].getText());
		addressDto.setVillageTownCity(permanentAddressTextField[4].getText());
		addressDto.setTehsilBlockMandal(permanentAddressTextField[5].getText());
		
		//Setting State
		String stateNamePerm = permanentAddressCombo[8].getSelectedItem().toString();
		String stateIdPerm = null;
		if(permanentStateMap != null)
		stateIdPerm = view.getKeyForValue(permanentStateMap, stateNamePerm);
		if (stateIdPerm != null && !"".equals(stateIdPerm)) {
			addressDto.setStateId(Integer.valueOf(stateIdPerm));
			addressDto.setStateName(stateNamePerm);
		}
		//Setting District
		String districtNamePerm = permanentAddressCombo[9].getSelectedItem().toString();
		// The district name is stored even when no key is found; the district id only when one is.
		addressDto.setDistrictNameItem(districtNamePerm);
		String districtIdPerm = "";
		if(permanentDistrictMap != null)
		districtIdPerm = view.getKeyForValue(permanentDistrictMap, districtNamePerm);
		if (districtIdPerm != null && !"".equals(districtIdPerm)) {
			addressDto.setDistrictId(Integer.valueOf(districtIdPerm));
		}
		//Setting PS
		String policeStationNamePerm = permanentAddressCombo[10].getSelectedItem().toString();

		// The police station name is stored as selected; its id only when the name has a key in
		// permanentPoliceStationMap.
		addressDto.setPoliceStation(policeStationNamePerm);
		String policeStationIdPerm = "";
		if(permanentPoliceStationMap != null)
		policeStationIdPerm = view.getKeyForValue(permanentPoliceStationMap, policeStationNamePerm);
		if (policeStationIdPerm != null && !"".equals(policeStationIdPerm)) {
			addressDto.setPoliceStationId(Integer.valueOf(policeStationIdPerm));
		}
		//Setting Country
		String countryNamePerm = permanentAddressCombo[7].getSelectedItem().toString();
		String countryIdPerm = null;
		// Country name and id are stored together, and only when the name has a key in countryMap.
		if(countryMap != null)
		countryIdPerm = view.getKeyForValue(countryMap, countryNamePerm);
		if (countryIdPerm != null && !"".equals(countryIdPerm)) {
			addressDto.setCountryName(countryNamePerm);
			addressDto.setCountryNameId(Integer.valueOf(countryIdPerm));
		}

		// get Pin Code
		if (!permanentAddressTextField[11].getText().trim().equals("")) {

			// An empty pincode leaves the DTO's pin at 0, which stringBuilderFromDto treats as
			// absent. Any other text goes through Integer.parseInt.
			addressDto.setPinCode(Integer.parseInt(permanentAddressTextField[11].getText()));

		}



		// The same-as-present mark comes from the first present address when that address carries
		// one. Otherwise it follows the selected radio, but only if the present address table has
		// rows. When neither applies the mark stays unset, and chkVictimAddressMissingData then
		// counts this permanent address as incomplete.
		if (addressDtoList != null && !addressDtoList.isEmpty() && addressDtoList.get(0).isSameForPresent() != null
				&& !"".equals(addressDtoList.get(0).isSameForPresent().trim())) {
			addressDto.setSameForPresent(addressDtoList.get(0).isSameForPresent());
		} else if (addressNoRadioBtn.isSelected() && presentAddressTable.getRowCount() > 0) {
			addressDto.setSameForPresent("N");
		} else if (addressYesRadioBtn.isSelected() && presentAddressTable.getRowCount() > 0) {
			addressDto.setSameForPresent("Y");
		}




		// The DTO's address list is rebuilt in a fixed order: the permanent address first, then
		// the present addresses in table order.
		victimInformationDto.getAddressDtoList().clear();
		victimInformationDto.getAddressDtoList().add(addressDto);
		victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
		// Victim Address & Present Address
		int count = 1;
		String present_address="";
		// The first present address becomes the core present address and supplies the present line
		// of the full address.
		for (AddressDto address : addressDtoList) {
			victimInformationDto.getAddressDtoList().add(address);

			if (count == 1) {
				victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(address);
				present_address=stringBuilderFromDto(address);
			}
			count++;
		}
		
		// Built in the same order as stringBuilderFromDto, so this text matches what
		// addVictimInTable later rebuilds from the saved DTO. Empty fields and placeholder combos
		// are skipped, and every part ends with a comma except the country, which comes last.
		// House 12, street Main, village Town, state S and country C with nothing else give
		// 12,Main,Town,S,C.
		String permanent_address=
				(permanentAddressTextField[1].getText() != null && !"".equals(permanentAddressTextField[1].getText())?permanentAddressTextField[1].getText()+",":"")+
				(permanentAddressTextField[2].getText() != null && !"".equals(permanentAddressTextField[2].getText())?permanentAddressTextField[2].getText()+",":"")+
				(permanentAddressTextField[3].getText() != null && !"".equals(permanentAddressTextField[3].getText())?permanentAddressTextField[3].getText()+",":"")+
				(permanentAddressTextField[4].getText() != null && !"".equals(permanentAddressTextField[4].getText())?permanentAddressTextField[4].getText()+",":"")+
				(permanentAddressTextField[5].getText() != null && !"".equals(permanentAddressTextField[5].getText())?permanentAddressTextField[5].getText()+",":"")+
				(permanentAddressCombo[10].getSelectedItem() != null && !"".equals(permanentAddressCombo[10].getSelectedItem()) &&
						!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(permanentAddressCombo[10].getSelectedItem().toString())?permanentAddressCombo[10].getSelectedItem().toString()+",":"")+
				(permanentAddressCombo[9].getSelectedItem() != null && !"".equals(permanentAddressCombo[9].getSelectedItem()) &&
						!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(permanentAddressCombo[9].getSelectedItem().toString())?permanentAddressCombo[9].getSelectedItem().toString()+",":"")+
				(permanentAddressCombo[8].getSelectedItem() != null && !"".equals(permanentAddressCombo[8].getSelectedItem()) &&
						!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(permanentAddressCombo[8].getSelectedItem().toString())?permanentAddressCombo[8].getSelectedItem().toString()+",":"")+
				(permanentAddressTextField[11].getText() != null && !"".equals(permanentAddressTextField[11].getText())?permanentAddressTextField[11].getText()+",":"")+
				(permanentAddressCombo[7].getSelectedItem() != null  && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(permanentAddressCombo[7].getSelectedItem().toString())?permanentAddressCombo[7].getSelectedItem().toString():"");

		// Permanent line, a newline, then the present line; the grid's TextTableRenderer wraps
		// both.
		String full_Address=resourceBundal.getString("FIR_Grid_Permanent_address")+" "+permanent_address+"\n"+
				resourceBundal.getString("FIR_Grid_Present_address")+" "+present_address;
		
		// Written through the victimDto field; both branches of the save listener point that field
		// at the DTO being filled before calling here.
		victimDto.setFullAddress(full_Address);
	 }

  /**
   * Checks the dialog's victim against the grid and, in add mode, appends the grid row. Name and
   * address are rebuilt from the fields as setVictimPersonalInfoDetails builds them, lower-cased
   * and trimmed, then compared with ViewUtils.isTableModelAlreadyContainsVictim. Returns true only
   * when a matching row exists, after telling the user. In edit mode a new row is never added.
   */
  @SuppressWarnings("unchecked")
  private boolean isDataAlreadyInGrid(){

    boolean dataAlreadyInGrid = false;
        String victimName=victimPersonalInfoText[3].getText()+" "+victimPersonalInfoText[4].getText()+ " "+victimPersonalInfoText[5].getText();
        String permanent_address=((permanentAddressTextField[1].getText()!=null && !"".equals(permanentAddressTextField[1].getText()))?permanentAddressTextField[1].getText()+",":"")+((permanentAddressTextField[2].getText()!=null &&
        !"".equals(permanentAddressTextField[2].getText())?permanentAddressTextField[2].getText()+",":""))+((permanentAddressTextField[3].getText()!=null &&
        !"".equals(permanentAddressTextField[3].getText())?permanentAddressTextField[3].getText()+",":""))+((permanentAddressTextField[4].getText()!=null &&
        !"".equals(permanentAddressTextField[4].getText())?permanentAddressTextField[4].getText()+",":""))+
        ((permanentAddressTextField[5].getText()!=null && !"".equals(permanentAddressTextField[5].getText())?permanentAddressTextField[5].getText()+",":""))+
        ((permanentAddressCombo[10].getSelectedItem()!=null && !"".equals(permanentAddressCombo[10].getSelectedItem())&&!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(permanentAddressCombo[10].getSelectedItem().toString())?permanentAddressCombo[10].getSelectedItem().toString()+",":""))+
        ((permanentAddressCombo[9].getSelectedItem()!=null &&!"".equals(permanentAddressCombo[9].getSelectedItem())&&!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(permanentAddressCombo[9].getSelectedItem().toString())?permanentAddressCombo[9].getSelectedItem().toString()+",":""))+
        ((permanentAddressCombo[8].getSelectedItem()!=null &&!"".equals(permanentAddressCombo[8].getSelectedItem())&&!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(permanentAddressCombo[8].getSelectedItem().toString())?permanentAddressCombo[8].getSelectedItem().toString()+",":""))+
        ((permanentAddressTextField[11].getText()!=null && !"".equals(permanentAddressTextField[11].getText())?permanentAddressTextField[11].getText()+",":""))+
        ((permanentAddressCombo[7].getSelectedItem()!=null &&!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(permanentAddressCombo[7].getSelectedItem().toString())?permanentAddressCombo[7].getSelectedItem().toString():""));


    existingRows = victimTableModel.getDataVector();
        boolean isNCRPersonPresentInGrid= false;
    String present_Address="";
        // The present line uses the first type-1 address in victimDto's list, which
        // setVictimPersonalInfoDetails has just rebuilt. With only the permanent address in the
        // list, the line stays empty.
        if(victimDto.getAddressDtoList().size()>1){
            Iterator<AddressDto> addressIterator=victimDto.getAddressDtoList().iterator();
            AddressDto address;
            while(addressIterator.hasNext()){
                address=addressIterator.next();
                if(address.getAddressType()==1){
                    present_Address=stringBuilderFromDto(address);
                    break;
                }
            }
        }

        String full_Address = resourceBundal.getString("FIR_Grid_Permanent_address")+" "+permanent_address +"\n" +
        resourceBundal.getString("FIR_Grid_Present_address")+" " + present_Address;






    Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{victimName.toLowerCase().trim(), full_Address.toLowerCase().trim() });

    isNCRPersonPresentInGrid= new ViewUtils().isTableModelAlreadyContainsVictim(existingRows,dataToInsert);

    if(!isNCRPersonPresentInGrid && !edit) {
      // The serial number is the row count before adding, plus one.
      victimTableModel.addRow(new Object[]{Integer.valueOf(victimTable.getRowCount() + 1), victimName ,full_Address });
            if(victimTable.getRowCount()>0){
                victimDto.setVictimTypeId(1);
            }
            
            // The renderers and editors are attached again after the row is added, exactly as
            // createVictimInformation set them.
            victimTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
            victimTable.getColumnModel().getColumn(4).setCellEditor(
                new DeleteButtonEditorUpdated(new JCheckBox(),victimTable,victimTableModel,this,"V"));
            
            
            victimTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellRenderer(new ButtonRenderer());
            victimTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellEditor(
              new ButtonEditor(new JCheckBox()));
    } else if(isNCRPersonPresentInGrid){
        // A duplicate shows the message over the dialog and returns true, which keeps the save
        // listener from adding the DTO or closing the dialog.
        JOptionPane.showMessageDialog(victimVictimAddNewFrame, resourceBundal.getString("VictimInformationDetailsalreadyexists"));
      dataAlreadyInGrid = true;
    }
    
        victimTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
              Point p = e.getPoint();
              int row = victimTable.rowAtPoint(p);
              int column = victimTable.columnAtPoint(p);
              if (row > -1 && column < 3) {
                victimTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(victimTable.getValueAt(row, column)), 55));
                UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
              } else {
                victimTable.setToolTipText("");
              }
            }
    });
    return dataAlreadyInGrid;
  }
    /**
     * The Class ButtonEditor.
     */
  class ButtonEditor extends DefaultCellEditor {
    /**
     * Editor for the grid's edit column. The cell shows one shared icon button, and clicking it
     * opens the victim dialog for that row through getSelectedRow. The editor is active during the
     * click, so the table's editing row is the clicked row.
     */
    protected JButton editButton = new JButton(new ImageIcon(editButtonIcon));
    private String label;
    private boolean isPushed;

    /**
     * Instantiates a new button editor.
     *
     * @param checkBox the check box
     */
    public ButtonEditor(JCheckBox checkBox) {
      super(checkBox);
      logger.log(6, "Inside ButtonEditor(JCheckBox checkBox)");
      editButton.addActionListener(
        new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            logger.log(6, "Inside mlcNoButton.addActionListener()");
            if (e.getSource() == editButton) {
              
            
              // Runs inside the button's ActionListener, so the modal dialog opened here blocks
              // this listener until it closes.
              getSelectedRow(victimTable);


            } 
          }
        });
    }

    /* (non-Javadoc)
     * @see javax.swing.DefaultCellEditor#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int, int)
     */
    @SuppressWarnings("unused")
    @Override
    public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column) {
      logger.log(6, "Inside getTableCellEditorComponent()");

      // Marks the button as pressed; stopCellEditing and getCellEditorValue clear the mark again.
      editButton.setIcon(new ImageIcon(editButtonIcon));

      isPushed = true;
      return editButton;
    }

    /* (non-Javadoc)
     * @see javax.swing.DefaultCellEditor#getCellEditorValue()
     */
    @Override
    public Object getCellEditorValue() {
      logger.log(6, "Inside getCellEditorValue()");
      if (isPushed) {
        JOptionPane.showMessageDialog(editButton, label + "");
      }
      isPushed = false;
      return label;
    }

    /* (non-Javadoc)
     * @see javax.swing.DefaultCellEditor#stopCellEditing()
     */
    @Override
    public boolean stopCellEditing() {
      logger.log(6, "Inside stopCellEditing()");
      isPushed = false;
      // The pressed mark is cleared before the normal stop.
      return super.stopCellEditing();
    }

    /* (non-Javadoc)
     * @see javax.swing.DefaultCellEditor#fireEditingStopped()
     */
    @Override
    protected void fireEditingStopped() {
      logger.log(6, "Inside fireEditingStopped()");
      
      
      super.fireEditingStopped();
    }
  }
    /**
     * loads the victim of the edited grid row and opens it in the pop-up on edit button click
     */
  public void getSelectedRow(JTable table){
    // Switches to edit mode. When the table has an editing row, it loads the DTO at that index
    // from victimInfoList and opens the dialog on it. With no editing row nothing opens, but edit
    // stays true until Add New clears it.
    logger.log(6, "Inside getSelectedRow(JTable table)");
    edit=true;
   
    if (table.getEditingRow() > -1) {
       int i= table.getEditingRow();
        victimDto=victimInfoList.get(i);
        victimPopUp(edit);
      }
   
  }

	/**
	 * saving data from dto to UI
	 * 
	 * @param victimDto
	 */
	private void setPersonDataToForm(VictimInformationDto victimDto) {

		/* Victim Info Personal Tab */
		victimPersonalInfoText[2].setText(victimDto.getPersonalInfoDto().getUid());
		// Fills the freshly built dialog from a saved victim: personal fields, contact numbers,
		// combos, radios, age, statement, the ID table and both kinds of address. It also refills
		// tableModelDtoList and addressDtoList, so a later save writes back what is shown.
		victimPersonalInfoText[3].setText(victimDto.getPersonalInfoDto().getFirstName());
		victimPersonalInfoText[4].setText(victimDto.getPersonalInfoDto().getMiddleName());
		victimPersonalInfoText[5].setText(victimDto.getPersonalInfoDto().getLastName());
		// The alias panel receives the DTO's alias list to rebuild its own grid.
		commonMultipleAlias.settingAliasGridValues(victimDto.getPersonalInfoDto().getAliasList());

		victimPersonalInfoText[10].setText(victimDto.getPersonalInfoDto().getRelativeName());
		victimPersonalInfoText[11].setText(victimDto.getPersonalInfoDto().getRelativeAliasName());

		// mobile number
		if ("0".equals(victimDto.getPersonalInfoDto().getMobileNumerfirst())
				|| "00".equals(victimDto.getPersonalInfoDto().getMobileNumerfirst())
				|| victimDto.getPersonalInfoDto().getMobileNumerfirst() == null) {

		} else {
			// An empty code was saved as zero, with string form 0, so 0, 00 and null leave the
			// field empty.
			victimPersonalInfoText[12].setText(victimDto.getPersonalInfoDto().getMobileNumerfirst());
		}

		if ("0".equals(victimDto.getPersonalInfoDto().getMobileNumberSecond())
				|| "00".equals(victimDto.getPersonalInfoDto().getMobileNumberSecond())
				|| victimDto.getPersonalInfoDto().getMobileNumberSecond() == null) {

		} else {
			victimPersonalMobileText.setText((victimDto.getPersonalInfoDto().getMobileNumberSecond()));
		}
		// LandLine Number
		String landLine = victimDto.getPersonalInfoDto().getLandlineNumber();
		if ("----".equals(landLine) || "--".equals(landLine) || landLine == null) {

		} else {
			// Refilled only when the text splits into exactly three parts: code, STD and number.
			// The values -- and ---- count as empty and are skipped before the split.
			String[] lLineNo = landLine.split("-");
			int landLinePartCount = lLineNo.length;
			if (landLinePartCount == 3) {
				if (lLineNo[0] != null && lLineNo[1] != null && lLineNo[2] != null) {
					victimPersonalInfoText[13].setText(lLineNo[0]);
					victimPersonalInfoLandlineText1.setText(lLineNo[1]);
					victimPersonalInfoLandlineText2.setText(lLineNo[2]);
				}
			}
		}
		
		//Email
		victimPersonalInfoText[14].setText(victimDto.getPersonalInfoDto().getEmailId());

		// Gender
		if (victimDto.getPersonalInfoDto().getGenderItem() != null)
			victimPersonalInfoGenderCombo.setSelectedItem(victimDto.getPersonalInfoDto().getGenderItem());
		else
			victimPersonalInfoGenderCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		// Relation type
		if (victimDto.getPersonalInfoDto().getRelationTypeEng() != null)
			victimPersonalInfoRelationTypeCombo.setSelectedItem(victimDto.getPersonalInfoDto().getRelationTypeEng());
		else
			victimPersonalInfoRelationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		// Victim Statement
		if (victimDto.getOtherInfoDto().getVictimStatement() != null) {
			// The statement was saved wrapped in a StringBuffer; only a saved statement is written
			// back, otherwise the new text area stays empty.
			victimStatementTextArea.setText(victimDto.getOtherInfoDto().getVictimStatement().toString());
		}

		// juvenile
		if (victimDto.getVictimJuvenile() == 1) {
			// Juvenile value 1 and adult value 2 select their radio; 0 leaves both unselected.
			victimPersonalInfoJuvenileRadioBtn.setSelected(true);
		} else if (victimDto.getVictimJuvenile() == 2) {
			victimPersonalInfoAdultRadioBtn.setSelected(true);
		}

		// Medical Examination
		if (victimDto.isMedicalExaminationRequired())
			victimPersonalInfoMedicalYesRadioBtn.setSelected(true);
		else
			victimPersonalInfoMedicalNoRadioBtn.setSelected(true);
		
		/*
		 * setting agepanel values.
		 */
		agePanel.setEnabledAgePanelValues(victimDto.getPersonalInfoDto());
		
		// Once the age panel shows a year of birth, that field is locked against editing.
		if(agePanel.yobTextField.getText() !=null 
				&&!agePanel.yobTextField.getText().isEmpty()){
			agePanel.yobTextField.setEditable(false);
		}
		// Occupation and nationality
		if (victimDto.getPersonalInfoDto().getOccupation() != null) {
			// A saved occupation name is selected; with none saved, a placeholder item is appended
			// to the combo.
			victimOtherInfoOccupationCombo.setSelectedItem(victimDto.getPersonalInfoDto().getOccupation());
		} else {
			victimOtherInfoOccupationCombo
					.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		}
		
		if (victimDto.getOtherInfoDto().getNationalIDNum() != null) {
			// The nationality is reselected from the name saved in the national ID number field,
			// or set to the placeholder when none was saved.
			victimOtherInfoNationalityComdo.setSelectedItem(victimDto.getOtherInfoDto().getNationalIDNum());
		} else {
			victimOtherInfoNationalityComdo
					.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		}

		// ID Type: each ID type key is added to the table at most once
		if (victimDto.getOtherInfoDto().getTableModelDtoList() != null) {
			// IDTypeList is the DTO's own list, so the Other tab's Clear button empties the saved
			// rows as well.
			IDTypeList = victimDto.getOtherInfoDto().getTableModelDtoList();
			for (TableModelDto tableModelDto : IDTypeList) {
				// Key 1 is the ID type the Other tab treats as passport. It reveals the issue
				// place and, when a date was saved, the issue date.
				if (tableModelDto.getColumnOneKey().equalsIgnoreCase("1")) {
					victimOtherInfoTextField[5].setVisible(true);
					victimOtherInfoLabels[5].show();
					victimOtherInfoTextField[5].setText(victimDto.getOtherInfoDto().getPassportIssuePlace());
					// The issue date is shown in the text form that getStringFromUtil produces,
					// and only when one was saved.
					if (victimDto.getOtherInfoDto().getPassportIssueDate() != null) {
						victimOtherInfoTextField[6].setText(JalvoviaFormatUtils.getStringFromUtil(
								victimDto.getOtherInfoDto().getPassportIssueDate()));
						victimOtherInfoTextField[6].setVisible(true);
						victimOtherInfoTextField[6]
								.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						victimOtherInfoLabels[6].show(true);
					}
				}
				if (tableModelDto.getColumnOneName() != null && tableModelDto.getColumnTwoName() != null) {
					// A row is considered only when both names are set and
					// isTableModelAlreadyContainsData finds no match in existingRows. Each key 1
					// to 7 then gets at most one row because its flag is set on first use. Every
					// entry that passes the match check goes into tableModelDtoList, even when a
					// flag kept its row out.
					existingRows = victimTableModel.getDataVector();
					Vector dataToInsert = new ViewUtils().convertToVector(
							new Object[] { tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName() });
					boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows,
							dataToInsert);
					if (!isDataPresent) {
						if (tableModelDto.getColumnOneKey().equals("1") && passport != true) {
							passport = true;
							victimTableModelForOther
									.addRow(new Object[] { victimTableOther.getRowCount() + 1,
											tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName() });
						}

						if (tableModelDto.getColumnOneKey().equals("2") && DL != true) {
							DL = true;
							victimTableModelForOther
									.addRow(new Object[] { victimTableOther.getRowCount() + 1,
											tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName() });
						}

						if (tableModelDto.getColumnOneKey().equals("3") && rationCard != true) {
							rationCard = true;
							victimTableModelForOther
									.addRow(new Object[] { victimTableOther.getRowCount() + 1,
											tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName() });
						}

						if (tableModelDto.getColumnOneKey().equals("4") && armsL != true) {
							armsL = true;
							victimTableModelForOther
									.addRow(new Object[] { victimTableOther.getRowCount() + 1,
											tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName() });
						}

						if (tableModelDto.getColumnOneKey().equals("5") && voterId != true) {
							voterId = true;
							victimTableModelForOther
									.addRow(new Object[] { victimTableOther.getRowCount() + 1,
											tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName() });
						}

						if (tableModelDto.getColumnOneKey().equals("6") && IncomeTex != true) {
							IncomeTex = true;
							victimTableModelForOther
									.addRow(new Object[] { victimTableOther.getRowCount() + 1,
											tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName() });
						}

						if (tableModelDto.getColumnOneKey().equals("7") && anyOther != true) {
							anyOther = true;
							victimTableModelForOther
									.addRow(new Object[] { victimTableOther.getRowCount() + 1,
											tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName() });
						}
						// The ID table's delete renderer and editor are set again after each entry
						// that passes the check.
						victimTableOther
								.getColumn(resourceBundal.getString("FIR_Delete"))
								.setCellRenderer(new DeleteButtonRendererUpdated());

						victimTableOther.getColumnModel().getColumn(3)
								.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), victimTableOther,
										victimTableModelForOther, this));

						tableModelDtoList.add(tableModelDto);
					}
				}

			}
		}

		// Permanent address and present address
		if (victimDto.getAddressDtoList() != null) {
			// Address type 2 fills the permanent fields. Every other address goes into
			// addressDtoList and becomes a row of the present address table, so list index and row
			// index stay aligned.
			boolean permanentAddressFound = false;
			int counter = 0;
			String previousAddressType = "";
			for (AddressDto addressDto : victimDto.getAddressDtoList()) {
				++counter;
				if (addressDto.getAddressType() == 2) {

					permanentAddressTextField[1].setText(addressDto.getHouseNumber());
					permanentAddressTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					permanentAddressTextField[2].setText(addressDto.getStreetName());
					permanentAddressTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					permanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
					permanentAddressTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					permanentAddressTextField[4].setText(addressDto.getVillageTownCity());
					permanentAddressTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					permanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
					permanentAddressTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					if (addressDto.getCountryName() != null) {
						// Selecting the saved country fires the permanent country listener, which
						// reloads the states. The state and district selections below likewise
						// load districts and police stations before their names are selected.
						permanentAddressCombo[7].setSelectedItem(addressDto.getCountryName());
					}
					permanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					// An empty or absent state name adds another placeholder item instead of
					// selecting one. The district and police-station blocks follow the same rule,
					// and a police station of DEFAULT_VALUE counts as absent.
					if (!("").equals(addressDto.getStateName()) && addressDto.getStateName() != null) {
						permanentAddressCombo[8].setSelectedItem(addressDto.getStateName());
					} else {
						permanentAddressCombo[8].addItem(
								CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					}
					permanentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
					if (!("").equals(addressDto.getDistrictNameItem())
                            && addressDto.getDistrictNameItem() != null)
                           { 
                        permanentAddressCombo[9]
                                  .setSelectedItem(addressDto.getDistrictNameItem()); }							 
                    else { 
                        permanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties()
                                     .getProperty(JALVOVIA_SELECT_COMBO)); }
                          permanentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences()
                                     .getLabelFont());
                    
                    if (!("").equals(addressDto.getPoliceStation())
                            && addressDto.getPoliceStation() != null
                            && !(addressDto.getPoliceStation()
                                    .equalsIgnoreCase("DEFAULT_VALUE")))
                           { 
                        permanentAddressCombo[10]
                                  .setSelectedItem(addressDto.getPoliceStation()); }							 
                    else { 
                        permanentAddressCombo[10]
                                   .addItem(CCTNSAPP.getCommonProperties()
                                                .getProperty(JALVOVIA_SELECT_COMBO)); }
                             permanentAddressCombo[10]
                                      .setFont(CCTNSAPP.getFontPreferences()
                                                 .getLabelFont());
                    
					// A pin of 0 means none was saved, so the field stays empty.
					if (addressDto.getPinCode() > 0) {
						permanentAddressTextField[11].setText(String
								.valueOf(addressDto.getPinCode()));
						permanentAddressTextField[11].setFont(CCTNSAPP.getFontPreferences()
										.getLabelFont());
					}
					
					// Recorded so the radio decision below runs; with no permanent address,
					// neither same-as-present radio is chosen.
					permanentAddressFound = true;
				} else {
					// Present addresses join addressDtoList, so saving, editing and deleting treat
					// them like newly added ones.
					addressDtoList.add(addressDto);

					/* building address string from address object */
					stringBuilderFromDto( addressDto);

					presentAddressTable.getColumn(resourceBundal.getString("FIR_Delete"))
							.setCellRenderer(new DeleteButtonRendererUpdated());

					// returnComboValue blanks placeholder names, and a 0 pin shows as empty. The
					// last two cells, edit and delete, hold empty strings because the table's
					// renderers draw those columns.
					presentAddressTableModel.addRow(new Object[] {
							presentAddressTableModel.getRowCount() + 1, addressDto.getHouseNumber(),
							addressDto.getStreetName(), addressDto.getColonyLocalityArea(),
							addressDto.getVillageTownCity(), addressDto.getTehsilBlockMandal(),
							returnComboValue(addressDto.getCountryName()), returnComboValue(addressDto.getStateName()),
							returnComboValue(addressDto.getDistrictNameItem()),
							returnComboValue(addressDto.getPoliceStation()),
							addressDto.getPinCode() != 0 ? addressDto.getPinCode() : "", "", "" });

					// A present address carrying Y or N means the same-as-present choice was made,
					// so the address Add button becomes visible.
					if ("Y".equalsIgnoreCase(addressDto.isSameForPresent())
							|| "N".equalsIgnoreCase(addressDto.isSameForPresent())) {
						addressInfoAddButton.setVisible(true);
					}
				}
				// after the last address, set the "same as permanent" radio buttons
				if (permanentAddressFound && (counter == victimDto.getAddressDtoList().size())) {
					if(("Y".equalsIgnoreCase(addressDto.isSameForPresent()))
							||(("Y".equalsIgnoreCase(previousAddressType))&&
									(addressDto.getAddressType()==2))){
						addressYesRadioBtn.setSelected(true);
						addressYesRadioButtonSelected();
					}else if ("N".equalsIgnoreCase(addressDto.isSameForPresent())) {
						addressNoRadioBtn.setSelected(true);
						presentBorderPanel.setVisible(true);
						// sameAsPermanentAddressNO empties and re-enables the present address
						// fields; rows already loaded into the table stay.
						sameAsPermanentAddressNO();

					}
				}
				// Remembers this address's mark for the Yes test at the next address.
				previousAddressType = addressDto.isSameForPresent();
			}
		}

	}
	/**
	 * E-mail check used only while the FIR is being submitted. An empty address passes; anything
	 * else must satisfy EmailAddressValidator, which is given the message strip.
	 */
	private boolean validateEmail() {
		logger.log(6, "validate Email data using validateEmail() ");	
		boolean isEmailValidated = true;
		if(firBaseDto.isFIRSubmitFired()){
			EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
			if(victimPersonalInfoText[14].getText().toString().equals("")){
				isEmailValidated = true;
			}else{
				if(!(emailAddressValidator.isValid(victimPersonalInfoText[14].getText().toString(), personalValidationArea))){
					isEmailValidated = false;
				}
			}

		}	
		return isEmailValidated;
	}

	/**
	 * Full check of the dialog before saving. A draft save, when submission is not fired, passes
	 * at once. Otherwise personal data is checked first, and the address only if that passed. The
	 * && chain then runs the other-information and e-mail checks only when both earlier checks
	 * succeeded, so at most one tab's problem is reported per save.
	 */
	public boolean validateVictimInfoTab(VictimInformationDto victimInformationDto) {
		logger.log(6, "Inside  validateInformantInfoTab()");
		boolean isVictimValidated = false;
		boolean victimPersonalInfoValidated = false;
		boolean isAddressValidated = false;
		if (!firBaseDto.isFIRSubmitFired())
			return true;

		if (validatePersonalData()) {
			victimPersonalInfoValidated = true;
			if (validateAddress(victimInformationDto))
				isAddressValidated = true;
		}

		isVictimValidated = (victimPersonalInfoValidated && isAddressValidated && validateOther() && validateEmail());

		return isVictimValidated;

	}
	/**
	 * Checks both addresses in one else-if chain while the FIR is being submitted; the first
	 * failing check selects the address tab and returns false. The order is: present village
	 * required and at least 3 characters; present country, state and district; permanent village;
	 * permanent tehsil of 3; permanent country, state and district. Then the minimum lengths for
	 * house 1, street 2, colony 3 and pincode 6, plus the pincode's first digit, for the present
	 * address and then the permanent one, which also checks tehsil 3.
	 */
	public boolean validateVictimBoth() {
		boolean flag = true;
		if (firBaseDto.isFIRSubmitFired()) {
			if (!jalvoviaOfflineValidation.validateEmpty(presentAddressTextField[4],
					resourceBundal.getString(FIR_Village_Town_City))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString(FIR_Village_Town_City), presentAddressTextField[4])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[7],
					resourceBundal.getString("FIR_Country"))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[8],
					resourceBundal.getString("FIR_State"))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[9],
					resourceBundal.getString("FIR_District"))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.validateEmpty(permanentAddressTextField[4],
					resourceBundal.getString(FIR_Village_Town_City))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("FIR_Tehsil/Block/Mandal"), permanentAddressTextField[5])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isComboSelected(permanentAddressCombo[7],
					resourceBundal.getString("FIR_Country_in_Permanent_Address"))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isComboSelected(permanentAddressCombo[8],
					resourceBundal.getString("FIR_State_in_Permanent_Address"))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isComboSelected(permanentAddressCombo[9],
					resourceBundal.getString("FIR_District_in_Permanent_Address"))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}

			else if (!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_HouseNo."),
					presentAddressTextField[1])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_StreetName"),
					presentAddressTextField[2])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("FIR_Colony/Locality/Area"), presentAddressTextField[3])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString(FIR_Pincode),
					presentAddressTextField[11])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isValidFirstDigit(presentAddressTextField[11],
					resourceBundal.getString(FIR_Pincode))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}

			else if (!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_HouseNo."),
					permanentAddressTextField[1])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_StreetName"),
					permanentAddressTextField[2])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("FIR_Colony/Locality/Area"), permanentAddressTextField[3])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}

			else if (!jalvoviaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("FIR_Tehsil/Block/Mandal"), permanentAddressTextField[5])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString(FIR_Pincode),
					permanentAddressTextField[11])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}

			else if (!jalvoviaOfflineValidation.isValidFirstDigit(permanentAddressTextField[11],
					resourceBundal.getString(FIR_Pincode))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}

		}
		return flag;
	}
	/**
	 * Present-address-only version of the chain above, again only while the FIR is being
	 * submitted. Village required; country, state and district chosen; then house 1, street 2,
	 * colony 3, village 3, tehsil 3 and pincode 6 characters; then the pincode's first digit.
	 */
	public boolean validateVictimPresent() {

		boolean flag = true;
		if (firBaseDto.isFIRSubmitFired()) {
			if (!jalvoviaOfflineValidation.validateEmpty(presentAddressTextField[4],
					resourceBundal.getString(FIR_Village_Town_City))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[7],
					resourceBundal.getString("FIR_Country"))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[8],
					resourceBundal.getString("FIR_State"))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[9],
					resourceBundal.getString("FIR_District"))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}

			else if (!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_HouseNo."),
					presentAddressTextField[1])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_StreetName"),
					presentAddressTextField[2])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("FIR_Colony/Locality/Area"), presentAddressTextField[3])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}

			else if (!jalvoviaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString(FIR_Village_Town_City), presentAddressTextField[4])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}

			else if (!jalvoviaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("FIR_Tehsil/Block/Mandal"), presentAddressTextField[5])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString(FIR_Pincode),
					presentAddressTextField[11])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isValidFirstDigit(presentAddressTextField[11],
					resourceBundal.getString(FIR_Pincode))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isValidFirstDigit(presentAddressTextField[11],
					resourceBundal.getString(FIR_Pincode))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}

		}
		return flag;

	}
	/**
	 * Nationality is the only required choice on the Other tab; a failure selects that tab, index
	 * 2.
	 */
	public boolean validateOther() {
		boolean flag = true;
		if (firBaseDto.isFIRSubmitFired()) {
			if (!jalvoviaOfflineValidation.isComboSelected(victimOtherInfoNationalityComdo,
					resourceBundal.getString("FIR_NATIONALITY"))) {
				victimTabPane.setSelectedIndex(2);
				flag = false;
			}
		}
		return flag;
	}
	/**
	 * Personal-tab checks while the FIR is being submitted; the first failure stops the chain and
	 * selects tab 0. Order: UID first digit; first name present; UID 12 digits; the three names
	 * and both relative names at least 2; gender chosen; mobile code 1, number 10, its first digit
	 * and the code-number pair; landline code 1, STD 3, number 6 and its first digit; e-mail 5;
	 * both radio pairs answered; then the four juvenile and medical combinations.
	 */
	public boolean validatePersonalData() {
		boolean flag = true;
		if (firBaseDto.isFIRSubmitFired()) {
			if (!jalvoviaOfflineValidation.isValidFirstDigit(victimPersonalInfoText[2],
					resourceBundal.getString("FIR_UID"))) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.validateEmpty(victimPersonalInfoText[3],
					resourceBundal.getString("FIR_FIRSTNAME"))) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(12,
					resourceBundal.getString(victimPersonalInfoLabelName[2]), victimPersonalInfoText[2])) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			}
			else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_FIRSTNAME"),
					victimPersonalInfoText[3])) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_MIDDLENAME"),
					victimPersonalInfoText[4])) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_LASTNAME"),
					victimPersonalInfoText[5])) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			}

			else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_RELATIVENAME"),
					victimPersonalInfoText[10])) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2,
					resourceBundal.getString("FIR_RELATIVEALIASNAME"), victimPersonalInfoText[11])) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isComboSelected(victimPersonalInfoGenderCombo,
					resourceBundal.getString("FIR_GENDER"))) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			}

			else if (!jalvoviaOfflineValidation.minLengthValidation(1,
					" " + resourceBundal.getString("FIR_Mobile_Country_Code"), victimPersonalInfoText[12])) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(10, resourceBundal.getString("FIR_MOBILENO"),
					victimPersonalMobileText)) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isValidFirstDigit(victimPersonalMobileText,
					resourceBundal.getString("FIR_MOBILENO"))) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isValidMobileNumber(victimPersonalInfoText[12],
					victimPersonalMobileText)) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			}

			else if (!jalvoviaOfflineValidation.minLengthValidation(1,
					resourceBundal.getString("FIR_Landline_Country_Code"), victimPersonalInfoText[13])) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Complaint_STD"),
					victimPersonalInfoLandlineText1)) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(6,
					resourceBundal.getString("FIR_Landline_number"), victimPersonalInfoLandlineText2)) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			}

			else if (!jalvoviaOfflineValidation.isValidFirstDigit(victimPersonalInfoLandlineText2,
					resourceBundal.getString("FIR_LANDLINENO"))) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(5, resourceBundal.getString("FIR_EMAILID"),
					victimPersonalInfoText[14])) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			}

			else if (!jalvoviaOfflineValidation.isRadioButtonSelected(victimPersonalInfoAdultRadioBtn,
					victimPersonalInfoJuvenileRadioBtn,
					resourceBundal.getString("FIR_Victim_is_Juvenile_or_Adult"))) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isRadioButtonSelected(victimPersonalInfoMedicalNoRadioBtn,
					victimPersonalInfoMedicalYesRadioBtn,
					resourceBundal.getString("FIR_Medical_Examination_required_to_determine_the_Age"))) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			}

			else if (victimPersonalInfoMedicalYesRadioBtn.isSelected()
					&& victimPersonalInfoJuvenileRadioBtn.isSelected() && !checkValidYes()) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (victimPersonalInfoMedicalNoRadioBtn.isSelected()
					&& victimPersonalInfoJuvenileRadioBtn.isSelected() && !checkValidNo()) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (victimPersonalInfoMedicalNoRadioBtn.isSelected() && victimPersonalInfoAdultRadioBtn.isSelected()
					&& !checkAdultNO()) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (victimPersonalInfoMedicalYesRadioBtn.isSelected() && victimPersonalInfoAdultRadioBtn.isSelected()
					&& !checkAdultYes()) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			}

		}

		return flag;
	}
	/**
	 * Address check of the dialog. The permanent address must pass validatePermanentAddress, the
	 * present table must hold at least one row, and the present addresses in addressDtoList must
	 * pass chkVictimAddressMissingData with messages on. A link code of 1 sets isFromMLC, which
	 * that last check takes into account.
	 */
	public boolean validateAddress(VictimInformationDto victimInformationDto) {
		boolean isAddressValidated = true;
		boolean isFromMLC = false;
		if ("1".equals(victimInformationDto.getLinkToOtherCaseTypeCd())) {
			isFromMLC = true;
		}
		if (!validatePermanentAddress()) {
			victimTabPane.setSelectedIndex(1);
			isAddressValidated = false;
		} else if (presentAddressTableModel.getRowCount() <= 0) {
			// An empty present table shows FIR_Address_Not_Present and fails without switching
			// tabs.
			JOptionPane.showMessageDialog(victimVictimAddNewFrame, resourceBundal.getString("FIR_Address_Not_Present"),
					resourceBundal.getString("FIR_ADDRESS"), JOptionPane.INFORMATION_MESSAGE);
			isAddressValidated = false;
		} else if (chkVictimAddressMissingData(addressDtoList, true, isFromMLC))
			isAddressValidated = false;
		return isAddressValidated;
	}

	/**
	 * This method is used for validating the Permanent Address tab fields
	 *
	 * @return true if Permanent Address tab data is valid, otherwise false
	 */
	private boolean validatePermanentAddress() {
		// Two stages. First the required parts: village, country, state, district and a
		// same-as-present answer. Then minimum lengths: 1 for house, 2 for street, 3 for colony
		// and village, 2 for tehsil and 6 for pincode. Any failure switches the registration tab
		// pane to index 4 and the victim dialog to its address tab.
		logger.log(6, "validate present address tab data method validatePermanentAddress()");
		boolean isAddressValidated = false;

		if (jalvoviaOfflineValidation.validateEmpty(permanentAddressTextField[4],
						resourceBundal.getString("FIR_Village/Town/City"))
				&& jalvoviaOfflineValidation.isComboSelected(
				permanentAddressCombo[7], resourceBundal.getString("FIR_Country"))
				&& jalvoviaOfflineValidation.isComboSelected(
				permanentAddressCombo[8], resourceBundal.getString("FIR_State"))
				&& jalvoviaOfflineValidation.isComboSelected(
				permanentAddressCombo[9],
				resourceBundal.getString("FIR_District"))
				&& jalvoviaOfflineValidation.isRadioButtonSelected(
				addressNoRadioBtn, addressYesRadioBtn,
				resourceBundal.getString("FIR_SameasPresent"))) {

			if (jalvoviaOfflineValidation.minLengthValidation(1,
					resourceBundal.getString("FIR_HouseNo"),
					permanentAddressTextField[1])
					&& jalvoviaOfflineValidation.minLengthValidation(2,
					resourceBundal.getString("FIR_StreetName"),
					permanentAddressTextField[2])
					&& jalvoviaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("FIR_Colony/Locality/Area"),
					permanentAddressTextField[3])
					&& jalvoviaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("FIR_Village/Town/City"),
					permanentAddressTextField[4])
					&& jalvoviaOfflineValidation.minLengthValidation(2,
					resourceBundal.getString("FIR_TehsilBlockMandal"),
					permanentAddressTextField[5])
					&& jalvoviaOfflineValidation.minLengthValidation(6,
					resourceBundal.getString("FIR_Pincode"),
					permanentAddressTextField[11])) {

				isAddressValidated = true;
			} else {
				FIRNewRegistration.firRegistrationJTabPane
						.setSelectedIndex(4);
				victimTabPane.setSelectedIndex(1);
			}
		} else {
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
			victimTabPane.setSelectedIndex(1);
		}

		return isAddressValidated;

	}
	/**
	 * This check and the next three return true unconditionally, so the juvenile and medical
	 * combination branches of validatePersonalData never reject.
	 */
	@Override
	public boolean checkValidYes() {
		boolean flag = true;
		return flag;
	}
	@Override
	public boolean checkValidNo() {
		boolean flag = true;

		return flag;
	}
	@Override
	public boolean checkAdultNO() {
		boolean flag = true;
		return flag;
	}
	@Override
	public boolean checkAdultYes() {
		boolean flag = true;
		return flag;
	}
	/**
	 * Validates the victim section before submission. Known requires at least one grid row,
	 * Unknown passes, and no choice fails; failures switch the registration tab pane to index 4.
	 * validateVictimMissingData rechecks every saved victim only when this first test passes.
	 */
	public boolean validateVictimData() {
		logger.log(6, "To validate validateVictimData()");

		boolean isValidated = false;

		if (jalvoviaOfflineValidation.isRadioButtonSelected(
				victimInfoKnownRadioBtn, victimInfoUnknownRadioBtn,
				resourceBundal.getString("FIR_VictimType"))) {
			if (victimInfoKnownRadioBtn.isSelected()) {

				if (victimTableModel.getDataVector().isEmpty()) {
					JOptionPane
							.showMessageDialog(
									victimVictimAddNewFrame,
									resourceBundal.getString("FIR_VICTIM_Add_At_least_one_row_in_table_of_Victim"));
					FIRNewRegistration.firRegistrationJTabPane
							.setSelectedIndex(4);
				} else {
					isValidated = true;
				}

			} else if (victimInfoUnknownRadioBtn.isSelected()) {

				isValidated = true;
			}

		} else {
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);

		}
		return isValidated && validateVictimMissingData(firBaseDto);

	}
	/**
	 * This method is used for validating whether victim information is missing
	 *
	 * @param firBaseDto FIR base DTO
	 * @return true if no victim data is missing, otherwise false
	 */
	public boolean validateVictimMissingData(FirBaseDto firBaseDto) {
		// Rechecks each saved victim in list order, using row as its 1-based number in the
		// message. A victim fails when a filled field is too short, when its UID is set but is not
		// 12 characters or starts with 0, when first name, gender or nationality is absent, or
		// when its addresses are incomplete. During submission the first failure shows a message,
		// switches to tab 4 and returns false. Otherwise the victim is only marked incomplete and
		// checking goes on.
		boolean flag1 = true;
		int row = 1;
		for (VictimInformationDto victimInformationDto : victimInfoList) {
			boolean isFromMLC = false;
			if("1".equals(victimInformationDto.getLinkToOtherCaseTypeCd())){
				isFromMLC=true;
			}
			String uid = victimInformationDto.getPersonalInfoDto().getUid();
			String firstNum = null;

			int lengthUid = 0;

			if (uid != null && !"".equalsIgnoreCase(uid)) {
				lengthUid = uid.length();
			}

			boolean flagUid = false;
			boolean flagFname = false;
			boolean flagMname = false;
			boolean flagLName = false;
			boolean flagAlias = false;
			boolean flagRelAlias = false;
			boolean flagRelAliasName = false;

			boolean flagMobOne = false;
			boolean flagMobTwo = false;
			boolean flagLandLine = false;
			boolean flagEmail = false;

			int fLen = 0;
			int mLen = 0;
			int lLen = 0;
			int aliasLen = 0;
			int relLen = 0;
			int relAliasLen = 0;
			int mobOneLen = 0;
			int mobTwoLen = 0;
			int landLineLen = 0;
			int emailId = 0;

			// A UID is well-formed only at exactly 12 characters. An empty UID leaves firstNum
			// null and is not checked further, while 012345678901 has the right length but fails
			// on its leading 0.
			if (lengthUid == 12) {
				flagUid = true;
			}
			if (uid != null && !"".equalsIgnoreCase(uid)) {
				firstNum = uid.substring(0, 1);
			}

			String fName = victimInformationDto.getPersonalInfoDto().getFirstName();
			if (fName != null && !"".equalsIgnoreCase(fName)) {
				fLen = fName.length();
				if (fLen >= 2) {
					flagFname = true;
				}
			}
			String mName = victimInformationDto.getPersonalInfoDto().getMiddleName();
			if (mName != null && !"".equalsIgnoreCase(mName)) {
				mLen = mName.length();
				if (mLen >= 2) {
					flagMname = true;
				}
			}
			String lName = victimInformationDto.getPersonalInfoDto().getLastName();
			if (lName != null && !"".equalsIgnoreCase(lName)) {
				lLen = lName.length();
				if (lLen >= 2) {
					flagLName = true;
				}
			}

			String relName = victimInformationDto.getPersonalInfoDto().getRelativeName();
			if (relName != null && !"".equalsIgnoreCase(relName)) {
				relLen = relName.length();
				if (relLen >= 2) {
					flagRelAlias = true;
				}
			}
			String relAlias = victimInformationDto.getPersonalInfoDto().getRelativeAliasName();
			if (relAlias != null && !"".equalsIgnoreCase(relAlias)) {
				relAliasLen = relAlias.length();
				if (relAliasLen >= 2) {
					flagRelAliasName = true;
				}
			}

			// The mobile code passes whenever it is present and not zero; the zero saved for an
			// empty field has string form 0 and is skipped.
			if (victimInformationDto.getPersonalInfoDto().getMobileNumerOne() != null && victimInformationDto.getPersonalInfoDto().getMobileNumerOne() != null && !"0".equalsIgnoreCase(victimInformationDto.getPersonalInfoDto().getMobileNumerOne().toString())) {
				String mobOne = victimInformationDto.getPersonalInfoDto().getMobileNumerOne().toString();
				if (mobOne != null && !"".equalsIgnoreCase(mobOne)) {
					mobOneLen = mobOne.length();
					if (mobOneLen >= 1) {
						flagMobOne = true;
					}
				}
			}

			// The mobile number must be exactly 10 digits when present. Zero is skipped, while
			// 12345 gives length 5 and fails.
			if (victimInformationDto.getPersonalInfoDto().getMobileNumerTwo() != null && !"0".equalsIgnoreCase(victimInformationDto.getPersonalInfoDto().getMobileNumerTwo().toString()) && victimInformationDto.getPersonalInfoDto().getMobileNumerTwo() != null) {
				String mobTwo = victimInformationDto.getPersonalInfoDto().getMobileNumerTwo().toString();
				if (mobTwo != null && !"".equalsIgnoreCase(mobTwo)) {
					mobTwoLen = mobTwo.length();
					if (mobTwoLen == 10) {
						flagMobTwo = true;
					}
				}
			}

			// Any non-empty landline passes, including the -- saved for three empty parts.
			String landOne = victimInformationDto.getPersonalInfoDto().getLandlineNumber();
			if (landOne != null && !"".equalsIgnoreCase(landOne)) {
				landLineLen = landOne.length();
				if (landLineLen >= 1) {
					flagLandLine = true;
				}
			}
			String em = victimInformationDto.getPersonalInfoDto().getEmailId();
			if (em != null && !"".equalsIgnoreCase(em)) {
				emailId = em.length();
				if (emailId >= 5) {
					flagEmail = true;
				}
			}

			// Each length pair fails only when the field has text but falls short of its minimum,
			// so empty optional fields never fail. The address check here runs with messages off.
			if (emailId != 0 && !flagEmail
					|| landLineLen != 0 && !flagLandLine || fLen != 0 && !flagFname || mLen != 0 && !flagMname || lLen != 0 && !flagLName
					|| aliasLen != 0 && !flagAlias || relLen != 0 && !flagRelAlias || relAliasLen != 0 && !flagRelAliasName
					|| mobOneLen != 0 && !flagMobOne || mobTwoLen != 0 && !flagMobTwo
					|| (firstNum != null && (firstNum.equalsIgnoreCase("0") || firstNum.equalsIgnoreCase("") || !flagUid))
					|| victimInformationDto.getPersonalInfoDto().getFirstName() == null || victimInformationDto
					.getPersonalInfoDto().getFirstName().equals("")
					|| victimInformationDto.getPersonalInfoDto()
					.getGenderItem() == null
					|| victimInformationDto.getPersonalInfoDto()
					.getGenderItem().equals("")
					|| chkVictimAddressMissingData(victimInformationDto.getAddressDtoList(),
					false,isFromMLC)
					|| victimInformationDto.getPersonalInfoDto()
					.getNationalityId() == 0) {
				if (firBaseDto.isFIRSubmitFired()) {
					JOptionPane
							.showMessageDialog(
									victimVictimAddNewFrame,
									resourceBundal
											.getString("Victim_validate_msg1")
											+ " " + row + " " + resourceBundal.getString("Victim_validate_msg2"),
									resourceBundal.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);

					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
					flag1 = false;
					// Stops at the first bad victim, so only one is reported per submission.
					break;
				} else {
					// Outside submission the victim is flagged as incomplete and the method still
					// returns true.
					victimInformationDto.setIsMandatoryFieldCompleted(false);
				}

			}

			row++;

		}
		return flag1;
	}

/**
 * 
 * @param firBaseDto
 */
	public void victimOtherInfo(final FirBaseDto firBaseDto)
	{
		// Builds the Other tab, index 2: occupation, nationality and ID type combos, the ID number
		// and passport fields, the ID table with its Add and Clear buttons, and the calendar
		// button. Rows are 23 pixels apart inside a border panel at y 20, so row 6, the passport
		// date, sits at y 158 on the tab, where the calendar button is placed.
		logger.log(6,"Method of victim other information tab victimOtherInfo(final FirBaseDto firBaseDto)");
		//Combo Value Map
		victimOtherInfoIDTypeMap = jalvoviaGenericUtilityBo.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
		// Display text of ID type key 1. Selecting that text in the ID type combo is what reveals
		// the passport fields.
		final String passportValue = victimOtherInfoIDTypeMap.get("1");
		//Passport Issue Callender Button
		passportIssueCallenderButton = new JButton(new ImageIcon(calenderIcon));
		//Victim Other Info Border Panel
		JPanel victimOtherBorderPanel = new JPanel(); 
		//Victim Other Info Table Border Panel
		JPanel victimOtherTableBorderPanel = new JPanel(); 
		// Arrays sized to the key list; only indices 1 to 6 are filled.
		victimOtherInfoLabels = new JLabel[victimOtherInfoFields.length];
		victimOtherInfoTextField = new JTextField[victimOtherInfoFields.length];
		//JPanel For Other Information
		for(int t=3;t<4;t++)
		{
			// The single-pass loop builds tab slot 3 and adds it as the third tab, index 2.
			victimInfoTabPanel[t] = new JPanel();
			victimInfoTabPanel[t].setBackground(Color.white);
			victimTabPane.addTab(resourceBundal.getString(victimInfoTab[t]),victimInfoTabPanel[t]);
		}
		//Other Information Tab Panel
		victimInfoTabPanel[3].setBounds(2, 3, 980, 580);
		victimInfoTabPanel[3].setLayout(null);
		// JLabel and Text Field For Other Information Added
		int rowNumber = 1;
		// Rows 1 to 3 get combos at their text field's position, and those text fields are hidden.
		// Rows 5 and 6, passport place and date, start hidden.
		for( int y=1;y<7;y++)
		{
			victimOtherInfoLabels[y] = new JLabel(resourceBundal.getString(victimOtherInfoFields[y]));
			if(y==2 || y==3 || y==4)
			{
				victimOtherInfoLabels[y] =  new JLabel(resourceBundal.getString(victimOtherInfoFields[y]));
			}
			victimOtherInfoLabels[y].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimOtherInfoTextField[y] = new JTextField();
			victimOtherInfoTextField[y].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimOtherInfoLabels[y].setBackground(Color.decode("#f7f4f4"));
			victimOtherInfoLabels[y].setBounds(20, 23 * rowNumber,220, 20);

			//Occupation Combo Items
			if(y==1)
			{
				victimOtherInfoOccupationCombo = new JComboBox<String>();
				victimOtherInfoOccupationCombo.setBackground(Color.WHITE);
				victimOtherInfoOccupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				// To Load the Occupation Combo Items 
				victimOtherInfoOccupationMap = jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
				// The tooltip renderer is given the map's values; the combo items are the same
				// values, in the map's iteration order, after the placeholder.
				victimOtherInfoOccupationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimOtherInfoOccupationMap),1));
				for(Iterator<String> valueIterator =victimOtherInfoOccupationMap.values().iterator();valueIterator.hasNext();){
					Object values = valueIterator.next();
					victimOtherInfoOccupationCombo.addItem(values);
				}
				victimOtherInfoOccupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				victimOtherInfoOccupationCombo.setBounds(175, 23 * rowNumber,220, 20);
				victimOtherInfoTextField[y].hide();
				victimOtherBorderPanel.add(victimOtherInfoOccupationCombo);
			}
			//Nationality Combo Items
			if(y==2)
			{
				victimOtherInfoLabels[y].setText("<html><body>"+resourceBundal.getString(victimOtherInfoFields[y])+"<font color='red'> *</font></body></html>");
				victimOtherInfoNationalityComdo = new JComboBox<String>();
				victimOtherInfoNationalityComdo.setBackground(Color.WHITE);
				victimOtherInfoNationalityComdo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				// To Load the Nationality Combo Items 
				victimOtherInfoNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
				victimOtherInfoNationalityComdo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimOtherInfoNationalityMap),1));
				for(Iterator<String> valueIterator =victimOtherInfoNationalityMap.values().iterator();valueIterator.hasNext();){
					Object values = valueIterator.next();
					victimOtherInfoNationalityComdo.addItem(values);
				}
				victimOtherInfoNationalityComdo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				victimOtherInfoNationalityComdo.setBounds(175, 23 * rowNumber,220, 20);
				victimOtherInfoTextField[y].hide();
				victimOtherBorderPanel.add(victimOtherInfoNationalityComdo);
			}
			//Other Id Type Combo Items
			if (y==3)
			{
				victimOtherInfoIDTypeComdo = new JComboBox<String>();
				victimOtherInfoIDTypeComdo.setBackground(Color.WHITE);
				victimOtherInfoIDTypeComdo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				// To Load the ID Type Combo Items 
				victimOtherInfoIDTypeComdo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimOtherInfoIDTypeMap),1));
				for(Iterator<String> valueIterator =victimOtherInfoIDTypeMap.values().iterator();valueIterator.hasNext();){
					Object values = valueIterator.next();
					victimOtherInfoIDTypeComdo.addItem(values);
				}
				victimOtherInfoIDTypeComdo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				victimOtherInfoIDTypeComdo.setBounds(175, 23 * rowNumber,220, 20);
				victimOtherInfoTextField[y].hide();
				victimOtherBorderPanel.add(victimOtherInfoIDTypeComdo);
			}
			// Every row's text field is positioned, including those that rows 1 to 3 replace with
			// a combo and hide.
			victimOtherInfoTextField[y].setBounds(175, 23 * rowNumber,220, 20);
			//if passport not selected based
			if(y==5 || y==6){
				victimOtherInfoLabels[y].setVisible(false);
				victimOtherInfoTextField[y].setVisible(false);
			}
			rowNumber++;
			victimOtherBorderPanel.add(victimOtherInfoLabels[y]);
			victimOtherBorderPanel.add(victimOtherInfoTextField[y]);
		}
		//Other Info Table   
		victimTableModelForOther = new DefaultTableModel(){
			public boolean isCellEditable(int row, int column){
				logger.log(6,"is cell editable method");
				boolean cellEditable=false;
				if (column==3){
					cellEditable=true;
				}
				return cellEditable;
			}
		};
		// The ID table takes no focus, so Tab passes over it.
		victimTableOther = new JTable(victimTableModelForOther);
		victimTableOther.setFocusable(false);
		//Table Column    
		victimTableModelForOther.addColumn(resourceBundal.getString(tableColumnNameForOtherTab[0]));
		victimTableModelForOther.addColumn(resourceBundal.getString(tableColumnNameForOtherTab[1]));
		victimTableModelForOther.addColumn(resourceBundal.getString(tableColumnNameForOtherTab[2]));
		victimTableModelForOther.addColumn(resourceBundal.getString(tableColumnNameForOtherTab[3]));
		victimTableOther.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		//Table Column
		victimTableOther.getColumnModel().getColumn(0).setPreferredWidth(50); 
		// Widths 50, 370, 370 and 65 add up to 855, just inside the 860-pixel scroll pane, which
		// never shows a horizontal bar.
		victimTableOther.getColumnModel().getColumn(1).setPreferredWidth(370); 
		victimTableOther.getColumnModel().getColumn(2).setPreferredWidth(370);
		victimTableOther.getColumnModel().getColumn(3).setPreferredWidth(65);
		// Row Height
		victimTableOther.setRowHeight(20);
		victimTableOther.setSelectionBackground(Color.WHITE);
		victimTableOther.getTableHeader().setReorderingAllowed(false);
		victimTableOther.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		//Delete The Particular Row
		victimTableOther.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
		// Delete renderer and editor for column 3. The editor receives the table, its model and
		// this object.
		victimTableOther.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),victimTableOther,victimTableModelForOther,this));
		//Column Heading Of JTable       
		JTableHeader anHeader = victimTableOther.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE); 
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));    
		// To Put the Table Value into The Scroll Pane
		//Horizontal,Vertical Scroll Bar
		JScrollPane victimScrollPaneOther = new JScrollPane(victimTableOther, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		victimScrollPaneOther.setBounds(10,210, 860, 150);
		victimInfoTabPanel[3].add(victimScrollPaneOther);
		//Other Info Add Button    
		JButton victimOtherInfoAddButton = new JButton(resourceBundal.getString(victimInformationButtonNames[6]));
		// Add sits to the right of the ID number row and the calendar button to the right of the
		// passport date row. The calendar button starts hidden along with the passport fields.
		victimOtherInfoAddButton.setBounds(410, 111, 50, 20);
		victimOtherInfoAddButton.setBackground(buttonBackGround);
		victimOtherInfoAddButton.setForeground(foreGround);
		victimOtherInfoAddButton.setBorder(buttonBorder);
		passportIssueCallenderButton.setBounds(410, 158, 20, 20);
		passportIssueCallenderButton.setBackground(callenderButton);
		passportIssueCallenderButton.setForeground(foreGround);
		passportIssueCallenderButton.setBorder(buttonBorder);
		passportIssueCallenderButton.setVisible(false);
		//Border Panel
		victimOtherBorderPanel.setLayout(null);
		//Border Panel
		TitledBorder leftGDBorderOtherVictim = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_Other_Information")); //$NON-NLS-1$
		leftGDBorderOtherVictim.setTitleJustification(TitledBorder.LEFT);
		victimOtherBorderPanel.setBackground(Color.white.brighter());//Set Border Background Color
		victimOtherBorderPanel.setBorder(leftGDBorderOtherVictim); 
		victimOtherBorderPanel.setBounds(5, 20, 870, 170);
		victimOtherBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		victimOtherBorderPanel.setVisible(true);
		//Table Border Panel
		victimOtherTableBorderPanel.setLayout(null);
		//Border Panel
		TitledBorder leftGDBorderOtherTableVictim = BorderFactory.createTitledBorder(""); //$NON-NLS-1$
		leftGDBorderOtherTableVictim.setTitleJustification(TitledBorder.LEFT);
		victimOtherTableBorderPanel.setBackground(Color.white.brighter());//Set Border Background Color
		victimOtherTableBorderPanel.setBorder(leftGDBorderOtherTableVictim); 
		victimOtherTableBorderPanel.setBounds(5, 190, 870,180);
		victimOtherTableBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		victimOtherTableBorderPanel.setVisible(true);
		// Calendar button listener for the passport issue date
		passportIssueCallenderButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				logger.log(6,"Action Listener for the callender");
				// The date field is not editable, so this picker is the only way to fill it. The
				// picked text, which the Add listener reads as dd/MM/yyyy, is checked with
				// isLesserDate against the FIR's current date formatted the same way. When that
				// check fails, the field is emptied.
				victimOtherInfoTextField[6].setText(new DatePickerCalendar(victimVictimAddNewFrame,590, 210).getPickedDate());
				victimOtherInfoTextField[6].setFocusable(true);
				victimOtherInfoTextField[6].setEditable(false);
				String date1 = new SimpleDateFormat("dd/MM/yyyy").format(firBaseDto.getCurrentDate());
	    		Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
				// When no date comes back, the field stays empty and nothing is compared.
				if(!victimOtherInfoTextField[6].getText().trim().isEmpty())
				{	
					if(jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(victimOtherInfoTextField[6].getText()),currentDate,resourceBundal.getString("FIR_PassportIssueDate")))
					{
						victimOtherInfoTextField[6].setEditable(false);
					}
					else
					{
						victimOtherInfoTextField[6].setText(null);
					}
				}
			}
		});

		// Item listeners fire for both the deselected and the selected item. Both branches only
		// change visibility and editability, so the second call changes nothing. The passport
		// fields and calendar show only while the passportValue text is selected, and the date
		// field stays read-only.
		victimOtherInfoIDTypeComdo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				logger.log(6,"present Address combo item listener Not editable if action taken value equals to INDIA ");
				if(victimOtherInfoIDTypeComdo.getSelectedItem() != null){
					String actionTakenValue = (String) victimOtherInfoIDTypeComdo.getSelectedItem().toString().trim();
					if(actionTakenValue.equalsIgnoreCase(passportValue))
					{
						for(int i=5;i<=6;i++)
						{
							victimOtherInfoLabels[i].setVisible(true);
							victimOtherInfoTextField[i].setVisible(true);
							victimOtherInfoTextField[6].setEditable(false);
							passportIssueCallenderButton.setVisible(true);
						}
					}
					else
					{
						for(int i=5;i<=6;i++)
						{
							victimOtherInfoLabels[i].setVisible(false);
							victimOtherInfoTextField[i].setVisible(false);
							passportIssueCallenderButton.setVisible(false);
						}
					}
				}
			}
		});


		victimOtherInfoAddButton.addActionListener(new ActionListener(){ 
			Vector existingRows;
			public void actionPerformed(ActionEvent e){
				logger.log(6,"Action listener for the Add button"); 
				// Adds one ID row after four checks, in order: a real ID type is chosen, a number
				// is typed, the number meets both the 5-character minimum and the type's own
				// minimum, and the type is not already in the table. For key 1, the passport place
				// and date travel with the row. Afterwards the number is cleared and the combo
				// goes back to the placeholder.
				existingRows = victimTableModelForOther.getDataVector();
				//Null Point Exception for Drop Down
				if((String) victimOtherInfoIDTypeComdo.getSelectedItem() != null 
						&& ((String) victimOtherInfoIDTypeComdo.getSelectedItem() == null ? CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)!= null : !((String) victimOtherInfoIDTypeComdo.getSelectedItem()).equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))))
				{ 
					if(!(victimOtherInfoTextField[4].getText().isEmpty()) )
					{
						// The display name decides the type's minimum; see
						// getMinimumCharactersAllowed.
						int minChar = getMinimumCharactersAllowed(victimOtherInfoIDTypeComdo.getSelectedItem().toString());
						if(
								jalvoviaOfflineValidation.minLengthValidation(5,resourceBundal.getString("Inv_Id_Number"), victimOtherInfoTextField[4]) &&
								jalvoviaOfflineValidation.minLengthValidation(minChar,resourceBundal.getString("Inv_Id_Number"), victimOtherInfoTextField[4])
								)
						{
							// The duplicate test uses the ID type text through
							// isTableModelAlreadyContainsFirstElement. A repeated type shows
							// Msg_Please_select_a_different_ID_Type instead of adding a row.
							boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsFirstElement(victimTableModelForOther, victimOtherInfoIDTypeComdo.getSelectedItem().toString());
							//To stop the duplicate values into the table
							if(!isDataPresent && !(victimOtherInfoTextField[4].getText().isEmpty())){
								victimTableModelForOther.addRow(new Object[]{
										victimTableOther.getRowCount()+1,(String) victimOtherInfoIDTypeComdo.getSelectedItem(),victimOtherInfoTextField[4].getText()
								});	
								//Table Model Class object Added
								TableModelDto tableModelDto = new TableModelDto();
								tableModelDto.setColumnOneName((String) victimOtherInfoIDTypeComdo.getSelectedItem().toString());
								tableModelDto.setColumnOneKey(new ViewUtils().getKeyForValue(victimOtherInfoIDTypeMap, victimOtherInfoIDTypeComdo.getSelectedItem().toString()));
								tableModelDto.setColumnTwoName(victimOtherInfoTextField[4].getText());
								tableModelDto.setColumnTwoKey(victimOtherInfoTextField[4].getText());
								// Passport rows, key 1, also carry the issue place in column three
								// and the converted date in column four.
								if(tableModelDto.getColumnOneKey().equals("1"))
								{
									tableModelDto.setColumnThreeName(victimOtherInfoTextField[5].getText());
									if(victimOtherInfoTextField[6].getText()!=null && !"".equals(victimOtherInfoTextField[6].getText()) )
									{
										// Reorders the dd/MM/yyyy text to yyyy-MM-dd by substring
										// positions: 07/03/2015 becomes 2015-03-07.
										String ddmmyyyy = victimOtherInfoTextField[6].getText().substring(6, 10) + "-" + victimOtherInfoTextField[6].getText().substring(3, 5) + "-" + victimOtherInfoTextField[6].getText().substring(0, 2);
										tableModelDto.setColumnFourName(ddmmyyyy);
									}
								}
								// The same entry goes into tableModelDtoList, which
								// setVictimPersonalInfoDetails copies into the DTO on save.
								tableModelDtoList.add(tableModelDto);
								//Delete button added
								victimTableOther.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
								victimTableOther.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),victimTableOther,victimTableModelForOther,this));
								//Other Info Field Empty
								victimOtherInfoTextField[4].setText("");
								//Other Info Combo Empty
								victimOtherInfoIDTypeComdo.setSelectedIndex(0);
							}
							else{
								JOptionPane.showMessageDialog(victimVictimAddNewFrame, resourceBundal.getString("Msg_Please_select_a_different_ID_Type"), "", JOptionPane.INFORMATION_MESSAGE);
							}	 
						}      				
					}else{
						// A chosen type with an empty number prompts for the number and puts focus
						// back on the field.
						JOptionPane.showMessageDialog(victimVictimAddNewFrame, resourceBundal.getString("Msg_Please_enter_No._for_the_selected_Id"), "", JOptionPane.INFORMATION_MESSAGE);
						victimOtherInfoTextField[4].requestFocus();
					}   				     				
				}
				else{
					// Without a real type, the user is asked to choose one and focus goes to the
					// combo.
					JOptionPane.showMessageDialog(victimVictimAddNewFrame, resourceBundal.getString("Msg_Please_Choose_Id_Type"), "", JOptionPane.INFORMATION_MESSAGE);
					victimOtherInfoIDTypeComdo.requestFocus();
				}
			}
		});    
		victimOtherInfoTextField[4].setDocument(new LimitedDocument(0, personalValidationArea));



		// Sets the number field's filter and length limit for the chosen type: 10 characters for
		// the PAN card and 25 otherwise. setDocument replaces the field's text model, so changing
		// the type also empties any number already typed. This also runs when Add resets the combo
		// to the placeholder, which falls to the last branch.
		victimOtherInfoIDTypeComdo.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"Item listenerof the complaint other information combo id type");
				//User Id Type
				if(victimOtherInfoIDTypeComdo.getSelectedItem().toString().equalsIgnoreCase("Ration card")){//Ration card ID
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(victimOtherInfoTextField[4],resourceBundal.getString("Inv_Id_Number"), personalValidationArea);
					victimOtherInfoTextField[4].setDocument(new LimitedDocument(25, personalValidationArea));
				}else if(victimOtherInfoIDTypeComdo.getSelectedItem().toString().equalsIgnoreCase("Driving License")){
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(victimOtherInfoTextField[4],resourceBundal.getString("Inv_Id_Number"), personalValidationArea);
					victimOtherInfoTextField[4].setDocument(new LimitedDocument(25, personalValidationArea));
				}else if(victimOtherInfoIDTypeComdo.getSelectedItem().toString().equalsIgnoreCase("Passport")){
					victimOtherInfoTextField[4].setDocument(new LimitedDocument(25, personalValidationArea));
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(victimOtherInfoTextField[4],resourceBundal.getString("Inv_Id_Number"), personalValidationArea);    			      			
				}else if(victimOtherInfoIDTypeComdo.getSelectedItem().toString().equalsIgnoreCase("Income Tax (PAN) Card")){
					jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(victimOtherInfoTextField[4],resourceBundal.getString("Inv_Id_Number"), personalValidationArea);
					victimOtherInfoTextField[4].setDocument(new LimitedDocument(10, personalValidationArea));
				}else if(victimOtherInfoIDTypeComdo.getSelectedItem().toString().equalsIgnoreCase("Voter card")){
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(victimOtherInfoTextField[4],resourceBundal.getString("Inv_Id_Number"), personalValidationArea);
					victimOtherInfoTextField[4].setDocument(new LimitedDocument(25, personalValidationArea));
				}else if(victimOtherInfoIDTypeComdo.getSelectedItem().toString().equalsIgnoreCase("Arm License")){
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(victimOtherInfoTextField[4],resourceBundal.getString("Inv_Id_Number"), personalValidationArea);
					victimOtherInfoTextField[4].setDocument(new LimitedDocument(25, personalValidationArea));
				}else{
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(victimOtherInfoTextField[4],resourceBundal.getString("Inv_Id_Number"), personalValidationArea);
					victimOtherInfoTextField[4].setDocument(new LimitedDocument(25, personalValidationArea));
				}
			}
		});
		//Passport issue place validation
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(victimOtherInfoTextField[5],resourceBundal.getString("FIR_PASSPORTISSUEPLACE"), personalValidationArea);
                // The issue place is limited to 50 characters.
                victimOtherInfoTextField[5].setDocument(new LimitedDocument(50, personalValidationArea));
		victimInfoTabPanel[3].add(victimOtherInfoAddButton);
		victimInfoTabPanel[3].add(passportIssueCallenderButton);
		victimInfoTabPanel[3].add(victimOtherBorderPanel);
		victimInfoTabPanel[3].add(victimOtherTableBorderPanel);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(victimOtherInfoTextField[4],resourceBundal.getString("Inv_Id_Number"), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(victimOtherInfoTextField[5],resourceBundal.getString("FIR_PASSPORTISSUEPLACE"), personalValidationArea);
		//ClearButton
		victimOtherInfoClearButton= new JButton(resourceBundal.getString(victimInformationButtonNames[4]));
		victimOtherInfoClearButton.setBounds(775, 370, 80, 25);
		victimOtherInfoClearButton.setBackground(buttonBackGround);
		victimOtherInfoClearButton.setForeground(foreGround);
		victimOtherInfoClearButton.setBorder(buttonBorder);
		victimOtherInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		//Button Panel
		victimInfoTabPanel[3].add(victimOtherInfoClearButton);
		//Added to clear the other information fields
		victimOtherInfoClearButton.addActionListener( new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"Inside victimOtherInfoClearButton action Listener");
				// A result of 0, JOptionPane.YES_OPTION, goes ahead. When victims exist and the
				// grid has an editing row, that row's DTO gets a new empty OtherInfoDto. In edit
				// mode the saved ID list is also emptied through IDTypeList. The pending rows and
				// the table are always cleared.
				int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("Other_Info"));
				if(vv == 0)
				{
					if(victimInfoList.size() > 0 && VictimInfo.this.victimTable.getEditingRow() > -1)
					victimInfoList.get(VictimInfo.this.victimTable.getEditingRow()).getCoreInfoDto().setOtherInfoDto(new OtherInfoDto());
					victimOtherInfoOccupationCombo.setSelectedIndex(0);
					victimOtherInfoNationalityComdo.setSelectedIndex(0);
					victimOtherInfoIDTypeComdo.setSelectedIndex(0);
					victimOtherInfoTextField[4].setText(null);
					victimOtherInfoTextField[5].setText(null);
					victimOtherInfoTextField[6].setText(null);
					victimTableModelForOther.getDataVector().removeAllElements();
					victimTableOther.updateUI();
					victimOtherInfoLabels[5].setVisible(false);
					victimOtherInfoLabels[6].setVisible(false);
					victimOtherInfoTextField[5].setVisible(false);
					victimOtherInfoTextField[6].setVisible(false);
					// IDTypeList is assigned only when a victim is opened for editing.
					if (edit && IDTypeList != null)
					IDTypeList.clear(); 
					tableModelDtoList.clear();
					victimTableModelForOther.getDataVector().removeAllElements();
					victimTableOther.updateUI();
				}		
			}

		});

	}

	// height. Each call creates new components and adds another tab.
	public void victimPersonalInformation(final FirBaseDto firBaseDto) {
		// Builds the personal tab, index 0. The left column runs rows 1 to 11 in 23-pixel steps.
		// Rows 6 and 7 give way to the alias panel, which spans y 134 to 274, and rows from 8 on
		// move down four rows, so gender lands at y 276, just below it. The right column, rows 12
		// to 16, holds the contact numbers, e-mail, the juvenile radios, the medical radios and
		// the age panel.
		logger.log(6,
				"Method of victim personal information tab victimPersonalInformation(final FirBaseDto firBaseDto)");
		victimPersonalInfoBorderPanel = new JPanel();
		victimPersonalInfoLabels = new JLabel[victimPersonalInfoLabelName.length];
		victimPersonalInfoText = new JTextField[victimPersonalInfoLabelName.length];
		victimPersonalMobileText = new JTextField();
		victimPersonalMobileText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoLandlineText1 = new JTextField();
		victimPersonalInfoLandlineText1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoLandlineText2 = new JTextField();
		victimPersonalInfoLandlineText2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalPanel = new JPanel();
		victimPersonalPanel.setLayout(null);
		victimPersonalPanel.setBounds(0, 5, width, 430);
		// The single-pass loop creates tab slot 1 and adds it as the first tab, index 0.
		for (int t = 1; t < 2; t++) {
			victimInfoTabPanel[t] = new JPanel();
			victimInfoTabPanel[t].setBackground(Color.white);
			victimTabPane.addTab(resourceBundal.getString(victimInfoTab[t]), victimInfoTabPanel[t]);
		}
		victimInfoTabPanel[1].setLayout(null);
		for (int i = 1; i <= 11; i++) {
			if (i == 1 || i == 3 || i == 8) {
				// Mandatory fields get a red asterisk
				victimPersonalInfoLabels[i] = new JLabel("<html><body>"
						+ resourceBundal.getString(victimPersonalInfoLabelName[i])
						+ "<font color='red'> *</font></body></html>");
			} else {
				victimPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(victimPersonalInfoLabelName[i]));
			}
			victimPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimPersonalInfoLabels[i].setBackground(Color.white);
			victimPersonalInfoLabels[i].setBounds(20, 23 * i, 200, 20);
			victimPersonalInfoText[i] = new JTextField();
			victimPersonalInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			if (i == 1) {
				// Row 1 is not shown
				victimPersonalInfoText[i].hide();
				victimPersonalInfoLabels[i].setBounds(20, 23 * i, 250, 20);
				victimPersonalInfoLabels[i].setVisible(false);
			}
			if (i == 6 || i == 7) {
				// These rows are replaced by the multiple alias panel
				victimPersonalInfoLabels[i].hide();
				victimPersonalInfoText[i].hide();

				if (i == 6) {
					// The 410-by-140 alias panel at y 134 covers the slots of rows 6 and 7 and the
					// space freed by moving the later rows down.
					commonMultipleAlias = new CommonMultipleAlias(410, 140, 123, 220, personalValidationArea);
					commonMultipleAlias.setBounds(17, 23 * i - 4, 410, 140);
					commonMultipleAlias.setVisible(true);
					victimInfoTabPanel[1].add(commonMultipleAlias);
				}

			}
			victimPersonalInfoText[i].setBounds(140, 23 * i, 220, 50);

			if (i == 8) {
				// Gender is chosen from a combo box instead of a text field
				victimPersonalInfoGenderCombo = new JComboBox();
				victimPersonalInfoGenderCombo.setBackground(Color.WHITE);
				victimPersonalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				if (!(victimPersonalInfoGenderCombo.getSelectedItem() == null)) {
					victimInfoGenderMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
					victimPersonalInfoGenderCombo
							.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimInfoGenderMap), 1));
					for (Iterator valueIterator = victimInfoGenderMap.values().iterator(); valueIterator.hasNext();) {
						final Object values = valueIterator.next();
						victimPersonalInfoGenderCombo.addItem(values);
					}
				}
				victimPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				victimPersonalInfoGenderCombo.setBounds(140, 23 * (i + 4), 220, 20);
				victimInfoTabPanel[1].add(victimPersonalInfoGenderCombo);
				victimPersonalInfoText[i].hide();
			}
			// Row 9, relation type, gets a combo the same way gender does, loaded from
			// loadRelationTypeComboItems, and its text field is hidden.
			if (i == 9) {
				victimPersonalInfoRelationTypeCombo = new JComboBox();
				victimPersonalInfoRelationTypeCombo.setBackground(Color.WHITE);
				victimPersonalInfoRelationTypeCombo
						.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				if (!(victimPersonalInfoRelationTypeCombo.getSelectedItem() == null)) {
					victimInfoRelationTypeMap = jalvoviaGenericUtilityBo
							.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
					victimPersonalInfoRelationTypeCombo
							.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimInfoRelationTypeMap), 1));
					for (Iterator valueIterator = victimInfoRelationTypeMap.values().iterator(); valueIterator
							.hasNext();) {
						final Object values = valueIterator.next();
						victimPersonalInfoRelationTypeCombo.addItem(values);
					}
				}
				victimPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				victimPersonalInfoRelationTypeCombo.setBounds(140, 23 * (i + 4), 220, 20);
				victimInfoTabPanel[1].add(victimPersonalInfoRelationTypeCombo);
				victimPersonalInfoText[i].hide();
			}
			victimPersonalInfoText[i].setBounds(140, 23 * i, 220, 20);
			// Rows after 7 move down four rows to clear the alias panel; row 10, for example, goes
			// to y 322.
			if (i > 7) {
				victimPersonalInfoLabels[i].setBounds(20, 23 * (i + 4), 200, 20);
				victimPersonalInfoText[i].setBounds(140, 23 * (i + 4), 220, 20);
			}
			victimInfoTabPanel[1].add(victimPersonalInfoLabels[i]);
			victimInfoTabPanel[1].add(victimPersonalInfoText[i]);

		}
		// Victim UID Number Restricted to enter 12 Digits
		victimPersonalInfoText[2].setDocument(new LimitedDocument(12, personalValidationArea));
		// Fields 3 to 11 are restricted to 30 characters
		for (int i = 3; i <= 11; i++) {
			victimPersonalInfoText[i].setDocument(new LimitedDocument(30, personalValidationArea));
		}
		victimInfoTabPanel[1].setBounds(2, 2, width, height);
		victimPersonalInfoJuvenileRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Victim_Juvenile"));
		victimPersonalInfoAdultRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Victim_Adult"));
		victimPersonalInfoJuvenileRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoAdultRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoButtonGroup = new ButtonGroup();
		victimPersonalInfoButtonGroup.add(victimPersonalInfoJuvenileRadioBtn);
		victimPersonalInfoButtonGroup.add(victimPersonalInfoAdultRadioBtn);
		// For Juvenile and Adult Radio Button content panel colour set to Default
		// Formats
		victimPersonalInfoJuvenileRadioBtn.setBackground(Color.WHITE);
		victimPersonalInfoAdultRadioBtn.setBackground(Color.WHITE);

		// Offset for the right column: labels at x 455 and fields at x 650.
		int shift = 80;

		victimIsSameAsComplainantYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_SameASComplaint_Yes"));
		victimIsSameAsComplainantNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_SameASComplaint_No"));
		victimIsSameAsComplainantYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimIsSameAsComplainantNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// For Same As Above Complainant Radio Button Location is Setting
		victimIsSameAsComplainantYesRadioBtn.setBounds(280, 23, 50, 20);
		victimIsSameAsComplainantNoRadioBtn.setBounds(340, 23, 50, 20);
		// For Same As Above Complainant Radio button is Hiding
		victimIsSameAsComplainantNoRadioBtn.setVisible(false);
		victimIsSameAsComplainantYesRadioBtn.setVisible(false);
		victimPersonalInfoGroup = new ButtonGroup();
		victimPersonalInfoGroup.add(victimIsSameAsComplainantNoRadioBtn);
		victimPersonalInfoGroup.add(victimIsSameAsComplainantYesRadioBtn);
		// For Same As Above Complainant Radio Button Content Panel colour set to
		// Default Formats
		victimIsSameAsComplainantNoRadioBtn.setBackground(Color.WHITE);
		victimIsSameAsComplainantYesRadioBtn.setBackground(Color.WHITE);
		// For Victim Personal Medical Status Yes And No radio buttons
		victimPersonalInfoMedicalYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Medical_Yes"));
		victimPersonalInfoMedicalNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Medical_No"));
		victimPersonalInfoMedicalYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoMedicalNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfomedicalGroup = new ButtonGroup();
		victimPersonalInfomedicalGroup.add(victimPersonalInfoMedicalYesRadioBtn);
		victimPersonalInfomedicalGroup.add(victimPersonalInfoMedicalNoRadioBtn);
		// For Victim Medical Status Radio Button Content Panel colour set to Default
		// Formats
		victimPersonalInfoMedicalYesRadioBtn.setBackground(Color.WHITE);
		victimPersonalInfoMedicalNoRadioBtn.setBackground(Color.WHITE);
		// No is preselected for the medical question; clearVictimPersonalInformationTab later
		// leaves both radios unselected.
		victimPersonalInfoMedicalNoRadioBtn.setSelected(true);
		// Right-hand column: contact numbers, e-mail, age group and medical status

		int k = 2;
		// k runs from 2 to 6 alongside j from 12 to 16, so the right column starts at y 46.
		for (int j = 12; j <= 16; j++) {
			if (j == 15 || j == 16) {
				// Mandatory fields get a red asterisk
				victimPersonalInfoLabels[j] = new JLabel("<html><body>"
						+ resourceBundal.getString(victimPersonalInfoLabelName[j])
						+ "<font color='red'> *</font></body></html>");
			} else {
				victimPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(victimPersonalInfoLabelName[j]));
			}
			victimPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimPersonalInfoText[j] = new JTextField();
			victimPersonalInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// for all text boxes same size for victim personal information
			victimPersonalInfoText[j].setBounds(570 + shift, 23 * k, 220, 20);
			victimPersonalInfoLabels[j].setBackground(Color.white);
			// for all labels same size for victim personal information
			victimPersonalInfoLabels[j].setBounds(375 + shift, 23 * k, 180, 20);
			// For validations for victim personal information specific victim
			if (j == 11) {
				victimPersonalInfoText[j].setDocument(new LimitedDocument(30, personalValidationArea));
			}
			if (j == 14) {
				victimPersonalInfoText[j].setDocument(new LimitedDocument(100, personalValidationArea));
			}
			// Mobile number: country code and number fields with length limits
			if (j == 12) {
				JLabel complainantPersonalMobilePlusLabel = new JLabel("+");
				complainantPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				complainantPersonalMobilePlusLabel.setBounds(550 + shift, 23 * k, 50, 20);
				victimInfoTabPanel[1].add(complainantPersonalMobilePlusLabel);
				// The code field is 50 pixels wide and limited to 3 characters; the number field
				// is 170 wide and limited to 10.
				victimPersonalInfoText[j].setBounds(570 + shift, 23 * k, 50, 20);
				victimPersonalMobileText.setBounds(620 + shift, 23 * k, 170, 20);
				victimPersonalInfoText[j].setDocument(new LimitedDocument(3, personalValidationArea));
				victimPersonalMobileText.setDocument(new LimitedDocument(10, personalValidationArea));
			}
			// Landline number: country code, STD code and number fields with length limits
			if (j == 13) {
				JLabel complainantPersonalLandLinePlusLabel = new JLabel("+");
				complainantPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				complainantPersonalLandLinePlusLabel.setBounds(550 + shift, 23 * k, 50, 20);
				victimInfoTabPanel[1].add(complainantPersonalLandLinePlusLabel);
				victimPersonalInfoText[j].setBounds(570 + shift, 23 * k, 50, 20);
				// Landline: code 3, STD 5 and number 8 characters, in fields 50, 70 and 100 pixels
				// wide.
				victimPersonalInfoLandlineText1.setBounds(620 + shift, 23 * k, 70, 20);
				victimPersonalInfoLandlineText2.setBounds(690 + shift, 23 * k, 100, 20);
				victimPersonalInfoText[j].setDocument(new LimitedDocument(3, personalValidationArea));
				victimPersonalInfoLandlineText1.setDocument(new LimitedDocument(5, personalValidationArea));
				victimPersonalInfoLandlineText2.setDocument(new LimitedDocument(8, personalValidationArea));

			}
			victimInfoTabPanel[1].add(victimPersonalInfoLabels[j]);
			victimInfoTabPanel[1].add(victimPersonalInfoText[j]);
			victimInfoTabPanel[1].add(victimPersonalMobileText);
			victimInfoTabPanel[1].add(victimPersonalInfoLandlineText1);
			victimInfoTabPanel[1].add(victimPersonalInfoLandlineText2);
			// Row 15 uses the juvenile and adult radios in place of its text field.
			if (j == 15) {
				// For Juvenile And Adult Radio Button Location is Setting
				victimPersonalInfoJuvenileRadioBtn.setBounds(570 + shift, 23 * k, 70, 20);
				victimPersonalInfoJuvenileRadioBtn.setVisible(true);
				victimPersonalInfoAdultRadioBtn.setBounds(640 + shift, 23 * k, 60, 20);
				victimPersonalInfoAdultRadioBtn.setVisible(true);
				victimPersonalInfoText[j].hide();
			}
			if (j == 16) {
				// Medical status row uses radio buttons instead of a text field
				victimPersonalInfoLabels[j].setBounds(365 + shift, 23 * k, 200, 30);
				victimPersonalInfoMedicalYesRadioBtn.setBounds(570 + shift, 23 * k, 50, 20);
				victimPersonalInfoLabels[j].setBounds(375 + shift, 23 * k, 180, 30);
				victimPersonalInfoMedicalNoRadioBtn.setBounds(620 + shift, 23 * k, 50, 20);
				victimPersonalInfoText[8].setEditable(false);
				victimPersonalInfoText[j].hide();
				victimPersonalInfoMedicalYesRadioBtn.setBounds(570 + shift, 23 * k, 50, 20);
				victimPersonalInfoMedicalNoRadioBtn.setBounds(640 + shift, 23 * k, 50, 20);
				victimPersonalInfoMedicalYesRadioBtn.setVisible(true);
				victimPersonalInfoMedicalNoRadioBtn.setVisible(true);
				victimPersonalInfoText[j].hide();
				// Clear button for the personal information tab
				victimPersonalInfoClearButton = new JButton(resourceBundal.getString(victimInformationButtonNames[4]));
				victimPersonalInfoClearButton.setBounds(775, 370, 80, 25);
				victimPersonalInfoClearButton.setBackground(buttonBackGround);
				victimPersonalInfoClearButton.setForeground(foreGround);
				victimPersonalInfoClearButton.setBorder(buttonBorder);
				victimPersonalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				victimInfoTabPanel[1].add(victimPersonalInfoClearButton);
				victimPersonalInfoClearButton.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						logger.log(6, "Action Listener to clear the personal information tab");
						int vv = ViewUtils
								.clearFormToBlank(resourceBundal.getString("FIR_PERSONALINFORMATION"));
						if (vv == 0) {
							clearVictimPersonalInformationTab();
						}
					}
				});
				// Age panel that drives the Juvenile and Adult radio buttons
				agePanel = new AgePanel(205, 220, victimPersonalInfoClearButton, false);
				agePanel.setBounds(365 + shift, 184, 450, 112);
				agePanel.setVisible(true);
				victimInfoTabPanel[1].add(agePanel);
				agePanel.addJuvenileDependency(victimPersonalInfoButtonGroup, victimPersonalInfoJuvenileRadioBtn,
						victimPersonalInfoAdultRadioBtn, new JPanel(), null, null, null, false);
			}
			// These adds repeat on every pass. Adding a component already in the container removes
			// it and re-adds it, so each still appears once.
			victimInfoTabPanel[1].add(victimPersonalInfoJuvenileRadioBtn);
			victimInfoTabPanel[1].add(victimPersonalInfoAdultRadioBtn);
			victimInfoTabPanel[1].add(victimPersonalInfoMedicalYesRadioBtn);
			victimInfoTabPanel[1].add(victimPersonalInfoMedicalNoRadioBtn);
			victimInfoTabPanel[1].add(victimPersonalMobileText);
			victimInfoTabPanel[1].add(victimPersonalInfoLandlineText1);
			victimInfoTabPanel[1].add(victimPersonalInfoLandlineText2);
			victimInfoTabPanel[1].add(victimIsSameAsComplainantYesRadioBtn);
			victimInfoTabPanel[1].add(victimIsSameAsComplainantNoRadioBtn);
			k++;
			// For Victim Details Panel Content Setting Content Colour set to Default Colour
			// Format
			final TitledBorder leftGDBorder1 = BorderFactory
					.createTitledBorder(resourceBundal.getString("FIR_Victim_PersonalInformation"));
			// The border is set up again on each pass. The panel is added to firRegistTabPanel
			// here, but Container.add removes a component from its previous parent, so the add
			// after the loop leaves it on the personal tab. There it is last in z-order and frames
			// the fields from behind.
			leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
			victimPersonalInfoBorderPanel.setBackground(Color.white.brighter());
			victimPersonalInfoBorderPanel.setBorder(leftGDBorder1);
			victimPersonalInfoBorderPanel.setBounds(5, 5, 900, 365);
			victimPersonalInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			firRegistTabPanel.add(victimPersonalInfoBorderPanel);

		}
		// For Victim Personal Details Panel Adding
		victimInfoTabPanel[1].add(victimPersonalInfoBorderPanel);
		victimVictimAddNewFrame.add(personalValidationArea);

		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoText[2],
				resourceBundal.getString("FIR_UID"), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(victimPersonalInfoText[3],
				resourceBundal.getString("FIR_FIRSTNAME"), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(victimPersonalInfoText[4],
				resourceBundal.getString("FIR_MIDDLENAME"), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(victimPersonalInfoText[5],
				resourceBundal.getString("FIR_LASTNAME"), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(victimPersonalInfoText[10],
				resourceBundal.getString("FIR_RELATIVENAME"), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(victimPersonalInfoText[11],
				resourceBundal.getString("FIR_RELATIVEALIASNAME"), personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoText[12],
				resourceBundal.getString("FIR_Mobile_Country_Code"), personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalMobileText,
				resourceBundal.getString("FIR_MOBILENO"), personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoText[13],
				resourceBundal.getString("FIR_Landline_Country_Code"), personalValidationArea);
		jalvoviaOfflineValidation.allowEmailCharacters(victimPersonalInfoText[14],
				resourceBundal.getString("FIR_EMAILID"), personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoLandlineText1,
				resourceBundal.getString("FIR_Complaint_STD"), personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoLandlineText2,
				resourceBundal.getString("FIR_Landline_number"), personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoText[12],
				resourceBundal.getString("FIR_Mobile_Country_Code"), personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoText[13],
				resourceBundal.getString("FIR_Landline_Country_Code"), personalValidationArea);
		victimPersonalInfoText[13].addKeyListener(new KeyListener() {
			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyPressed(KeyEvent e) {

			}
		});

		victimIsSameAsComplainantYesRadioBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "Action Listener for same as complaint yes radio button");
			}
		});

		// No clears the personal tab and then the wider set of fields handled by
		// clearComplaintInfoData; both radios are built hidden.
		victimIsSameAsComplainantNoRadioBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "Action Listener for same as complaint no radio button");
				if (e.getSource() == victimIsSameAsComplainantNoRadioBtn) {
					clearVictimPersonalInformationTab();
					clearComplaintInfoData();
				}
			}
		});
	}

     /**
      * Builds the address tab, index 1, inside a scroll pane. The permanent address sits at the
      * top with the same-as-present radios in its row 6. The present address panel below it stays
      * hidden until a radio is chosen, and the present address table is at y 410. The method also
      * wires the cascading country, state, district and police-station combos for both addresses,
      * and the Add and Clear buttons.
      */
     public void createVictimAddressInfo(final FirBaseDto firBaseDto) {
        logger.log(6,"create victim address info tab method createVictimAddressInfo(final FirBaseDto firBaseDto)");
        addressInfoLabels = new JLabel[addressLabelNames.length];
        presentAddressTextField = new JTextField[addressLabelNames.length];
        presentAddressCombo = new JComboBox[addressLabelNames.length];
        permanentAddressTextField = new JTextField[addressLabelNames.length];
        permanentAddressCombo = new JComboBox[addressLabelNames.length];
        JPanel addressPanel = new JPanel();
        addressPanel.setLayout(null);
        addressPanel.setBounds(0, 1, width, 560);
        addressPanel.setBackground(Color.WHITE);
        JPanel presentAddressPanel = new JPanel();
        presentAddressPanel.setLayout(null);
        JPanel permanentAddressPanel = new JPanel();
        permanentAddressPanel.setLayout(null);
        presentAddressPanel.setBounds(4, 15, 930, 150);
        permanentAddressPanel.setBounds(4, 18, 930, 160);
        permanentAddressPanel.setBackground(Color.WHITE);
        // Single-pass loop that creates tab slot 2 inside a scroll pane and adds it as the second
        // tab, index 1.
        for (int t = 2; t < 3; t++) {
            victimInfoTabPanel[t] = new JPanel();
            victimInfoTabPanel[t].setBackground(Color.WHITE);
            victimInfoTabPanel[t].setLayout(null);
            // The tab panel prefers 950 by 700 inside a 450-pixel viewport, so the always-shown
            // vertical scroll bar can bring the table at y 410 into view.
            victimInfoTabPanel[t].setPreferredSize(new Dimension(950, 700));
            JScrollPane js1 = new JScrollPane(victimInfoTabPanel[t], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                    JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            js1.setBounds(0, 0, 950, 450);
            victimTabPane.addTab(resourceBundal.getString(victimInfoTab[t]), js1);
        }

        victimInfoTabPanel[2].add(addressPanel);
        presentBorderPanel = new JPanel();
        presentBorderPanel.setLayout(null);
        TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS"));
        leftGDBorder.setTitleJustification(TitledBorder.LEFT);
        presentBorderPanel.setBounds(5, 185 + 5, 940, 171);
        presentBorderPanel.setBackground(Color.white.brighter());
        presentBorderPanel.setBorder(leftGDBorder);
        presentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        addressPanel.add(presentBorderPanel);
        presentBorderPanel.add(presentAddressPanel);
        // The present panel starts hidden; the Yes and No listeners and setPersonDataToForm show
        // it.
        presentBorderPanel.setVisible(false);

        JPanel permanentBorderPanel = new JPanel();
        permanentBorderPanel.setLayout(null);
        TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PERMANENTADDRESS"));
        leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
        permanentBorderPanel.setBackground(Color.white.brighter());
        permanentBorderPanel.setBorder(leftGDBorder1);
        permanentBorderPanel.setBounds(5, 2, 940, 185);
        permanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        addressPanel.add(permanentBorderPanel);
        permanentBorderPanel.add(permanentAddressPanel);
        permanentBorderPanel.setVisible(true);
        victimInfoTabPanel[2].setLayout(null);

        addressYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_SameAsPermanentYesRadioBtn"));
        addressNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_SameAsPermanentNoRadioBtn"));
        addressYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        addressNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        for (int i = 1; i < 7; i++) {
            addressInfoLabels[i] = new JLabel(resourceBundal.getString(addressLabelNames[i]));
            presentAddressTextField[i] = new JTextField();
            addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            addressInfoLabels[i].setBounds(15, 23 * i, 200, 20);
            // Village is the mandatory text part and gets a red asterisk; row 6 is hidden on the
            // present panel.
            if (i == 4) {
                addressInfoLabels[i].setText("<html><body>" + resourceBundal.getString(addressLabelNames[i]) + "<font color='red'>" + " *" + "</font></body></html>");
            }
            if (i == 6) {
                addressInfoLabels[i].hide();
                presentAddressTextField[i].hide();
            }
            presentAddressTextField[i].setBounds(150, 23 * i, 200, 20);

            presentAddressPanel.add(addressInfoLabels[i]);
            presentAddressPanel.add(presentAddressTextField[i]);
        }
        // Indices 7 to 11 go in the right-hand column as combos, and 7 to 9 are mandatory.
        for (int i = 7; i < 12; i++) {
            addressInfoLabels[i] = new JLabel(resourceBundal.getString(addressLabelNames[i]));
            presentAddressCombo[i] = new JComboBox();
            presentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            presentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            presentAddressCombo[i].setBackground(Color.WHITE);
            presentAddressTextField[i] = new JTextField();
            addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Right-hand rows use y = 23 * i - 138, so index 7 sits at 23 and index 11 at 115,
            // level with rows 1 and 5 on the left.
            addressInfoLabels[i].setBounds(445, (23 * i) - 138, 180, 20);
            presentAddressCombo[i].setBounds(650, (23 * i) - 138, 200, 20);
            if (i == 7 || i == 8 || i == 9) {
                addressInfoLabels[i].setText("<html><body>" + resourceBundal.getString(addressLabelNames[i]) + "<font color='red'>" + " *" + "</font></body></html>");
            }
            // Index 11 is the pincode: a text field takes the combo's place and the combo is
            // hidden.
            if (i == 11) {
                presentAddressTextField[i].setBounds(650, (23 * i) - 138, 200, 20);
                presentAddressCombo[i].hide();
            }
            presentAddressPanel.add(addressInfoLabels[i]);
            presentAddressPanel.add(presentAddressTextField[i]);
            presentAddressPanel.add(presentAddressCombo[i]);
        }

        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[1], resourceBundal.getString(addressLabelNames[1]), personalValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[2], resourceBundal.getString(addressLabelNames[2]), personalValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[3], resourceBundal.getString(addressLabelNames[3]), personalValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[4], resourceBundal.getString(addressLabelNames[4]), personalValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[5], resourceBundal.getString(addressLabelNames[5]), personalValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(presentAddressTextField[11], resourceBundal.getString("FIR_Comp_Message_Pincode_Present"), personalValidationArea);
        // Length limits: house number 10, the other text parts 30 and the pincode 6.
        presentAddressTextField[1].setDocument(new LimitedDocument(10, personalValidationArea));
        presentAddressTextField[2].setDocument(new LimitedDocument(30, personalValidationArea));
        presentAddressTextField[3].setDocument(new LimitedDocument(30, personalValidationArea));
        presentAddressTextField[4].setDocument(new LimitedDocument(30, personalValidationArea));
        presentAddressTextField[5].setDocument(new LimitedDocument(30, personalValidationArea));
        presentAddressTextField[11].setDocument(new LimitedDocument(6, personalValidationArea));
        addressBtnGroup = new ButtonGroup();
        addressBtnGroup.add(addressYesRadioBtn);
        addressBtnGroup.add(addressNoRadioBtn);
        permanentAddressPanel.add(addressYesRadioBtn);
        permanentAddressPanel.add(addressNoRadioBtn);
        // These labels reuse addressInfoLabels, so afterwards the array holds the permanent
        // panel's labels; the present labels remain on their own panel.
        for (int i = 1; i < 7; i++) {
            addressInfoLabels[i] = new JLabel(resourceBundal.getString(addressLabelNames[i]));
            permanentAddressTextField[i] = new JTextField();
            addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            addressInfoLabels[i].setBounds(15, 23 * i, 180, 20);
            if (i == 4) {
                addressInfoLabels[i].setText("<html><body>" + resourceBundal.getString(addressLabelNames[i]) + "<font color='red'>" + " *" + "</font></body></html>");
            }
            // Row 6 of the permanent panel carries the mandatory same-as-present question, with
            // its Yes and No radios in place of a text field.
            if (i == 6) {
                addressInfoLabels[i].setText("<html><body>" + resourceBundal.getString(addressLabelNames[i]) + "<font color='red'>" + " *" + "</font></body></html>");
                addressInfoLabels[i].setBounds(15, 23 * i, 190, 20);
                addressYesRadioBtn.setBounds(255, 23 * i, 50, 20);
                addressNoRadioBtn.setBounds(305, 23 * i, 50, 20);
                addressYesRadioBtn.setBackground(Color.WHITE);
                addressNoRadioBtn.setBackground(Color.WHITE);
                permanentAddressTextField[i].hide();
            }
            permanentAddressTextField[i].setBounds(150, 23 * i, 200, 20);
            permanentAddressPanel.add(addressInfoLabels[i]);
            permanentAddressPanel.add(permanentAddressTextField[i]);
        }
        for (int i = 7; i < 12; i++) {
            addressInfoLabels[i] = new JLabel(resourceBundal.getString(addressLabelNames[i]));
            permanentAddressTextField[i] = new JTextField();
            addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            addressInfoLabels[i].setBounds(450, (23 * i) - 138, 180, 20);
            permanentAddressCombo[i] = new JComboBox();
            permanentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            permanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            permanentAddressCombo[i].setBackground(Color.WHITE);
            permanentAddressCombo[i].setBounds(640, (23 * i) - 138, 200, 20);
            if (i == 7 || i == 8 || i == 9) {
                addressInfoLabels[i].setText("<html><body>" + resourceBundal.getString(addressLabelNames[i]) + "<font color='red'>" + " *" + "</font></body></html>");
            }
            if (i == 11) {
                permanentAddressTextField[i].setBounds(640, (23 * i) - 138, 200, 20);
                permanentAddressCombo[i].hide();
            }
            permanentAddressPanel.add(addressInfoLabels[i]);
            permanentAddressPanel.add(permanentAddressCombo[i]);
            permanentAddressPanel.add(permanentAddressTextField[i]);
        }

        // Non-editable model, so edit and delete clicks are handled by the mouse listener below
        // using the selected column: 11 for edit, 12 for delete.
        presentAddressTableModel = new NonEditableTableModel();
        presentAddressTable = new JTable(presentAddressTableModel);

        // columns
        presentAddressTableModel.addColumn(resourceBundal.getString("FIR_S.NO."));//0
        presentAddressTableModel.addColumn(resourceBundal.getString("FIR_HouseNo"));//1
        presentAddressTableModel.addColumn(resourceBundal.getString("FIR_StreetName"));//2
        presentAddressTableModel.addColumn(resourceBundal.getString("FIR_ColonyLocalityArea"));//3
        presentAddressTableModel.addColumn(resourceBundal.getString("FIR_VillageTownCity"));//4
        presentAddressTableModel.addColumn(resourceBundal.getString("FIR_TehsilBlockMandal"));//5
        presentAddressTableModel.addColumn(resourceBundal.getString("FIR_Country"));//6
        presentAddressTableModel.addColumn(resourceBundal.getString("FIR_State"));//7
        presentAddressTableModel.addColumn(resourceBundal.getString("FIR_District"));//8
        presentAddressTableModel.addColumn(resourceBundal.getString("FIR_PoliceStation"));//9
        presentAddressTableModel.addColumn(resourceBundal.getString("FIR_Pincode"));//10
        presentAddressTableModel.addColumn(resourceBundal.getString("NCR_Edit"));//11
        presentAddressTableModel.addColumn(resourceBundal.getString("FIR_Delete"));//12

        // column widths
        presentAddressTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Widths add up to 930, the header width, inside a 933-pixel scroll pane without a
        // horizontal bar.
        presentAddressTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        presentAddressTable.getColumnModel().getColumn(1).setPreferredWidth(50);
        presentAddressTable.getColumnModel().getColumn(2).setPreferredWidth(70);
        presentAddressTable.getColumnModel().getColumn(3).setPreferredWidth(105);
        presentAddressTable.getColumnModel().getColumn(4).setPreferredWidth(90);
        presentAddressTable.getColumnModel().getColumn(5).setPreferredWidth(105);
        presentAddressTable.getColumnModel().getColumn(6).setPreferredWidth(70);
        presentAddressTable.getColumnModel().getColumn(7).setPreferredWidth(70);
        presentAddressTable.getColumnModel().getColumn(8).setPreferredWidth(70);
        presentAddressTable.getColumnModel().getColumn(9).setPreferredWidth(100);
        presentAddressTable.getColumnModel().getColumn(10).setPreferredWidth(50);
        presentAddressTable.getColumnModel().getColumn(11).setPreferredWidth(50);
        presentAddressTable.getColumnModel().getColumn(12).setPreferredWidth(50);

        presentAddressTable.setRowHeight(20);
        presentAddressTable.setSelectionBackground(Color.WHITE);
         //set Table Font
        presentAddressTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        JTableHeader anHeader = presentAddressTable.getTableHeader();
        presentAddressTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(930, 22));
        anHeader.setForeground(Color.WHITE);
         //set Table Header Font
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(java.awt.Color.decode("#2b6ac1"));
        // The table sits below the present panel at y 410 and scrolls only vertically.
        addressTableScrollPane = new JScrollPane(presentAddressTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        addressTableScrollPane.setBounds(15, 410, 933, 130);
        presentAddressTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
        presentAddressTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellRenderer(new ButtonRenderer());
        // A single click in the edit column opens the present address at the same index of
        // addressDtoList in PresentAddressPopup. In the delete column, after confirmation, the
        // list entry and the table row at that index are removed and the serial column is
        // renumbered from 1.
        presentAddressTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1) {
                    JTable table = (JTable) e.getSource();
                    //Edit Button
                    if (table.getSelectedColumn() == 11) {
                        if (table.getSelectedRow() > -1) {
                            int i = table.getSelectedRow();
                            AddressDto addressDto = addressDtoList.get(i);
                            PresentAddressPopup presentAddressPopup = new PresentAddressPopup();
                            presentAddressPopup.popUp(true, addressDto, firBaseDto.isFIRSubmitFired(),
                                    presentAddressTable, victimTabPane);
                        }
                    } else if (table.getSelectedColumn() == 12) {
                        int reply = ViewUtils.DeleteFormToBlank(resourceBundal.getString("Msg_Error_Dialog"));
                        if (reply == JOptionPane.YES_OPTION) {
                            if (addressDtoList != null && addressDtoList.size() > 0) {
                                ListIterator listIterator = addressDtoList.listIterator();
                                int row = table.getSelectedRow();
                                // Calling next() row + 1 times lands on the element at index row,
                                // which remove() then deletes. For row 2, the third next() returns
                                // element 2.
                                for (int i = 0; i <= row; i++) {
                                    listIterator.next();
                                }
                                listIterator.remove();
                                if (table.getSelectedRow() > -1) {
                                    presentAddressTableModel.removeRow(table.getSelectedRow());

                                    //Serial no Alignment
                                    int jr = 1;
                                    // count runs from the row count down to 1, so rows 0 to n - 1
                                    // receive serial numbers 1 to n.
                                    for (int count = table.getRowCount(); count > 0; count--) {
                                        table.setValueAt(jr, table.getRowCount() - count, 0);
                                        jr++;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        addressPanel.add(addressTableScrollPane);

        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[1], resourceBundal.getString(addressLabelNames[1]), personalValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[2], resourceBundal.getString(addressLabelNames[2]), personalValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[3], resourceBundal.getString(addressLabelNames[3]), personalValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[4], resourceBundal.getString(addressLabelNames[4]), personalValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[5], resourceBundal.getString(addressLabelNames[5]), personalValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(permanentAddressTextField[11], resourceBundal.getString("FIR_Comp_Message_Pincode_Permanent"), personalValidationArea);
        permanentAddressTextField[1].setDocument(new LimitedDocument(10, personalValidationArea));
        permanentAddressTextField[2].setDocument(new LimitedDocument(30, personalValidationArea));
        permanentAddressTextField[3].setDocument(new LimitedDocument(30, personalValidationArea));
        permanentAddressTextField[4].setDocument(new LimitedDocument(30, personalValidationArea));
        permanentAddressTextField[5].setDocument(new LimitedDocument(30, personalValidationArea));
        permanentAddressTextField[11].setDocument(new LimitedDocument(6, personalValidationArea));
        presentAddressPanel.setBackground(Color.WHITE);
        // Countries come from the nationality item list.
        countryMap = this.jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());

        permanentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(countryMap), 1));
        permanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        permanentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Iterator i = countryMap.values().iterator(); i.hasNext();) {
            Object values = (Object) i.next();
            permanentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
            if (!values.toString().isEmpty()) {
                permanentAddressCombo[7].addItem(values);
            }
        }

        // The permanent country listener is registered further down, so selecting a country above
        // fires nothing. The permanent states are therefore loaded directly here.
        permanentStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
        for (Iterator i = permanentStateMap.values().iterator(); i.hasNext();) {
            Object values = (Object) i.next();
            if (!values.toString().isEmpty()) {
                permanentAddressCombo[8].addItem(values);
            }
        }
        permanentAddressCombo[8].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(permanentStateMap), 1));

        // For the key-80 country, the state, district and police-station combos are enabled and
        // the states reloaded. For any other country, the states are reloaded, the key-0 entries
        // of the state, district and police-station maps are added and selected, and the three
        // combos are disabled. The district and police-station maps read there are the ones the
        // state and district listeners filled.
        presentAddressCombo[7].addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                logger.log(6, " Inside present address Country combo");
                if (presentAddressCombo[7].getSelectedItem() != null && !presentAddressCombo[7].getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {

                    String actionTakenValue = presentAddressCombo[7].getSelectedItem().toString();
                    if (actionTakenValue.equalsIgnoreCase(countryMap.get("80"))) {
                        for (int i = 8; i <= 10; i++) {
                            presentAddressCombo[i].setEnabled(true);
                        }
                        presentAddressCombo[8].removeAllItems();
                        presentStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
                        presentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        for (Iterator i = presentStateMap.values().iterator(); i.hasNext();) {
                            Object values = (Object) i.next();
                            if (!values.toString().isEmpty()) {
                                presentAddressCombo[8].addItem(values);
                            }
                        }
                        presentAddressCombo[8].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(presentStateMap), 1));
                    } else {
                        presentStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
                        presentAddressCombo[8].removeAllItems();
                        presentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        for (Iterator i = presentStateMap.values().iterator(); i.hasNext();) {
                            Object values = (Object) i.next();
                            if (!values.toString().isEmpty()) {
                                presentAddressCombo[8].addItem(values);
                            }
                        }
                        presentAddressCombo[8].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(presentStateMap), 1));
                        // Adding the key-0 entry before selecting it puts it in the list;
                        // setSelectedItem on a non-editable combo ignores an item the combo does
                        // not contain.
                        presentAddressCombo[8].addItem(presentStateMap.get(String.valueOf(0)));
                        presentAddressCombo[8].setSelectedItem(presentStateMap.get(String.valueOf(0)));
                        presentAddressCombo[9].addItem(presentDistrictMap.get(String.valueOf(0)));
                        presentAddressCombo[9].setSelectedItem(presentDistrictMap.get(String.valueOf(0)));
                        presentAddressCombo[10].addItem(presentPoliceStationMap.get(String.valueOf(0)));
                        presentAddressCombo[10].setSelectedItem(presentPoliceStationMap.get(String.valueOf(0)));
                        for (int i = 8; i <= 10; i++) {
                            presentAddressCombo[i].setEnabled(false);
                        }
                    }
                }
            }
        });

        //State From Dropdown
        presentAddressCombo[8].addItemListener(new ItemListener() {
            // A real state loads its districts by the state's key and refills the district combo.
            // The placeholder cuts district and police station back to the placeholder alone.
            public void itemStateChanged(ItemEvent ie) {
                logger.log(6, " Item listener ofpresent address state combo");
                if (presentAddressCombo[8].getSelectedItem() != null && !presentAddressCombo[8].getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {

                    String stateValue = presentAddressCombo[8].getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                    String stateCode = view.getKeyForValue(presentStateMap, stateValue);
                    presentDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode,
                            CCTNSAPP.getLoggedInUserDto());
                    presentAddressCombo[9].removeAllItems();
                    presentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Iterator i = presentDistrictMap.values().iterator(); i.hasNext();) {
                        Object values = (Object) i.next();
                        if (!values.toString().isEmpty()) {
                            presentAddressCombo[9].addItem(values);
                        }
                    }
                    presentAddressCombo[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(presentDistrictMap), 1));
                } else {
                    presentAddressCombo[9].removeAllItems();
                    presentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    presentAddressCombo[10].removeAllItems();
                    presentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                }
            }
        });
        //District From Dropdown
        presentAddressCombo[9].addItemListener(new ItemListener() {
            // A real district loads its police stations by the district's key. The police-station
            // combo is reset first, so it never keeps another district's stations.
            public void itemStateChanged(ItemEvent ie) {
                logger.log(6, " Item listener ofpresent address district combo");
                if (presentAddressCombo[9].getSelectedItem() != null && !presentAddressCombo[9].getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                    String districtValue = (String) presentAddressCombo[9].getSelectedItem();
                    presentAddressCombo[10].removeAllItems();
                    presentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    ViewUtils view = new ViewUtils();
                    String districtCode = view.getKeyForValue(presentDistrictMap, districtValue);
                    presentPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode,
                            CCTNSAPP.getLoggedInUserDto());
                    for (Iterator i = presentPoliceStationMap.values().iterator(); i.hasNext();) {
                        Object values = (Object) i.next();
                        if (!values.toString().isEmpty()) {
                            presentAddressCombo[10].addItem(values);
                        }
                    }
                    presentAddressCombo[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(presentPoliceStationMap), 1));
                }
            }
        });

        // For the key-80 country, district and police station go back to the placeholder, the
        // states are reloaded and the three combos enabled. Any other country adds and selects the
        // key-0 entries of the state, district and police-station maps and disables those combos.
        permanentAddressCombo[7].addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                logger.log(6, " Item listener ofpermanent address Country combo");
                if (permanentAddressCombo[7].getSelectedItem() != null) {
                    String actionTakenValue = permanentAddressCombo[7].getSelectedItem().toString();
                    if (actionTakenValue.equalsIgnoreCase(countryMap.get("80"))) {
                        permanentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        permanentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        permanentAddressCombo[8].removeAllItems();
                        permanentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        for (Iterator i = permanentStateMap.values().iterator(); i.hasNext();) {
                            Object values = (Object) i.next();
                            if (!values.toString().isEmpty()) {
                                permanentAddressCombo[8].addItem(values);
                            }
                        }
                        permanentAddressCombo[8].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(permanentStateMap), 1));
                        for (int i = 8; i <= 10; i++) {
                            permanentAddressCombo[i].setEnabled(true);

                        }
                    } else {
                        permanentAddressCombo[8].addItem(permanentStateMap.get(String.valueOf(0)));
                        permanentAddressCombo[8].setSelectedItem(permanentStateMap.get(String.valueOf(0)));
                        permanentAddressCombo[9].addItem(permanentDistrictMap.get(String.valueOf(0)));
                        permanentAddressCombo[9].setSelectedItem(permanentDistrictMap.get(String.valueOf(0)));
                        permanentAddressCombo[10].addItem(permanentPoliceStationMap.get(String.valueOf(0)));
                        permanentAddressCombo[10].setSelectedItem(permanentPoliceStationMap.get(String.valueOf(0)));
                        for (int i = 8; i <= 10; i++) {
                            permanentAddressCombo[i].setEnabled(false);
                        }
                    }
                }
            }
        });
        // Yes is accepted only once the permanent village, country, state and district are filled;
        // otherwise the choice is undone and the present panel hidden.
        addressYesRadioBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6,"complaint same as permanent yes radio button action listener");

                if (e.getSource() == addressYesRadioBtn) {
                    if ((checkMandatoryFields())) {
                        addressYesRadioButtonSelected();
                    } else {
                        // Message type 1 is JOptionPane.INFORMATION_MESSAGE.
                        JOptionPane.showMessageDialog(victimVictimAddNewFrame, resourceBundal.getString("Fir_Enter_Mandatory_Fields"), resourceBundal.getString("FIR_ADDRESS"), 1);
                        addressBtnGroup.clearSelection();
                        presentBorderPanel.setVisible(false);
                    }
                }
            }
        });
        // No opens the present panel, its table and the Add button, and resets the present fields
        // for a separate address.
        addressNoRadioBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6,"complaint same as permanent no radio button action listener");
                if (e.getSource() == addressNoRadioBtn) {
                    presentBorderPanel.setVisible(true);
                    addressTableScrollPane.setVisible(true);
                    addressInfoAddButton.setVisible(true);
                    sameAsPermanentAddressNO();
                }

            }
        });
//permanent
        permanentAddressCombo[8].addItemListener(new ItemListener() {
            // Any selection, the placeholder included, has its key looked up in permanentStateMap
            // and reloads the districts for that key.
            public void itemStateChanged(ItemEvent ie) {
                if (permanentAddressCombo[8].getSelectedItem() != null) {

                    String stateValue = permanentAddressCombo[8].getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                    String stateCode = view.getKeyForValue(permanentStateMap, stateValue);
                    permanentDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode,
                            CCTNSAPP.getLoggedInUserDto());
                    permanentAddressCombo[9].removeAllItems();
                    permanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Iterator i = permanentDistrictMap.values().iterator(); i.hasNext();) {
                        Object values = (Object) i.next();
                        if (!values.toString().isEmpty()) {
                            permanentAddressCombo[9].addItem(values);
                        }
                    }
                    permanentAddressCombo[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(permanentDistrictMap), 1));

                }
            }
        });
        // A district change reloads the police stations the same way.
        permanentAddressCombo[9].addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {
                if (permanentAddressCombo[9].getSelectedItem() != null) {
                    String districtValue = (String) permanentAddressCombo[9].getSelectedItem();
                    permanentAddressCombo[10].removeAllItems();
                    ViewUtils view = new ViewUtils();
                    String districtCode = view.getKeyForValue(permanentDistrictMap, districtValue);
                    permanentPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode,
                            CCTNSAPP.getLoggedInUserDto());
                    permanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Iterator i = permanentPoliceStationMap.values().iterator(); i.hasNext();) {
                        Object values = (Object) i.next();
                        if (!values.toString().isEmpty()) {
                            permanentAddressCombo[10].addItem(values);
                        }
                    }
                    permanentAddressCombo[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(permanentPoliceStationMap), 1));
                }
            }
        });

        addressInfoClearButton = new JButton(resourceBundal.getString("FIR_Clear"));
        addressInfoClearButton.setBounds(880, 410 - 37, 70, 23);
        addressInfoClearButton.setBackground(buttonBackGround);
        addressInfoClearButton.setForeground(foreGround);
        addressInfoClearButton.setBorder(buttonBorder);
        addressInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addressPanel.add(addressInfoClearButton);
        addressInfoAddButton = new JButton(resourceBundal.getString("FIR_Add"));
        addressInfoAddButton.setBounds(800, 410 - 37, 70, 23);
        addressInfoAddButton.setBackground(buttonBackGround);
        addressInfoAddButton.setForeground(foreGround);
        addressInfoAddButton.setBorder(buttonBorder);
        addressInfoAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addressPanel.add(addressInfoAddButton);
        // Add stays hidden until a same-as-present answer is given.
        addressInfoAddButton.setVisible(false);

        // After confirmation, empties both addresses, clears the radio group, and hides the
        // present panel and the Add button. It also empties the table together with
        // addressDtoList, so rows and list stay aligned.
        addressInfoClearButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                logger.log(6,"Inside addressInfoClearButton action listener");

                int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_ADDRESS"));
                if (vv == JOptionPane.YES_OPTION) {
                    for (int i = 1; i < 6; i++) {
                        presentAddressTextField[i].setText(null);
                    }

                    presentAddressCombo[7].setSelectedIndex(0);
                    presentAddressCombo[8].setSelectedIndex(0);
                    presentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    presentAddressCombo[10].removeAllItems();
                    presentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    presentAddressTextField[11].setText(null);


                    for (int j = 1; j < 6; j++) {
                        presentAddressTextField[j].setText(null);
                    }
                    permanentAddressCombo[7].setSelectedIndex(0);
                    permanentAddressCombo[8].setSelectedIndex(0);
                    permanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    permanentAddressCombo[10].removeAllItems();
                    permanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    presentAddressTextField[11].setText(null);
                    addressBtnGroup.clearSelection();
                    presentBorderPanel.setVisible(false);
                    addressInfoAddButton.setVisible(false);

                    for (int x = 1; x < 6; x++) {
                        permanentAddressTextField[x].setText(null);
                    }
                    permanentAddressTextField[11].setText(null);
                    presentAddressTableModel.getDataVector().removeAllElements();
                    presentAddressTable.updateUI();
                    addressDtoList.clear();

                }
            }
        });

        addressInfoAddButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Adds the present address to the table. The address text is built before
                // validation, and chkIfAddressExist rejects it when an equal text, ignoring case,
                // is already stored. With Yes chosen, every stored address is first marked N, so
                // only the newest carries Y. The DTO goes into the list before setAddressData
                // fills it; this works because the list holds the same object.
                AddressDto addressDto = new AddressDto();
                String address = stringBuilder();
                if (validatePresentAddressPanel()) {
                    if (chkIfAddressExist(addressDtoList, address)) {
                        if (addressYesRadioBtn.isSelected()) {
                            resettingSameAsPermanantFlag(addressDtoList);
                        }
                        addressDtoList.add(addressDto);
                        addressDto = setAddressData(addressDto);
                        presentAddressTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                        // The table row mirrors the DTO: serial number, the five text parts, the
                        // four combo values with the placeholder blanked, the pincode, and empty
                        // edit and delete cells.
                        presentAddressTableModel.addRow(new Object[]{presentAddressTableModel.getRowCount() + 1, presentAddressTextField[1].getText(),
                            presentAddressTextField[2].getText(), presentAddressTextField[3].getText(),
                            presentAddressTextField[4].getText(), presentAddressTextField[5].getText(),
                            returnComboValue(presentAddressCombo[7].getSelectedItem()),
                            returnComboValue(presentAddressCombo[8].getSelectedItem()),
                            returnComboValue(presentAddressCombo[9].getSelectedItem()),
                            returnComboValue(presentAddressCombo[10].getSelectedItem()),
                            presentAddressTextField[11].getText(), "",""
                        });
                    } else {
                        JOptionPane.showMessageDialog(victimVictimAddNewFrame, resourceBundal.getString("FIR_Already_Present"),
                                resourceBundal.getString("FIR_ADDRESS"), 1);
                    }

                    // The present fields are then emptied and enabled, the country goes back to
                    // the key-80 entry and the other combos to their first item. Selecting No from
                    // code fires no ActionListener, so the panel stays open for another address.
                    for (int i = 1; i <= 11; i++) {
                        if (i < 6 || i == 11) {

                            presentAddressTextField[i].setText(null);
                            presentAddressTextField[i].setEnabled(true);
                        } else if (i > 6 && i != 11) {
                            if (i == 7) {
                            presentAddressCombo[i].setSelectedItem(countryMap.get(String.valueOf(80)));
                            presentAddressCombo[i].setEnabled(true);
                            } else {
                                presentAddressCombo[i].setSelectedIndex(0);
                                presentAddressCombo[i].setEnabled(true);
                            }
                        }
                    }
                    addressNoRadioBtn.setSelected(true);

                }
            }
        });
        firRegistrationBo = new FirRegistrationBo();
    }

	/**
	 * Marks every stored present address as not the same as the permanent one.
	 */
	private void resettingSameAsPermanantFlag(List<AddressDto> addressList) {
		for (AddressDto addressDto : addressList) {
			addressDto.setSameForPresent("N");
		}
	}
	/**
	 * Shows the present panel and the Add button and locks the country combo. It then copies text
	 * parts 1 to 5, the pincode and combos 7 to 10 from the permanent address and disables each.
	 * The combos are copied in ascending order because each selection fires the listener that
	 * loads the next combo's items.
	 */
	private void addressYesRadioButtonSelected() {
		presentBorderPanel.setVisible(true);
		addressInfoAddButton.setVisible(true);

		sameAsPermanentAddressYes();

		for (int i = 1; i <= 11; i++) {
			if (i < 6 || i == 11) {
				presentAddressTextField[i]
						.setText(permanentAddressTextField[i].getText());
				presentAddressTextField[i].setEnabled(false);

			}

			if (i > 6 && i != 11) {
				presentAddressCombo[i].setSelectedItem(permanentAddressCombo[i]
						.getSelectedItem());
				presentAddressCombo[i].setEnabled(false);
			}
		}

		// The present table is shown, with the copied address ready for Add.
		addressTableScrollPane.setVisible(true);

	}
	/**
	 * Joins the present address fields into one comma-separated text in the order house, street,
	 * colony, village, tehsil, police station, district, state, pincode, country. That is the
	 * order stringBuilderFromDto uses, so chkIfAddressExist compares like with like. Blank text
	 * parts and placeholder or empty combo items are skipped, and only the country has no trailing
	 * comma.
	 */
	public String stringBuilder() {
		String present_address = ((presentAddressTextField[1].getText() != null && !""
				.equals(presentAddressTextField[1].getText().trim())) ? presentAddressTextField[1]
				.getText()
				+ ","
				: "")
				+ ((presentAddressTextField[2].getText() != null && !""
						.equals(presentAddressTextField[2].getText().trim())) ? presentAddressTextField[2]
						.getText()
						+ ","
						: "")
				+ ((presentAddressTextField[3].getText() != null && !""
						.equals(presentAddressTextField[3].getText().trim())) ? presentAddressTextField[3]
						.getText()
						+ ","
						: "")
				+ ((presentAddressTextField[4].getText() != null && !""
						.equals(presentAddressTextField[4].getText().trim())) ? presentAddressTextField[4]
						.getText()
						+ ","
						: "")
				+ ((presentAddressTextField[5].getText() != null && !""
						.equals(presentAddressTextField[5].getText().trim())) ? presentAddressTextField[5]
						.getText()
						+ ","
						: "")
				+ ((presentAddressCombo[10].getSelectedItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(
								JALVOVIA_SELECT_COMBO).equalsIgnoreCase(
								presentAddressCombo[10].getSelectedItem()
										.toString()) && !""
						.equals(presentAddressCombo[10].getSelectedItem()
								.toString())) ? presentAddressCombo[10]
						.getSelectedItem().toString()
						+ "," : "")
				+ ((presentAddressCombo[9].getSelectedItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(
								JALVOVIA_SELECT_COMBO).equalsIgnoreCase(
								presentAddressCombo[9].getSelectedItem()
										.toString()) && !""
						.equals(presentAddressCombo[9].getSelectedItem()
								.toString())) ? presentAddressCombo[9]
						.getSelectedItem().toString()
						+ "," : "")
				+ ((presentAddressCombo[8].getSelectedItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(
								JALVOVIA_SELECT_COMBO).equalsIgnoreCase(
								presentAddressCombo[8].getSelectedItem()
										.toString()) && !""
						.equals(presentAddressCombo[8].getSelectedItem()
								.toString())) ? presentAddressCombo[8]
						.getSelectedItem().toString()
						+ "," : "")
				+ ((presentAddressTextField[11].getText() != null && !""
						.equals(presentAddressTextField[11].getText().trim())) ? presentAddressTextField[11]
						.getText()
						+ ","
						: "")
				+ ((presentAddressCombo[7].getSelectedItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(
								JALVOVIA_SELECT_COMBO).equalsIgnoreCase(
								presentAddressCombo[7].getSelectedItem()
										.toString()) && !""
						.equals(presentAddressCombo[7].getSelectedItem()
								.toString())) ? presentAddressCombo[7]
						.getSelectedItem().toString() : "");
		return present_address;

	}
	/**
	 * True when the permanent village has text and the country, state and district are past the
	 * placeholder; it gates the Yes radio.
	 */
	private boolean checkMandatoryFields() {
		boolean flag = false;
		if ((permanentAddressTextField[4].getText() != null && !""
				.equals(permanentAddressTextField[4].getText()))
				&& (permanentAddressCombo[7].getSelectedItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(
								JALVOVIA_SELECT_COMBO).equalsIgnoreCase(
								permanentAddressCombo[7].getSelectedItem()
										.toString())
						&& (permanentAddressCombo[8].getSelectedItem() != null
								&& !CCTNSAPP.getCommonProperties().getProperty(
										JALVOVIA_SELECT_COMBO).equalsIgnoreCase(
										permanentAddressCombo[8]
												.getSelectedItem().toString()) && (permanentAddressCombo[9]
								.getSelectedItem() != null
								&& !CCTNSAPP.getCommonProperties().getProperty(
										JALVOVIA_SELECT_COMBO).equalsIgnoreCase(
										permanentAddressCombo[9]
												.getSelectedItem().toString())))))
			flag = true;
		return flag;
	}
	/**
	 * Returns true when the address is new, that is when no stored DTO renders to the same text
	 * ignoring case. An empty list gives true.
	 */
	public boolean chkIfAddressExist(List<AddressDto> addressDtoList,
			String address) {
		boolean value = true;
		for (AddressDto addressDto : addressDtoList) {
			// The loop continues after a match, which gives the same result as stopping at the
			// first one.
			if (address.equalsIgnoreCase((stringBuilderFromDto(addressDto))))
				value = false;

		}
		return value;
	}
	/**
	 * Renders a stored address the way stringBuilder renders the fields. Empty parts, placeholder
	 * names and a 0 pincode are left out; the other parts end in commas, and the country comes
	 * last without one.
	 */
	public String stringBuilderFromDto(AddressDto addressDto) {
		String present_address_fromDTO = (addressDto.getHouseNumber() != null
				&& !"".equals(addressDto.getHouseNumber()) ? addressDto
				.getHouseNumber() + "," : "")
				+ (addressDto.getStreetName() != null
						&& !"".equals(addressDto.getStreetName()) ? addressDto
						.getStreetName() + "," : "")
				+ (addressDto.getColonyLocalityArea() != null
						&& !"".equals(addressDto.getColonyLocalityArea()) ? addressDto
						.getColonyLocalityArea() + ","
						: "")
				+ (addressDto.getVillageTownCity() != null
						&& !"".equals(addressDto.getVillageTownCity()) ? addressDto
						.getVillageTownCity() + ","
						: "")
				+ (addressDto.getTehsilBlockMandal() != null
						&& !"".equals(addressDto.getTehsilBlockMandal()) ? addressDto
						.getTehsilBlockMandal() + ","
						: "")
				+ (addressDto.getPoliceStation() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(
								JALVOVIA_SELECT_COMBO)
								.equalsIgnoreCase(
										addressDto.getPoliceStation())
								&& !"".equalsIgnoreCase(addressDto
										.getPoliceStation()) ? addressDto
						.getPoliceStation() + "," : "")
				+ (addressDto.getDistrictNameItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(
								JALVOVIA_SELECT_COMBO)
								.equalsIgnoreCase(
										addressDto.getDistrictNameItem())
								&& !"".equalsIgnoreCase(addressDto
										.getDistrictNameItem()) ? addressDto
						.getDistrictNameItem() + "," : "")
				+ (addressDto.getStateName() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(
								JALVOVIA_SELECT_COMBO)
								.equalsIgnoreCase(addressDto.getStateName())
								&& !"".equalsIgnoreCase(addressDto.getStateName()) ? addressDto
						.getStateName() + "," : "")
				+ (addressDto.getPinCode() != 0 ? addressDto.getPinCode() + ","
						: "")
				+ (addressDto.getCountryName() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(
								JALVOVIA_SELECT_COMBO)
								.equalsIgnoreCase(addressDto.getCountryName())
								&& !"".equalsIgnoreCase(addressDto.getCountryName()) ? addressDto
						.getCountryName() : "");
		return present_address_fromDTO;

	}
	/**
	 * Blanks a combo value for the table when it is null or equals the bundle's FIR_Select text,
	 * compared ignoring case.
	 */
	public String returnComboValue(Object value) {
		String finalString;
		if (value == null
				|| resourceBundal.getString(FIR_Select)
						.equalsIgnoreCase(value.toString()))
			finalString = "";
		else
			finalString = value.toString();
		return finalString;
	}
	/**
	 * Fills a present address DTO of type 1 from the present fields. The mark is N when the No
	 * radio is selected and Y otherwise. Ids are set only where the selected name has a key in its
	 * map.
	 */
	public AddressDto setAddressData(AddressDto addressDto) {
		ViewUtils view = new ViewUtils();
		addressDto.setAddressType(1);
		if (addressNoRadioBtn.isSelected()) {
			addressDto.setSameForPresent("N");
		} else {
			addressDto.setSameForPresent("Y");
		}
		addressDto.setHouseNumber(presentAddressTextField[1].getText());
		addressDto.setStreetName(presentAddressTextField[2].getText());
		addressDto.setColonyLocalityArea(presentAddressTextField[3].getText());
		addressDto.setVillageTownCity(presentAddressTextField[4].getText());
		addressDto.setTehsilBlockMandal(presentAddressTextField[5].getText());

		String stateName = presentAddressCombo[8].getSelectedItem().toString();
		String stateId = null;
		if (presentStateMap != null) {
			stateId = view.getKeyForValue(presentStateMap, stateName);
		}

		if (stateId != null && !"".equals(stateId)) {
			addressDto.setStateId(Integer.valueOf(stateId));
			addressDto.setStateName(stateName);
		}
		String districtName = presentAddressCombo[9].getSelectedItem()
				.toString();

		addressDto.setDistrictNameItem(districtName);
		String districtId = "";
		if (presentDistrictMap != null) {
			districtId = view.getKeyForValue(presentDistrictMap, districtName);

		}
		if (districtId != null && !"".equals(districtId)) {
			addressDto.setDistrictId(Integer.valueOf(districtId));
		}

		String policeStationName = presentAddressCombo[10].getSelectedItem()
				.toString();
		addressDto.setPoliceStation(policeStationName);
		String policeStationId = "";
		if (presentPoliceStationMap != null) {
			policeStationId = view.getKeyForValue(presentPoliceStationMap,
					policeStationName);

		}
		if (policeStationId != null && !"".equals(policeStationId)) {
			addressDto.setPoliceStationId(Integer.valueOf(policeStationId));
		}

		String countryName = presentAddressCombo[7].getSelectedItem()
				.toString();
		String countryId = null;
		if (countryMap != null) {
			countryId = view.getKeyForValue(countryMap, countryName);
		}
		if (countryId != null && !"".equals(countryId)) {
			addressDto.setCountryName(countryName);
			addressDto.setCountryNameId(Integer.valueOf(countryId));
		}
		// A blank pincode leaves the DTO's pin at 0; any other text must parse as an int.
		if (!presentAddressTextField[11].getText().trim().equals(""))
			addressDto.setPinCode(Integer.parseInt(presentAddressTextField[11]
					.getText()));

		return addressDto;
	}
	/**
	 * Same reset as sameAsPermanentAddressNo; this spelling is the one the No radio and
	 * setPersonDataToForm call. Refilling combo 7 and selecting the key-80 country fires the
	 * present country listener, which re-enables the combos and reloads the states.
	 */
	public void sameAsPermanentAddressNO() {
		logger.log(6, "sameAsPermanentAddressNO");
		for (int i = 1; i < 6; i++) {
			presentAddressTextField[i].setEnabled(true); // it was set to false
															// earlier
			presentAddressTextField[i].setText(null);
		}
		presentAddressTextField[11].setEditable(true);
		presentAddressTextField[11].setEnabled(true);
		presentAddressTextField[11].setText(null);

		for (int i = 7; i < 11; i++) {
			presentAddressCombo[i].enable();
			presentAddressCombo[i].setEnabled(true);
			presentAddressCombo[i].removeAllItems();
			presentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties()
					.getProperty(JALVOVIA_SELECT_COMBO));
		}

		countryMap = new JalvoviaGenericUtilityBo()
				.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());

		presentAddressCombo[7].removeAllItems();
		presentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties()
				.getProperty(JALVOVIA_SELECT_COMBO));

		Iterator iterator = countryMap.values().iterator();
		while (iterator.hasNext()) {
			Object values = ((String) iterator.next());
			if (!values.toString().isEmpty()) {
				presentAddressCombo[7].addItem(values);
			}
		}
		presentAddressCombo[7].setSelectedItem(countryMap.get(String
				.valueOf(80)));
		presentAddressCombo[7].setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(countryMap),
				1));
	}

	/**
	 * Builds the statement tab, index 3: one label and a wrapped text area in a scroll pane,
	 * limited to 7000 characters by LimitedDocument. Its Clear button empties the area after
	 * confirmation. The label's width depends on the lower-cased os.name property: 200 on Windows
	 * and 220 on Linux.
	 */
	public void victimStatementInfo(final FirBaseDto firBaseDto) {

		logger.log(6, "Method of victim statement information tab victimStatementInfo(final FirBaseDto firBaseDto)");
		String[] victimStatmentInfoFields = { "", "FIR_VictimStatement500character"};
		JPanel victimStatementInfoBorderPanel;
		victimStatementInfoBorderPanel= new JPanel();
		victimStatementinfoLabels = new JLabel[victimStatmentInfoFields.length];	
		
		
		
		for (int t = 4; t < 5; t++) {	
				victimInfoTabPanel[t] = new JPanel();
				victimInfoTabPanel[t].setBackground(Color.white);
				
			
				victimTabPane.addTab(resourceBundal.getString(victimInfoTab[t]),victimInfoTabPanel[t]);			
				
		}
		victimInfoTabPanel[4].setLayout(null);

		/* This code is for victim statement tab panel */

		
		int b=1;
		for (int xz = 1; xz < 2; xz++) {
			victimStatementinfoLabels[xz] = new JLabel( resourceBundal.getString(victimStatmentInfoFields[xz]));	
			
			victimStatementinfoLabels[xz].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont()); // NOI18N
			String os = System.getProperty("os.name")
					.toLowerCase();
			if (os.indexOf("windows") != -1) {
				victimStatementinfoLabels[xz].setBounds(10, 23 * b,
						200, 20);
			} else if (os.indexOf("linux") != -1) {
				victimStatementinfoLabels[xz].setBounds(10, 23 * b,
						220, 20);
				
				}
			victimStatementTextArea = new JTextArea();
			victimStatementTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
			JScrollPane scrollPane = new JScrollPane(
					victimStatementTextArea,
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			if (os.indexOf("windows") != -1) {
				scrollPane.setBounds(210, 25,
						600, 200);
			} else if (os.indexOf("linux") != -1) {
				scrollPane.setBounds(230, 25,
						600, 200);
				
				}	
			scrollPane.setBounds(210, 25,
					600, 200);
			victimStatementTextArea.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont()); // NOI18N
			victimStatementTextArea.setEditable(true);
			victimStatementTextArea.setLineWrap(true);
			victimStatementTextArea.setWrapStyleWord(true);
			
			victimStatementTextArea.setDocument(new LimitedDocument(7000,personalValidationArea));
			
			victimStatementInfoBorderPanel
			.setLayout(null);
			TitledBorder leftGDBorderOtherVictim = BorderFactory
					.createTitledBorder(resourceBundal
							.getString(FIR_VictimStatement));
			leftGDBorderOtherVictim
					.setTitleJustification(javax.swing.border.TitledBorder.LEFT);
			victimStatementInfoBorderPanel.setBackground(Color.white
					.brighter());
			victimStatementInfoBorderPanel
					.setBorder(leftGDBorderOtherVictim);
			victimStatementInfoBorderPanel.setBounds(5, 20, 870,
					250);
			victimStatementInfoBorderPanel
					.setFont(CCTNSAPP.getFontPreferences()
							.getBorderPanelFont());
			victimStatementInfoBorderPanel.setVisible(true);
			victimStatementInfoBorderPanel.add(victimStatementinfoLabels[xz]);
			victimStatementInfoBorderPanel.add(scrollPane);
			
			
			victimInfoTabPanel[4].add(victimStatementInfoBorderPanel);
		}	
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(victimStatementTextArea, 
				resourceBundal.getString(FIR_VictimStatement), personalValidationArea);
		victimStatementClearButton = new JButton(resourceBundal			
				.getString(victimInformationButtonNames[4]));
		victimStatementClearButton.setBounds(775, 370, 80, 25);
		victimStatementClearButton.setBackground(buttonBackGround);
		victimStatementClearButton.setForeground(foreGround);
		victimStatementClearButton.setBorder(buttonBorder);
		victimStatementClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		victimInfoTabPanel[4].add(victimStatementClearButton);
		victimStatementClearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "Inside victimStatementClearButton clear button");
				int vv = ViewUtils.clearFormToBlank(resourceBundal.getString(FIR_VictimStatement));
				if(vv == 0)
				victimStatementTextArea.setText(null);
			}
		});
	}
	/**
	 * Returns the pending ID list itself, not a copy, so callers see later changes and their own
	 * changes reach this view.
	 */
	public List<TableModelDto> getIDDetailsFromList(){
		return tableModelDtoList;
	}
	 /**
	  * Returns true when an address list is incomplete. A list holding only the permanent address
	  * counts as incomplete, as does a single present address when isFromMLC is set and messages
	  * are off. Otherwise each address is checked in turn for short filled parts, a pincode that
	  * is not 6 digits, or a country id of 0. A country id of 80 also needs state and district
	  * ids, and a permanent address also needs a Y or N mark. The first failure stops the loop.
	  */
	 private boolean chkVictimAddressMissingData(
				List<AddressDto> addressList, boolean displayMsg, boolean isFromMLC) {
			boolean isDataMissing = false;
			int count = 1;
			if (addressList != null && addressList.size() == 1 && addressList.get(0).getAddressType() == 2) {
				isDataMissing = true;
			}
			if (addressList != null && addressList.size() == 1 && addressList.get(0).getAddressType() == 1 && isFromMLC && !displayMsg) {
				isDataMissing = true;
			} else {
				
				for (AddressDto addressDto : addressList) {

					// A filled street shorter than 2 fails and an empty one passes. Colony and
					// tehsil follow the same rule with 3, while the village always needs at least
					// 3 characters.
					if (addressDto.getStreetName() != null && (addressDto.getStreetName() == null || (addressDto.getStreetName().length() == 0? false : (addressDto.getStreetName().length() < 2)))) {
						isDataMissing = true;
					} else if (addressDto.getColonyLocalityArea() != null && (addressDto.getColonyLocalityArea() == null || (addressDto.getColonyLocalityArea().length() == 0? false : (addressDto.getColonyLocalityArea().length() < 3)))) {
						isDataMissing = true;
					} else if (addressDto.getVillageTownCity() == null || (addressDto.getVillageTownCity().length() < 3)) {
						isDataMissing = true;
					} else if (addressDto.getTehsilBlockMandal() != null && (addressDto.getTehsilBlockMandal() == null || (addressDto.getTehsilBlockMandal().length() == 0? false : (addressDto.getTehsilBlockMandal().length() < 3)))) {
						isDataMissing = true;
					} else if (addressDto.getPinCode() != 0 && (addressDto.getPinCode() == 0
							|| String.valueOf(addressDto.getPinCode())
									.length() != 6)) {
						// A nonzero pincode must have 6 digits, so 12345 fails, while 0, meaning
						// none, passes.
						isDataMissing = true;
					} else if ((addressDto.getCountryNameId() == 0)
							||((addressDto.getCountryNameId() == 80) && ((addressDto.getStateId() == 0) || (addressDto.getDistrictId() == 0)))) {
						// A country id of 0 means no country. For country id 80, the state and
						// district ids must also be set.
						isDataMissing = true;
					} else if (addressDto.getAddressType() == 2
							&& (("Y".equalsIgnoreCase(addressDto
									.isSameForPresent())) || ("N"
									.equalsIgnoreCase(addressDto
											.isSameForPresent())))) {
					} else if (addressDto.getAddressType() == 1) {
					} else {
						isDataMissing = true;
					}
					// Only a failing present address is reported when messages are on; count is
					// its 1-based position in the list being checked.
					if (displayMsg && addressDto.getAddressType() == 1
							&& isDataMissing) {
						JOptionPane
								.showMessageDialog(
										victimVictimAddNewFrame,
										resourceBundal
												.getString("Victim_Address_validate_msg1")
												+ " " + count,
										resourceBundal
												.getString("NCR_Address"),
										JOptionPane.INFORMATION_MESSAGE);
						victimTabPane.setSelectedIndex(1);

						// Only the first failing present address is reported, after the address
						// tab is selected.
						break;
					} else {
						if (isDataMissing) {
							break;
						}
					}
					count++;
				}
			}
			return isDataMissing;
		}
	/**
	 * Present-address check used by the Add button. During submission the village, country, state
	 * and district are required, then house 1, street 2, colony 3, village 3, tehsil 2 and pincode
	 * 6 characters. Messages are prefixed with the translated FIR_Victim label, and failures
	 * switch to registration tab 4 and the address tab.
	 */
	public boolean validatePresentAddressPanel() {
		logger.log(6, "validate present address tab data method validatePresentAddressPanel()");
	    boolean isAddressValidated = false;
	    if (firBaseDto.isFIRSubmitFired()) {
	      if (jalvoviaOfflineValidation.validateEmpty(
	        this.presentAddressTextField[4], 
	        this.resourceBundal.getString(this.FIR_Victim) + ": " + 
	        this.resourceBundal.getString(this.FIR_Village_Town_City))) {
	        if ((jalvoviaOfflineValidation.isComboSelected(this.presentAddressCombo[7], 
	          this.resourceBundal.getString(this.FIR_Victim) + ": " + 
	          this.resourceBundal.getString("FIR_Country"))) && (jalvoviaOfflineValidation.isComboSelected(this.presentAddressCombo[8], 
	          this.resourceBundal.getString(this.FIR_Victim) + ": " + 
	          this.resourceBundal.getString("FIR_State"))) && (jalvoviaOfflineValidation.isComboSelected(this.presentAddressCombo[9], 
	          this.resourceBundal.getString(this.FIR_Victim) + ": " + 
	          this.resourceBundal.getString("FIR_District")))) {
	          if ((jalvoviaOfflineValidation.minLengthValidation(1, 
	            this.resourceBundal.getString(this.FIR_Victim) + ": " + 
	            this.resourceBundal.getString(this.addressLabelNames[1]), 
	            this.presentAddressTextField[1])) && 
	            (jalvoviaOfflineValidation.minLengthValidation(2, 
	            this.resourceBundal.getString(this.FIR_Victim) + ": " + 
	            this.resourceBundal.getString(this.addressLabelNames[2]), 
	            this.presentAddressTextField[2])) && 
	            (jalvoviaOfflineValidation.minLengthValidation(3, 
	            this.resourceBundal.getString(this.FIR_Victim) + ": " + 
	            this.resourceBundal.getString(this.FIR_Colony_Locality_Area), 
	            this.presentAddressTextField[3])) && 
	            (jalvoviaOfflineValidation.minLengthValidation(3, 
	            this.resourceBundal.getString(this.FIR_Victim) + ": " + 
	            this.resourceBundal.getString(this.FIR_Village_Town_City), 
	            this.presentAddressTextField[4])) && 
	            (jalvoviaOfflineValidation.minLengthValidation(2, 
	            this.resourceBundal.getString(this.FIR_Victim) + ": " + 
	            this.resourceBundal.getString(this.addressLabelNames[5]), 
	            this.presentAddressTextField[5])) && 
	            (jalvoviaOfflineValidation.minLengthValidation(6, 
	            this.resourceBundal.getString(this.FIR_Victim) + ": " + 
	            this.resourceBundal.getString("FIR_Pincode"), 
	            this.presentAddressTextField[11]))) {
	            isAddressValidated = true;
	          } else {
	            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
	            this.victimTabPane.setSelectedIndex(1);
	          }
	        } else {
	          FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
	          this.victimTabPane.setSelectedIndex(1);
	        }
	      } else {
	        FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
	        this.victimTabPane.setSelectedIndex(1);
	      }
	    } else {
	      // Drafts skip the check, so while the FIR is not being submitted, Add accepts any
	      // present address that is not a duplicate.
	      isAddressValidated = true;
	    }
	    return isAddressValidated;
	  }
}
