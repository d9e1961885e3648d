/*
 * Builds the complainant section of a FIR registration screen as a Swing tabbed pane with
 * personal, address and other-information sub-tabs, fills it from interim-saved data or a
 * ComplaintDto, validates it, and copies its values into the shared FirBaseDto.
 * createComplainantTab creates the pane and the panel array, then calls the personal, address and
 * other builders in that order, which fixes the sub-tab indexes 0, 1 and 2 used by Previous, Next
 * and the validation jumps. Widget arrays, lookup maps, addressDtoList and personInfoOtherList are
 * shared by builders, listeners and the save, validate, preview and clear methods, so none of them
 * may run before createComplainantTab.
 */
package org.jalvovia.cas.state.offline.view.fir;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Vector;
import javax.swing.ScrollPaneConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.firregistration.FIRSearchDao;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import com.sun.java.swing.plaf.motif.MotifBorders;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import java.math.BigInteger;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;
import java.util.HashMap;
import javax.swing.DefaultCellEditor;

/**
 * Holds one complainant form per instance; apart from complainantList every field belongs to the
 * instance. The constructor only stores its arguments and loads the resource bundle, so every
 * widget array stays null until createComplainantTab has run, and any save, validate, preview or
 * clear call made earlier fails on those nulls.
 */
public class FIRComplainant implements FIRInterface {

	/**
	 * Static, so every instance shares it: createComplainantOtherInfo points it at that instance's
	 * compTableModelDtoList, and when more than one form is built the most recently built one is
	 * what getComplainantList returns.
	 */
	private static List<TableModelDto> complainantList = null;
	/**
	 * Set by setContentFile to the new-upload list held in the FirContentsDto; each entry in it
	 * becomes one row of the FIR content upload table.
	 */
	public List<FileUploadDto> fileList;

	public static List<TableModelDto> getComplainantList() {

		return complainantList;
	}

	/**
	 * Takes a raw List, so the element type is not checked here; a list holding something other
	 * than TableModelDto only fails later, when a caller of getComplainantList reads an element as
	 * TableModelDto.
	 */
	public static void setComplainantList(List aComplainantList) {

		complainantList = aComplainantList;
	}

	/**
	 * Loaded from the classpath image path when the instance is created; each calendar button
	 * wraps it in a new ImageIcon for the passport issue date field.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));

	/**
	 * Attaches the key-press and length rules to fields and runs the empty, combo-selected,
	 * minimum-length, first-digit, radio and date checks that the validate methods chain with &&
	 * so that they stop at the first failure.
	 */
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * This field has the same name as its type. In an expression in this class the simple name
	 * JALVOVIAValidation means the field, not the class.
	 */
	JALVOVIAValidation JALVOVIAValidation = new JALVOVIAValidation();

	/**
	 * Groups the same-as-permanent Yes and No buttons so that selecting one deselects the other;
	 * the Yes handler calls clearSelection when the mandatory permanent fields are missing, which
	 * is the one path that leaves neither selected.
	 */
	private ButtonGroup compAddressBtnGroup;

	/**
	 * Indexed like comPersonButton, so 1 is Previous, 2 Save, 3 Clear and 4 Next, and slot 0 stays
	 * null; the listeners registered in createComplainantAddressInfo depend on these positions.
	 */
	private JButton[] compAddressButton;

	/**
	 * Written by savePersonalInfoTabData with the relation type combo's selected text. Because it
	 * is a field, it keeps the text from an earlier call when the combo has no selection, and that
	 * older text is then stored as the relation type item.
	 */
	String aa;

	/**
	 * Written by interimSavePermanentAddress with the selected permanent district text and stored
	 * as the DTO's district; when the state map or the district selection is missing it keeps the
	 * value from the previous call.
	 */
	String bb;
	/**
	 * Resource key for the Clear caption; it is also element 12 of compAddressLabelNames, which is
	 * where the Other Information Clear button takes its label from.
	 */
	String FIR_Clear = "FIR_Clear";

	private String FIR_UID = "FIR_UID";

	/**
	 * Index 0 is blank so the 1-based build loops line up. The same index addresses both
	 * text-field arrays and both combo arrays: 1-5 are house number to tehsil, 6 the same-as row,
	 * 7 country, 8 state, 9 district, 10 police station and 11 pincode. Elements 12, 13 and 14
	 * caption the Other Information Clear, Next and Previous buttons.
	 */
	private String[] compAddressLabelNames = { "", "FIR_HouseNo", "FIR_StreetName", "FIR_ColonyLocalityArea",
			"FIR_VillageTownCity", "FIR_TehsilBlockMandal", "FIR_SameasPresent", "FIR_Country", "FIR_State",
			"FIR_District", "FIR_PoliceStation", "FIR_Pincode", FIR_Clear, "FIR_Next", "FIR_Previous", "FIR_ADDMORE",
			"FIR_PRESENTADDRESS", "FIR_PERMANENTADDRESS" };

	/**
	 * Yes means the present address equals the permanent one and its handler copies the permanent
	 * values into the disabled present panel; No clears and enables the present panel for separate
	 * entry.
	 */
	private JRadioButton compAddressSFPYesRadioBtn, compAddressSFPNoRadioBtn;

	/**
	 * Selected permanent police station text, written by the two permanent-address save methods
	 * and stored as the DTO's police station; when the police station map is null the value from
	 * an earlier call remains.
	 */
	String cc;

	/**
	 * Key found for cc in the permanent police station map; when it is non-null it is parsed into
	 * the DTO's police station id, and like cc it survives from one save call to the next.
	 */
	String ps;
	/**
	 * Plain captions rather than resource keys, given unchanged to the address tab buttons; index
	 * 0 is blank so positions match compAddressButton.
	 */
	private String[] comPersonButton = { "", "Previous", "Save", "Clear", "Next" };
	/**
	 * Sub-tabs are added in creation order, personal information at 0, address at 1 and other
	 * information at 2; every setSelectedIndex call on this pane assumes that order.
	 */
	private JTabbedPane complainantFIRTabPane;
	String FIR_ADDRESS = "FIR_ADDRESS";
	/**
	 * Resource key whose text is compared case-insensitively with combo selections and DTO names
	 * to tell a real choice from the prompt, in the preview, mandatory-field, string-building,
	 * combo-value and missing-data checks.
	 */
	private String FIR_Select = "FIR_Select";

	/**
	 * Slots 1-3 title the three sub-tabs and match the complainantTabPanel slots each builder
	 * fills; slot 0 is blank.
	 */
	private String[] complainantSubTabPanelNames = { "", "FIR_PERSONALINFORMATION", FIR_ADDRESS,
			"FIR_OTHERINFORMATION" };
	/**
	 * Key into the common properties for the prompt entry placed first in every combo; the
	 * present-address item listeners treat that entry, like a null selection, as nothing chosen.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	private String FIR_AGE = "FIR_AGE";

	/**
	 * Resource key whose text prefixes most validation messages, followed by ": " and the field
	 * name, and titles several error dialogs.
	 */
	private String FIR_Complainant = "FIR_Complainant";

	private String FIR_LANDLINENO = "FIR_LANDLINENO";
	private String FIR_MOBILENO= "FIR_MOBILENO";
	/**
	 * These two labels are never shown; setData and the interim personal-info load write the
	 * linked case type and number into them, and savePersonalInfoTabData copies them back into the
	 * complainant DTO.
	 */
	public JLabel linkToOtherCaseType = new JLabel();
	public JLabel linkToOtherCaseNum = new JLabel();
	/**
	 * Resource key naming the ID number field in its validation and minimum-length messages.
	 */
	private String Inv_Id_Number = "Inv_Id_Number";

	/**
	 * Sized from complainantSubTabPanelNames, so it has four slots; slots 1, 2 and 3 receive the
	 * personal, address and other panels, and slot 0 stays null.
	 */
	private JPanel[] complainantTabPanel;

	private JPanel compPersonalInfoPanel;

	private JPanel compAddressPanel;

	/**
	 * The permanent panel sits inside compPermanentBorderPanel at the top of the address tab and
	 * the present panel inside compPresentBorderPanel below it; only the present border panel is
	 * ever hidden.
	 */
	private JPanel compPermanentBorderPanel, compPresentAddressPanel, compPermanentAddressPanel;

	private JPanel compPresentBorderPanel;

	/**
	 * Permanent-address lookups from display text to key, loaded for the logged-in user when the
	 * address tab is built and reloaded by the permanent state and district listeners; the save
	 * methods turn combo text into numeric ids through them.
	 */
	Map<String, String> complaintPermAddStateMap;
	Map<String, String> complaintPermAddDistrictMap;
	Map<String, String> complaintPermAddPoliceStationMap;
	/**
	 * The present-address maps start null and are only loaded by sameAsPermanentAddressNO or
	 * sameAsPermanentAddressYes and by the present item listeners, which is why setAddressData,
	 * interimSaveBothAddressData and the clear methods test them for null first.
	 */
	Map<String, String> complaintPresentAddCountryMap;

	Map<String, String> complaintPermanentAddCountryMap;
	Map<String, String> complaintPresentAddStateMap;
	Map<String, String> complaintPresentAddDistrictMap;
	Map<String, String> complaintPresentAddPoliceStationMap;

	/**
	 * Table of the complainant's ID types and numbers on the Other Information tab, backed by
	 * compOtherInfoTableModel.
	 */
	private javax.swing.JTable compOtherInfoIDNoTable;

	FirRegistrationBo firRegistrationBo;

	/**
	 * Mirror of the ID table rows as TableModelDto objects, appended by the Add button and by
	 * setData and emptied by the clear methods.
	 */
	private ArrayList<TableModelDto> tmdAL = new ArrayList<TableModelDto>();

	/**
	 * Despite its name this returns the tmdAL list, not the JTable, and it returns the live list,
	 * so changes a caller makes show up here.
	 */
	public ArrayList<TableModelDto> getCompOtherInfoIDNoTable() {
		return tmdAL;
	}

	public void setCompOtherInfoIDNoTable(ArrayList<TableModelDto> tmdAL) {
		this.tmdAL = tmdAL;
	}

	/**
	 * Resource key for the delete column header; both tables later look that column up by this
	 * localized header text.
	 */
	String FIR_Delete = "FIR_Delete";

	/**
	 * Resource key containing slashes; it supplies the village, town or city wording in validation
	 * messages and minimum-length checks.
	 */
	private String FIR_Village_Town_City = "FIR_Village/Town/City";

	/**
	 * The build loop reads names 1-6 (occupation, nationality, ID type, ID number, passport issue
	 * place and date); 12, 13, 4 and 16 name the four ID table columns and 15 captions the Add
	 * button.
	 */
	private String[] compOtherInfoLabelNames = { "", "FIR_OCCUPATION", "FIR_NATIONALITY", "FIR_IDTYPE", "FIR_IDNO",
			"FIR_PASSPORTISSUEPLACE", "FIR_PASSPORTISSURDATE", "FIR_RELIGION", "FIR_CATEGORY", "FIR_CASTE_TRIBE",
			"FIR_EDUCATION", "FIR_INCOMEGROUP", "FIR_S.NO.", "FIR_IDTYPE", "FIR_NO", "FIR_Add", FIR_Delete, };

	private DefaultTableModel compOtherInfoTableModel = new DefaultTableModel() {

		@Override
		public boolean isCellEditable(int row, int column) {
			logger.log(6, "is cell editable method");
			// Only column 3, the delete column, is editable, so a click there starts the delete
			// button editor while serial number, ID type and ID number stay read-only.
			boolean cellEditable = false;
			if (column == 3)
				cellEditable = true;
			return cellEditable;
		}
	};

	/**
	 * Present-address table model with thirteen columns, created in createComplainantAddressInfo;
	 * it is null until that builder has run.
	 */
	public DefaultTableModel complaintPresentAddressTableModel;

	public JTable complaintPresentAddressTable;

	public JScrollPane complaintAddressTableScrollPane;

	/**
	 * Shared by ButtonRenderer and ButtonEditor, which both wrap it in a new ImageIcon for the
	 * Edit column's button.
	 */
	private Image editButtonIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png"));

	/**
	 * Set to true by getSelectedRow and passed to AddressDialog.popUp when a present-address row
	 * is opened for editing.
	 */
	public boolean edit = false;

	private AddressDialog addressPopUp;

	/**
	 * Indexes 1-3 are the name fields, 4-5 the alias fields that the multiple-alias panel
	 * replaces, 6 relation type, 7-8 relative name and alias, 9 gender, 10-11 date of birth and
	 * age that agePanel replaces, 12 mobile, 13 landline, 14 e-mail and 15 the Clear caption.
	 */
	private String[] compPersonalInfoLabelNames = { "", "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME", "FIR_ALIAS1",
			"FIR_ALIAS2", "FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_RELATIVEALIASNAME", "FIR_GENDER",
			"FIR_DATEOFBIRTH", FIR_AGE, FIR_MOBILENO, FIR_LANDLINENO,
			"FIR_EMAILID", FIR_Clear, };

	private JLabel[] compPersonalInfoLabels;
	private JLabel[] compAddressInfoLabels;
	private JLabel[] compOtherInfoLabels;

	private JComboBox compPersonalInfoRelationTypeCombo, compPersonalInfoGenderCombo;
	/**
	 * Sized like compAddressLabelNames, but only indexes 7-11 hold combos, and 11 exists only to
	 * be hidden because the pincode uses a text field.
	 */
	private JComboBox[] compPresentAddressCombo, complaintPermanentAddressCombo;
	private JComboBox compOtherInfoNationalityCombo, compOtherInfoIDTypeCombo, otherInfoOccupationCombo,
			maritalStatusCombo;

	/**
	 * Public arrays indexed like their label-name arrays; the getters below return these same
	 * arrays, not copies.
	 */
	public JTextField[] compPersonalInfoTextField, compAddressInfoTextField, compPermanentAddressInfoTextField,
			compOtherInfoTextField;

	/**
	 * Published through setComplainantList when the other-information tab is built and emptied by
	 * the clear methods.
	 */
	private List<TableModelDto> compTableModelDtoList = new ArrayList<TableModelDto>();

	/**
	 * Screen size read once when the instance is created; width sizes the address and personal
	 * panels and height the personal tab panel.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();

	/**
	 * The DTO from the constructor; the builders also receive a firBaseDto parameter that their
	 * listeners use, while the save, validate and setData methods use this field, so the two
	 * should be the same object.
	 */
	private FirBaseDto firBaseDto;

	Map<String, String> globalPersonalInfoNationalityMap;
	Map<String, String> globalPersonalInfoIDMap;

	int height = (int) dimension.getHeight();

	JalvoviaLogger logger = JalvoviaLogger.getInstance();

	private JButton otherInfoClearButton;
	private JButton otherInfoSaveButton;
	private JButton personalInfoNextButton;
	private JButton personalInfoPreviousButton;
	private JButton otherInfoPreviousButton;
	private JButton compOtherInfoCalendarButton;
	private JButton personalInfoClearButton;
	private JButton compOtherInfoNoAddButton;
	private JButton otherInfoNextButton;
	private JButton personalInfoSaveButton;
	private JButton addressInfoClearButton;
	private JButton addressInfoAddButton;
	/**
	 * Never assigned, so dialogs shown with it get a null parent, which JOptionPane handles by
	 * using its default frame.
	 */
	private JFrame parent;

	Map<String, String> personalInfoCasteTribeMap;
	Map<String, String> personalInfoEducationMap;
	Map<String, String> personalInfoIncomeMap;
	Map<String, String> personalInfoOccupationMap;
	Map<String, String> personalInfoGenderMap;

	Map<String, String> personalInfoMaritalStatusMap;

	Map<String, String> personalInfoNationalityMap;
	Map<String, String> personalInfoIDMap;
	Map<String, String> personalInfoReligionMap;
	Map<String, String> personalInfoCategoryMap;

	/**
	 * Scratch list for combo tooltips that is replaced each time a combo is filled, so after any
	 * listener runs it holds that combo's items rather than relation types.
	 */
	private List personalInfoRelationArrayList;
	/**
	 * Permanent district and police station names gathered while building the address tab, used
	 * only for those combos' tooltip renderers.
	 */
	private List districtArrayList, psArrayList;
	/**
	 * Relation type display text to key; savePersonalInfoTabData stores the key found for the
	 * selected text.
	 */
	private Map<String, String> personalInfoRelationTypeMap;

	/**
	 * The mobile number is split over compPersonalInfoTextField[12] (country code) and this field
	 * (number); the landline over compPersonalInfoTextField[13] (country code),
	 * personalInfoLandLine1TextField (STD code) and personalInfoLandLine2TextField (number).
	 */
	JTextField personallInfoMobileTextField2;
	JTextField personalInfoLandLine1TextField;

	JTextField personalInfoLandLine2TextField;

	JTextField firComplaintUIDText;
	ResourceBundle resourceBundal;
	/**
	 * Never assigned, so it stays false; its only use is as the first argument of the personal
	 * panel's bevel border.
	 */
	private boolean rootPaneCheckingEnabled;

	/**
	 * Message area supplied by the caller and handed to the input validators, the LimitedDocument
	 * instances, the alias panel and the e-mail validator.
	 */
	JTextArea validationArea;

	private int width = (int) dimension.getWidth();

	FIRNewRegistration firNewRegistration;

	/**
	 * Focus order shared with the rest of the registration screen; createComplainantTab appends
	 * this form's components to it.
	 */
	IndexedFocusTraversalPolicy policy;

	JLabel firComplaintUIDLabel;

	JLabel maritalStatusLabels;

	/**
	 * ID rows as TPersonInfo, created empty in the constructor and filled by the Add button, the
	 * interim load and setData; after each change the whole list is stored into the complainant
	 * DTO as its other-info list.
	 */
	List<TPersonInfo> personInfoOtherList;

	/**
	 * Loads the lookup maps (countries, states, districts, police stations, occupations, ID types
	 * and so on) for the logged-in user.
	 */
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	/**
	 * The FIR content view, used for the linked-case text area and the file upload table.
	 */
	FIRContent fIRContent;
	/**
	 * Supplies the date-of-birth and year-of-birth fields that the personal validation, clear
	 * methods and preview read.
	 */
	private AgePanel agePanel;

	private CommonMultipleAlias commonMultipleAlias;

	private String FIR_Colony_Locality_Area = "FIR_Colony/Locality/Area";

	/**
	 * Issue place and date of the ID whose key is "1"; captured when such a row is added or loaded
	 * and read by saveOtherInfoData and saveComplainantPreview.
	 */
	private String passportIssuePlace;

	private String passportIssueDate;

	/**
	 * Raw list of TPersonInfo loaded by createComplainantPersonalInfo from the interim save;
	 * createComplainantOtherInfo reads it again for occupation and nationality, so the personal
	 * builder has to run first.
	 */
	List personInfoList;

	public JTextField[] getCompOtherInfoTextField() {
		return compOtherInfoTextField;
	}

	public void setCompOtherInfoTextField(JTextField[] compOtherInfoTextField) {
		this.compOtherInfoTextField = compOtherInfoTextField;
	}

	public JTextField[] getCompAddressInfoTextField() {
		return compAddressInfoTextField;
	}

	public void setCompAddressInfoTextField(JTextField[] compAddressInfoTextField) {
		this.compAddressInfoTextField = compAddressInfoTextField;
	}

	public JTextField[] getCompPersonalInfoTextField() {
		return compPersonalInfoTextField;
	}

	/**
	 * Present addresses shown in the address table, in row order. It starts empty and, for an
	 * interim-saved FIR, createComplainantAddressInfo sets it to the list returned by the
	 * complainant core DTO.
	 */
	private List<AddressDto> addressDtoList = new ArrayList<AddressDto>();

	/**
	 * When this hidden label holds text, clearAllComplainantTabFromPO empties the form; when it is
	 * empty that method does nothing.
	 */
	public JLabel linkPoliceOfficerCD = new JLabel();

	public FIRComplainant(FirBaseDto firBaseDto, JTextArea validationArea, IndexedFocusTraversalPolicy policy,
						  FIRContent fIRContent) {
		// Stores the DTO, message area, focus policy and content view and loads the bundle; no
		// widget exists until createComplainantTab runs.
		logger.log(6, "Fir Complaint Constructor FIRComplainant(FirBaseDto firBaseDto, JTextArea validationArea) ");

		this.firBaseDto = firBaseDto;
		// The base name already carries the locale and getBundle adds locale suffixes on top: for
		// locale en_US the base name is "properties.FIRProperties_en_US", and ResourceBundle tries
		// that name with "_en_US" and "_en" appended among its candidates before ending with the
		// base name alone. When none is found getBundle throws MissingResourceException.
		String propFileName = "properties.FIRProperties_" + firBaseDto.getLoggedInUserDto().getLocale();

		resourceBundal = ResourceBundle.getBundle(propFileName, firBaseDto.getLoggedInUserDto().getLocale());
		this.validationArea = validationArea;

		// Created here so the Add button, the loaders and the clear methods can use it before any
		// ID row exists.
		personInfoOtherList = new ArrayList<TPersonInfo>();
		this.policy = policy;
		this.fIRContent = fIRContent;
	}


	/**
	 * Builds the address sub-tab: a permanent block at the top, a present block below it that
	 * stays hidden until a same-as button is chosen, and a table of added present addresses. It
	 * needs complainantFIRTabPane and complainantTabPanel from createComplainantTab and becomes
	 * tab index 1 because the personal builder has already added index 0. Saved addresses are
	 * loaded at the end, after the item listeners exist, so loading them fires those listeners.
	 */
	public void createComplainantAddressInfo (final FirBaseDto firBaseDto) {
		logger.log(6,"create complainant address info tab "
				+ "method createComplainantAddressInfo(final FirBaseDto firBaseDto)");

		compAddressInfoLabels = new JLabel[compAddressLabelNames.length];
		compAddressInfoTextField = new JTextField[compAddressLabelNames.length];

		compAddressPanel = new JPanel();
		compAddressPanel.setLayout(null);
		// The outer panel spans the screen width and 560 pixels; with a null layout every child
		// below is placed by its own setBounds.
		compAddressPanel.setBounds(0, 1, width, 560);
		compAddressPanel.setBackground(Color.WHITE);


		compPresentAddressPanel = new JPanel();
		compPresentAddressPanel.setLayout(null);
		compPermanentAddressPanel = new JPanel();
		compPermanentAddressPanel.setLayout(null);

		compPresentAddressPanel.setBounds(4, 15, 930, 150);
		compPermanentAddressPanel.setBounds(4, 18, 930, 160 );
		compPermanentAddressPanel.setBackground(Color.WHITE);

		// Only slot 2 is made here. The panel's preferred height of 700 is taller than the
		// 520-pixel tab pane, so the always-on vertical scrollbar lets the lower part of the tab,
		// including the table at y 410, be reached.
		for(int t=2;t<3;t++) {
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.WHITE);
			complainantTabPanel[t].setLayout(null);
			complainantTabPanel[t].setPreferredSize(new Dimension(950, 700));
			JScrollPane js1 = new JScrollPane(complainantTabPanel[t], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			js1.setBounds(0, 0, 950, 450);
			complainantFIRTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]), js1);
		}



		compAddressButton = new JButton[comPersonButton.length];
		// The four buttons sit 85 pixels apart on one row: Previous at x 645, Save at 730, Clear
		// at 815 and Next at 900.
		for(int i=1;i<comPersonButton.length;i++) {
			compAddressButton[i]=new JButton(comPersonButton[i]);
			compAddressButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			compAddressButton[i].setBackground(buttonBackGround);
			compAddressButton[i].setForeground(foreGround);
			compAddressButton[i].setBorder(buttonBorder);
			if(i==1){
				compAddressButton[i].setBounds(645, 365, 80, 25);
			}
			else if(i==2){
				compAddressButton[i].setBounds(730, 365, 80, 25);
			}

			else if(i==3){
				compAddressButton[i].setBounds(815, 365, 80, 25);
			}
			else if(i==4){
				compAddressButton[i].setBounds(900, 365, 80, 25);
			}
		}

		complainantTabPanel[2].add( compAddressPanel );

		compAddressInfoLabels = new JLabel[compAddressLabelNames.length];
		compAddressInfoTextField = new JTextField[compAddressLabelNames.length];
		compPermanentAddressInfoTextField = new JTextField[compAddressLabelNames.length];

		compPresentBorderPanel = new JPanel();
		compPresentBorderPanel.setLayout(null);
		// The present block's title comes from the bundle and the block starts at y 190, below the
		// permanent block.
		TitledBorder leftGDBorder =BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		compPresentBorderPanel.setBounds(5, 190, 940, 171);
		compPresentBorderPanel.setBackground(Color.white.brighter());
		compPresentBorderPanel.setBorder(leftGDBorder);
		compPresentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		compAddressPanel.add(compPresentBorderPanel);
		compPresentBorderPanel.add(compPresentAddressPanel);
		// Stays hidden until the Yes or No handler, setData or the saved-address load shows it.
		compPresentBorderPanel.setVisible(false);

		// For permanent address border panel
		compPermanentBorderPanel = new JPanel();
		compPermanentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 =BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PERMANENTADDRESS"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		compPermanentBorderPanel.setBackground(Color.white.brighter());
		compPermanentBorderPanel.setBorder(leftGDBorder1);
		compPermanentBorderPanel.setBounds(5, 2, 940, 185);
		compPermanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		compAddressPanel.add(compPermanentBorderPanel);
		compPermanentBorderPanel.add(compPermanentAddressPanel);
		// The permanent block is always visible, so the permanent address is entered first and
		// only then is the same-as choice made.
		compPermanentBorderPanel.setVisible(true);




		complainantTabPanel[2].setLayout(null);

		compAddressSFPYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_SameAsPermanentYesRadioBtn"));
		compAddressSFPNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_SameAsPermanentNoRadioBtn"));
		compAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		compAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		compPresentAddressCombo = new JComboBox[compAddressLabelNames.length];
		complaintPermanentAddressCombo = new JComboBox[compAddressLabelNames.length];

		// Rows step 23 pixels, so field i sits at y 23*i: house number at 23 and row 6 at 138. Row
		// 4 gets a red asterisk as mandatory; row 6 only keeps the indexes aligned with the
		// permanent block, where it holds the radio buttons, so here its label and field are
		// hidden.
		for(int i=1;i<7;i++) {

			compAddressInfoLabels[i]=new JLabel(resourceBundal.getString(compAddressLabelNames[i]));
			compAddressInfoTextField[i] = new JTextField();
			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoLabels[i].setBounds(15, 23 * i, 200, 20);
			if(i==4){
				compAddressInfoLabels[i].setText("<html><body>"+resourceBundal.getString(compAddressLabelNames[i])+ "<font color='red'>" + " *" + "</font></body></html>");
			}
			if(i==6){
				compAddressInfoLabels[i].hide();
				compAddressInfoLabels[i].setText("<html><body>"+resourceBundal.getString(compAddressLabelNames[i])+ "<font color='red'>"+" *"+"</font></body></html>");
				compAddressInfoTextField[i].hide();
			}
			compAddressInfoTextField[i].setBounds(150, 23 * i, 200, 20);

			compPresentAddressPanel.add(compAddressInfoLabels[i]);
			compPresentAddressPanel.add(compAddressInfoTextField[i]);
		}
		// The second column restarts at the top because y is 23*i - 138: country (i=7) lands at
		// 23, police station (i=10) at 92 and pincode (i=11) at 115. For 7-10 the text field is
		// added without bounds, so in this null layout it has zero size and only the combo shows;
		// for 11 the combo is hidden and the text field shows.
		for(int i=7;i<12;i++)
		{
			compAddressInfoLabels[i]=new JLabel( resourceBundal.getString(compAddressLabelNames[i]));
			compPresentAddressCombo[i] = new JComboBox();
			compPresentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			compPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPresentAddressCombo[i].setBackground(Color.WHITE);
			compAddressInfoTextField[i] = new JTextField();
			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoLabels[i].setBounds(445, 23 * i - 138,180, 20);
			compPresentAddressCombo[i].setBounds(650, 23 * i - 138,200, 20);
			// Country, state and district get the red asterisk; the police station is optional.
			if(i==7||i==8||i==9)
			{
				compAddressInfoLabels[i].setText("<html><body>"+resourceBundal.getString(compAddressLabelNames[i])+ "<font color='red'>" + " *" + "</font></body></html>");
			}
			if(i==11)
			{
				compAddressInfoTextField[i].setBounds(650, 23 * i -138, 200, 20);
				compPresentAddressCombo[i].hide();
			}

			compPresentAddressPanel.add(compAddressInfoLabels[i]);
			compPresentAddressPanel.add(compAddressInfoTextField[i]);
			compPresentAddressPanel.add(compPresentAddressCombo[i]);
		}

		// validation
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compAddressInfoTextField[1], resourceBundal.getString(compAddressLabelNames[1]),validationArea);// house no
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compAddressInfoTextField[2], resourceBundal.getString(compAddressLabelNames[2]),validationArea);// street name
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compAddressInfoTextField[3], resourceBundal.getString(FIR_Colony_Locality_Area),validationArea); // colony
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compAddressInfoTextField[4], resourceBundal.getString(compAddressLabelNames[5]),validationArea); // village name
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compAddressInfoTextField[5], resourceBundal.getString(FIR_Colony_Locality_Area),validationArea); 
		// The pincode field accepts digits on key press, which is what the Integer.parseInt calls
		// in the save methods depend on.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(compAddressInfoTextField[11], resourceBundal.getString("FIR_Pincode"),validationArea);// pincode
		// Each setDocument replaces the field's Document, so if the same field later gets another
		// setDocument, the later one is the one in effect.
		compAddressInfoTextField[1].setDocument(new LimitedDocument(10,validationArea));
		compAddressInfoTextField[2].setDocument(new LimitedDocument(30,validationArea));
		compAddressInfoTextField[3].setDocument(new LimitedDocument(30,validationArea));
		compAddressInfoTextField[4].setDocument(new LimitedDocument(30,validationArea));
		compAddressInfoTextField[5].setDocument(new LimitedDocument(30,validationArea));
		compAddressInfoTextField[11].setDocument(new LimitedDocument(6,validationArea));

		// Both buttons share one group; setSelected on either, as the clear and load code does,
		// moves the selection without firing their action listeners.
		compAddressBtnGroup = new ButtonGroup();
		compAddressBtnGroup.add(compAddressSFPYesRadioBtn);
		compAddressBtnGroup.add(compAddressSFPNoRadioBtn);

		compPermanentAddressPanel.add(compAddressSFPYesRadioBtn);
		compPermanentAddressPanel.add(compAddressSFPNoRadioBtn);

		// These labels go into the same compAddressInfoLabels slots the present loop filled; the
		// present labels stay on their panel, but from here on the array refers to the permanent
		// ones.
		for(int i=1;i<7;i++)
		{
			compAddressInfoLabels[i]=new JLabel(resourceBundal.getString(compAddressLabelNames[i]));
			compPermanentAddressInfoTextField[i] = new JTextField();
			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoLabels[i].setBounds(15, 23 * i,180, 20);
			if(i==4){
				compAddressInfoLabels[i].setText("<html><body>"+resourceBundal.getString(compAddressLabelNames[i])+ "<font color='red'>" + " *" + "</font></body></html>");
			}
			// In the permanent block row 6 shows the mandatory same-as label with Yes at x 255 and
			// No at x 305, while its text field is hidden.
			if(i==6){
				compAddressInfoLabels[i].setText("<html><body>"+resourceBundal.getString(compAddressLabelNames[i])+ "<font color='red'>"+" *"+"</font></body></html>");
				compAddressInfoLabels[i].setBounds(15, 23 * i,190, 20);
				compAddressSFPYesRadioBtn.setBounds(255, 23 * i,50, 20);
				compAddressSFPNoRadioBtn.setBounds(305, 23 * i,50, 20);
				compAddressSFPYesRadioBtn.setBackground(Color.WHITE);
				compAddressSFPNoRadioBtn.setBackground(Color.WHITE);
				compPermanentAddressInfoTextField[i].hide();
			}
			compPermanentAddressInfoTextField[i].setBounds(150, 23 * i, 200, 20);

			compPermanentAddressPanel.add(compAddressInfoLabels[i]);
			compPermanentAddressPanel.add(compPermanentAddressInfoTextField[i]);
		}

		// Same layout rule as the present column, with the combos at x 640 instead of 650.
		for(int i=7;i<12;i++)
		{
			compAddressInfoLabels[i]=new JLabel( resourceBundal.getString(compAddressLabelNames[i]));
			compPermanentAddressInfoTextField[i] = new JTextField();
			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoLabels[i].setBounds(450, 23 * i-138,180, 20);
			complaintPermanentAddressCombo[i] = new JComboBox();
			complaintPermanentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			complaintPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complaintPermanentAddressCombo[i].setBackground(Color.WHITE);
			complaintPermanentAddressCombo[i].setBounds(640, 23 * i-138,200, 20);
			if(i==7||i==8||i==9)
			{
				compAddressInfoLabels[i].setText("<html><body>"+ resourceBundal.getString(compAddressLabelNames[i])+"<font color='red'>"+" *"+"</font></body></html>");
			}

			if(i==11)
			{
				compPermanentAddressInfoTextField[i].setBounds(640, 23 * i -138, 200, 20);
				complaintPermanentAddressCombo[i].hide();
			}

			compPermanentAddressPanel.add(compAddressInfoLabels[i]);
			compPermanentAddressPanel.add(complaintPermanentAddressCombo[i]);
			compPermanentAddressPanel.add(compPermanentAddressInfoTextField[i]);
		}

		// An interim-saved FIR is recognised by a non-null, non-empty temporary registration
		// number; its saved addresses become addressDtoList before the delete editor below is
		// handed that list.
		if(firBaseDto.getTempRegistrationNumber() != null && 
				! "".equals(firBaseDto.getTempRegistrationNumber())){
			addressDtoList =  firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList();
		}	

		// Only columns 11 (Edit) and 12 (Delete) are editable, so clicks there reach their button
		// editors while the address text stays read-only.
		complaintPresentAddressTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				logger.log(6,"Inside isCellEditable(int row, int column)");
				if(column != 11 && column != 12){
					return false;
				}
				return true;
			}
		};

		// Thirteen columns in a fixed order; the Add button, addPresentAddressToTable and the
		// saved-address load all add rows in this order, ending with two empty strings for Edit
		// and Delete.
		complaintPresentAddressTable = new JTable(complaintPresentAddressTableModel);
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_S.NO."));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_HouseNo"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_StreetName"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_ColonyLocalityArea"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_VillageTownCity"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_TehsilBlockMandal"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_Country"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_State"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_District"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_PoliceStation"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_Pincode"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("NCR_Edit"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString(FIR_Delete));
		// With auto-resize off the preferred widths are used as set:
		// 50+50+70+105+90+105+70+70+70+100+50+50+50 = 930 pixels, matching the 930-pixel header
		// and fitting the 933-pixel scroll pane.
		complaintPresentAddressTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		complaintPresentAddressTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		complaintPresentAddressTable.getColumnModel().getColumn(1).setPreferredWidth(50);
		complaintPresentAddressTable.getColumnModel().getColumn(2).setPreferredWidth(70);
		complaintPresentAddressTable.getColumnModel().getColumn(3).setPreferredWidth(105);
		complaintPresentAddressTable.getColumnModel().getColumn(4).setPreferredWidth(90);
		complaintPresentAddressTable.getColumnModel().getColumn(5).setPreferredWidth(105);
		complaintPresentAddressTable.getColumnModel().getColumn(6).setPreferredWidth(70);
		complaintPresentAddressTable.getColumnModel().getColumn(7).setPreferredWidth(70);
		complaintPresentAddressTable.getColumnModel().getColumn(8).setPreferredWidth(70);
		complaintPresentAddressTable.getColumnModel().getColumn(9).setPreferredWidth(100);
		complaintPresentAddressTable.getColumnModel().getColumn(10).setPreferredWidth(50);
		complaintPresentAddressTable.getColumnModel().getColumn(11).setPreferredWidth(50);
		complaintPresentAddressTable.getColumnModel().getColumn(12).setPreferredWidth(50);
		complaintPresentAddressTable.setRowHeight(20);
		complaintPresentAddressTable.setSelectionBackground(Color.WHITE);
		JTableHeader anHeader = complaintPresentAddressTable.getTableHeader();
		// Reordering is off because columns are also addressed by position through
		// getColumnModel().getColumn(n), which counts view positions; a dragged column would
		// change what those positions mean.
		complaintPresentAddressTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(930, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		complaintPresentAddressTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		complaintAddressTableScrollPane = new JScrollPane(complaintPresentAddressTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		complaintAddressTableScrollPane.setBounds(15, 410, 933, 130);
		// getColumn finds a column by its identifier, which for columns added through addColumn is
		// the header text, so the localized delete header has to be unique in this table.
		complaintPresentAddressTable.getColumn(resourceBundal.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
		// The editor is given the list object addressDtoList refers to at this moment; if the
		// field is later pointed at another list, this editor keeps working on the old one.
		complaintPresentAddressTable.getColumn(resourceBundal.getString(FIR_Delete)).setCellEditor(
				new DeleteButtonEditorUpdated(new JCheckBox(), complaintPresentAddressTable,complaintPresentAddressTableModel,(Object) addressDtoList));
		// Edit uses the inner ButtonRenderer and ButtonEditor; pressing it opens the address
		// dialog for the selected row through getSelectedRow.
		complaintPresentAddressTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellRenderer(new ButtonRenderer());
		complaintPresentAddressTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));
		compAddressPanel.add(complaintAddressTableScrollPane);

		//add Validation
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compPermanentAddressInfoTextField[1], resourceBundal.getString(compAddressLabelNames[1]),validationArea);// house no
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compPermanentAddressInfoTextField[2], resourceBundal.getString(compAddressLabelNames[2]),validationArea);// street name
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compPermanentAddressInfoTextField[3], resourceBundal.getString(FIR_Colony_Locality_Area),validationArea); // colony
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compPermanentAddressInfoTextField[4], resourceBundal.getString(compAddressLabelNames[5]),validationArea); // village name
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compPermanentAddressInfoTextField[5], resourceBundal.getString(FIR_Colony_Locality_Area),validationArea);
		// The permanent pincode also accepts digits only, with its own message key.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(compPermanentAddressInfoTextField[11], resourceBundal.getString("FIR_Comp_Message_Pincode_Permanent"),validationArea);// pincode
		compPermanentAddressInfoTextField[1].setDocument(new LimitedDocument(10,validationArea));
		compPermanentAddressInfoTextField[2].setDocument(new LimitedDocument(30,validationArea));
		compPermanentAddressInfoTextField[3].setDocument(new LimitedDocument(30,validationArea));
		compPermanentAddressInfoTextField[4].setDocument(new LimitedDocument(30,validationArea));
		compPermanentAddressInfoTextField[5].setDocument(new LimitedDocument(30,validationArea));
		compPermanentAddressInfoTextField[11].setDocument(new LimitedDocument(6,validationArea));



		compPresentAddressPanel.setBackground(Color.WHITE);	
		// for Country
		complaintPermanentAddCountryMap =  jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		complaintPermanentAddressCombo[7].setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(complaintPermanentAddCountryMap), 1));
		complaintPermanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// setSelectedItem on a non-editable combo only takes effect when the item is already in
		// its list, so the call inside the loop selects the country keyed "80" on the pass after
		// that country was added. Empty display values are never added.
		for (Iterator it = complaintPermanentAddCountryMap.values().iterator(); it.hasNext();) {
			Object values  = (String) it.next();
			complaintPermanentAddressCombo[7].setSelectedItem(complaintPermanentAddCountryMap.get(String.valueOf(80)));
			if(! values.toString().isEmpty())
				complaintPermanentAddressCombo[7].addItem(values);
		}

		// for State
		complaintPermAddStateMap =  new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		personalInfoRelationArrayList = new ArrayList<String>();
		Iterator<?> permIterator = complaintPermAddStateMap.values().iterator();
		while (permIterator.hasNext()) {
			Object values  = (String) permIterator.next();
			complaintPermanentAddressCombo[8].setSelectedItem
			(complaintPermAddStateMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId())));
			if(! values.toString().isEmpty()){
				complaintPermanentAddressCombo[8].addItem(values);
				personalInfoRelationArrayList.add(values.toString());
			}
		}
		ComboBoxToolTip rendererPermAddState = new ComboBoxToolTip(personalInfoRelationArrayList, 1);
		complaintPermanentAddressCombo[8].setRenderer(rendererPermAddState);

		// for District
		complaintPermAddDistrictMap =  jalvoviaGenericUtilityBo.loadDistrictComboItem(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId()),CCTNSAPP.getLoggedInUserDto());
		districtArrayList = new ArrayList<String>();
		Iterator permDisItr = complaintPermAddDistrictMap.values().iterator();
		while (permDisItr.hasNext()) {
			Object values  = (String) permDisItr.next();
			complaintPermanentAddressCombo[9].setSelectedItem
			(complaintPermAddDistrictMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId())));
			if(! values.toString().isEmpty()){
				complaintPermanentAddressCombo[9].addItem(values);
				districtArrayList.add(values.toString());
			}
		}
		ComboBoxToolTip rendererPermAddDistrict = new ComboBoxToolTip(districtArrayList, 1);
		complaintPermanentAddressCombo[9].setRenderer(rendererPermAddDistrict);

		// for Police station
		complaintPermAddPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(
				String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId()),CCTNSAPP.getLoggedInUserDto());
		// Police stations come from the logged-in user's district, with the user's own police
		// station preselected.
		psArrayList = new ArrayList<String>();
		Iterator permPoliceIterator = complaintPermAddPoliceStationMap.values().iterator();
		while (permPoliceIterator.hasNext()) {
			Object values  = (String) permPoliceIterator.next();
			complaintPermanentAddressCombo[10].setSelectedItem
			(complaintPermAddPoliceStationMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId())));
			if(! values.toString().isEmpty()){
				complaintPermanentAddressCombo[10].addItem(values);
				psArrayList.add(values.toString());
			}
		}
		ComboBoxToolTip rendererPermAddPoliceStation = new ComboBoxToolTip(psArrayList, 1);
		complaintPermanentAddressCombo[10].setRenderer(rendererPermAddPoliceStation);



		//Add Action Listener for Previous, Save, Next and Clear Button
		compAddressButton[1].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"complaint address previous button action listener");
				// Previous goes to sub-tab 0, personal information.
				complainantFIRTabPane.setSelectedIndex(0);
			}
		});
		compAddressButton[2].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"complaint address save button action listener");
	         // Save validates according to the chosen radio button before writing; with neither
	         // chosen nothing is saved.
	         saveAddressData();

			}
		});


		compAddressButton[4].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"complaint address next button action listener");
				// Next goes to sub-tab 2, other information.
				complainantFIRTabPane.setSelectedIndex(2);
			}
		});

		compAddressButton[3].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"complaint address clear button action listener");
				for (int i = 1; i < 6; i++) {
					compAddressInfoTextField[i].setText(null);
				}
				compPresentAddressCombo[7].setSelectedIndex(0);
				// Resetting the state combo to its prompt fires the present state listener, whose
				// prompt branch empties district and police station down to the prompt.
				compPresentAddressCombo[8].setSelectedIndex(0);
				compPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				compPresentAddressCombo[10].removeAllItems();
				compPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				compAddressInfoTextField[11].setText(null);
				
				for (int i = 1; i < 6; i++) {
					compAddressInfoTextField[i].setText(null);
				}
				
				complaintPermanentAddressCombo[7].setSelectedIndex(0);
				complaintPermanentAddressCombo[8].setSelectedIndex(0);
				complaintPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				complaintPermanentAddressCombo[10].removeAllItems();
				complaintPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				compAddressInfoTextField[11].setText(null);
				
				// setSelected marks Yes without firing its action listener, so the
				// permanent-to-present copy in the Yes handler does not run from here.
				compAddressSFPYesRadioBtn.setSelected(true);
				
				for (int x = 1; x < 6; x++) {
					compPermanentAddressInfoTextField[x].setText(null);
				}
			
				compPermanentAddressInfoTextField[11].setText(null);
			}
		});

		// Present address country item listener
		compPresentAddressCombo[7].addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				logger.log(6, " Inside present address Country combo");
				if ((compPresentAddressCombo[7].getSelectedItem() != null)
						&& (!compPresentAddressCombo[7].getSelectedItem()
								.toString().equalsIgnoreCase(CCTNSAPP
										.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))) {
					String actionTakenValue = compPresentAddressCombo[7]
							.getSelectedItem().toString();
					// The country keyed "80" enables state, district and police station and loads
					// the state list; any other country instead loads states, selects the entries
					// stored under key "0" in the state, district and police station maps and
					// disables those three combos.
					if (actionTakenValue.equalsIgnoreCase(complaintPresentAddCountryMap
							.get(String.valueOf("80")))) {
						for (int i=8; i <= 10; i++) {
							compPresentAddressCombo[i].setEnabled(true);
						}

						compPresentAddressCombo[8].removeAllItems();
						complaintPresentAddStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
						compPresentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						personalInfoRelationArrayList = new ArrayList<String>();
						for (Iterator it = complaintPresentAddStateMap.values().iterator(); it.hasNext();) {
							Object values = (String) it.next();
							if (!values.toString().isEmpty()) {
								compPresentAddressCombo[8].addItem(values);
								personalInfoRelationArrayList.add(values.toString());
							}
						}
						ComboBoxToolTip rendererAddState = 
								new ComboBoxToolTip(personalInfoRelationArrayList, 1);
						compPresentAddressCombo[8].setRenderer(rendererAddState);

					}

					else{

						complaintPresentAddStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
						compPresentAddressCombo[8].removeAllItems();
						compPresentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						personalInfoRelationArrayList = new ArrayList<String>();
						for (Iterator it = complaintPresentAddStateMap.values().iterator(); it.hasNext();) {
							Object values = (String) it.next();
							if (!values.toString().isEmpty()) {
								compPresentAddressCombo[8].addItem(values);
								personalInfoRelationArrayList.add(values.toString());
							}
						}
						ComboBoxToolTip rendererCFIRState = 
								new ComboBoxToolTip(personalInfoRelationArrayList, 1);
						compPresentAddressCombo[8].setRenderer(rendererCFIRState);

						// addItem comes first because setSelectedItem only selects an item already
						// in the list.
						compPresentAddressCombo[8].addItem(complaintPresentAddStateMap.get(String.valueOf(0)));
						compPresentAddressCombo[8].setSelectedItem(complaintPresentAddStateMap.get(String.valueOf(0)));

						// for district & P.S.
						compPresentAddressCombo[9].addItem(complaintPresentAddDistrictMap.get(String.valueOf(0)));
						compPresentAddressCombo[9].setSelectedItem(complaintPresentAddDistrictMap.get(String.valueOf(0)));


						compPresentAddressCombo[10].addItem(complaintPresentAddPoliceStationMap.get(String.valueOf(0)));
						compPresentAddressCombo[10].setSelectedItem(complaintPresentAddPoliceStationMap.get(String.valueOf(0)));
						

						for (int i = 8; i <= 10; i++) {
							compPresentAddressCombo[i].setEnabled(false);
						}

					}
				}
			}
		});

		// Present address state item listener
		compPresentAddressCombo[8].addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				logger.log(6, " Item listener ofpresent address state combo");
				if ((compPresentAddressCombo[8].getSelectedItem() != null)
						&& (!compPresentAddressCombo[8].getSelectedItem()
								.toString().equalsIgnoreCase(CCTNSAPP
										.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))) {
					// The selected state text is turned back into its key, and the districts for
					// that key replace the district list, headed by the prompt.
					String stateValue = compPresentAddressCombo[8]
							.getSelectedItem().toString();

					ViewUtils view = new ViewUtils();
					String stateCode = view.getKeyForValue(
							complaintPresentAddStateMap, stateValue);
					complaintPresentAddDistrictMap = jalvoviaGenericUtilityBo
							.loadDistrictComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());
					compPresentAddressCombo[9].removeAllItems();
					compPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					personalInfoRelationArrayList = new ArrayList<String>();
					for (Iterator it = complaintPresentAddDistrictMap
							.values().iterator(); it.hasNext();) {
						Object values = (String) it.next();
						if (!values.toString().isEmpty()) {
							compPresentAddressCombo[9].addItem(values);
							personalInfoRelationArrayList.add(values.toString());
						}
					}
					ComboBoxToolTip renderer = new ComboBoxToolTip(
							personalInfoRelationArrayList, 1);
					compPresentAddressCombo[9].setRenderer(renderer);
				} else {
					compPresentAddressCombo[9].removeAllItems();
					compPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					compPresentAddressCombo[10].removeAllItems();
					compPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

				}

			}
		});

		// Present address district item listener
		compPresentAddressCombo[9].addItemListener(new ItemListener() {

			public void itemStateChanged(ItemEvent ie) {
				logger.log(6, " Item listener ofpresent address district combo");
				if ((compPresentAddressCombo[9].getSelectedItem() != null)
						&& (!compPresentAddressCombo[9].getSelectedItem()
								.toString().equalsIgnoreCase(CCTNSAPP
										.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))) {
					// Same pattern one level down: the district's key decides which police
					// stations are loaded into the police station list.
					String districtValue = (String) compPresentAddressCombo[9]
							.getSelectedItem();

					compPresentAddressCombo[10].removeAllItems();
					compPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					ViewUtils view = new ViewUtils();
					String districtCode = view.getKeyForValue(
							complaintPresentAddDistrictMap, districtValue);
					complaintPresentAddPoliceStationMap = jalvoviaGenericUtilityBo
							.loadPoliceStationForDistrictComboItems(districtCode,CCTNSAPP.getLoggedInUserDto());
					personalInfoRelationArrayList = new ArrayList<String>();
					for (Iterator it = complaintPresentAddPoliceStationMap
							.values().iterator(); it.hasNext();) {
						Object values = (String) it.next();
						if (!values.toString().isEmpty()) {
							compPresentAddressCombo[10].addItem(values);
							personalInfoRelationArrayList.add(values.toString());
						}
					}
					ComboBoxToolTip renderer = new ComboBoxToolTip(
							personalInfoRelationArrayList, 1);
					compPresentAddressCombo[10].setRenderer(renderer);
				}
			}
		});


		// for Complaint permanent Address Country Combo
		complaintPermanentAddressCombo[7].addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				logger.log(6, " Item listener ofpermanent address Country combo");
				// Unlike the present country listener only a null selection is ignored here, so
				// choosing the prompt takes the else branch.
				if ((complaintPermanentAddressCombo[7].getSelectedItem() != null)) {
					String actionTakenValue = complaintPermanentAddressCombo[7]
							.getSelectedItem().toString();

					if (actionTakenValue.equalsIgnoreCase(complaintPermanentAddCountryMap
							.get(String.valueOf("80"))))
					{
						complaintPermanentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						complaintPermanentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						// The state list is rebuilt from the complaintPermAddStateMap already
						// loaded, without a new lookup, and the three combos are enabled
						// afterwards.
						complaintPermanentAddressCombo[8].removeAllItems();
						complaintPermanentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						personalInfoRelationArrayList = new ArrayList<String>();
						for (Iterator it = complaintPermAddStateMap.values().iterator(); it.hasNext();) {
							Object values = (String) it.next();
							if (!values.toString().isEmpty()) {
								complaintPermanentAddressCombo[8].addItem(values);
								personalInfoRelationArrayList.add(values.toString());
							}
						}
						ComboBoxToolTip rendererAddState = new ComboBoxToolTip(
								personalInfoRelationArrayList, 1);
						complaintPermanentAddressCombo[8].setRenderer(rendererAddState);

						for (int i=8; i <= 10; i++) {
							complaintPermanentAddressCombo[i].setEnabled(true);
						}	
					}
					else{
						// Adds and selects the entries stored under key "0" in the current
						// permanent maps, then disables state, district and police station.
						complaintPermanentAddressCombo[8].addItem(complaintPermAddStateMap.get(String.valueOf(0)));
						complaintPermanentAddressCombo[8].setSelectedItem(complaintPermAddStateMap.get(String.valueOf(0)));

						// for district & P.S.
						complaintPermanentAddressCombo[9].addItem(complaintPermAddDistrictMap.get(String.valueOf(0)));
						complaintPermanentAddressCombo[9].setSelectedItem(complaintPermAddDistrictMap.get(String.valueOf(0)));


						complaintPermanentAddressCombo[10].addItem(complaintPermAddPoliceStationMap.get(String.valueOf(0)));
						complaintPermanentAddressCombo[10].setSelectedItem(complaintPermAddPoliceStationMap.get(String.valueOf(0)));

						for (int i = 8; i <= 10; i++) {
							complaintPermanentAddressCombo[i].setEnabled(false);
						}
					}
				}
			}
		});


		compAddressSFPYesRadioBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"complaint same as permanent yes radio button action listener");
				// Acts only when the mandatory permanent fields are filled; otherwise it shows a
				// message, clears both radio buttons and hides the present block.
				if (e.getSource() == compAddressSFPYesRadioBtn) {
					if(checkMandatoryFields()){
						//Yes
						addressInfoAddButton.setVisible(true);
						compPresentBorderPanel.setVisible(true);
						sameAsPermanentAddressYes();
						// Walking the indexes upward matters: selecting the country fires the
						// present country listener, which loads the state list before state is
						// selected, and the state selection loads districts before district is
						// selected, so each copied selection finds its item. Index 6 is skipped,
						// and 11 fails the i != 11 test and drops through to the text copy, so the
						// pincode is copied and disabled like fields 1-5.
						for (int i = 1; i <= 11; i++) {
							if (i >= 6 && i != 11) {
								if(i > 6 && i != 11){ // Combo
									compPresentAddressCombo[i].setSelectedItem(complaintPermanentAddressCombo[i].getSelectedItem());
									compPresentAddressCombo[i].setEnabled(false);
								}
								continue;
							}
							compAddressInfoTextField[i].setText(compPermanentAddressInfoTextField[i].getText());
							compAddressInfoTextField[i].setEnabled(false);
						}
						complaintAddressTableScrollPane.setVisible(true);
					}
					else{
						JOptionPane.showMessageDialog(new JFrame(),
								resourceBundal.getString("Fir_Enter_Mandatory_Fields"),
								resourceBundal.getString(FIR_ADDRESS),JOptionPane.INFORMATION_MESSAGE);
						compAddressBtnGroup.clearSelection();
						compPresentBorderPanel.setVisible(false);
					}
				}
			}
		});

		compAddressSFPNoRadioBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"complaint same as permanent no radio button action listener");
				if (e.getSource() == compAddressSFPNoRadioBtn) {
					// No shows the present block, the Add button and the table;
					// sameAsPermanentAddressNO then clears and enables the present fields and
					// reloads its country list.
					addressInfoAddButton.setVisible(true);
					compPresentBorderPanel.setVisible(true);
					complaintAddressTableScrollPane.setVisible(true);
					//No
					sameAsPermanentAddressNO();
				}
			}
		});

	
		// Permanent address state listener
		complaintPermanentAddressCombo[8].addItemListener(new ItemListener() {

			public void itemStateChanged(ItemEvent ie) {
				// Each permanent state change reloads complaintPermAddDistrictMap from the
				// selected state's key, so the map the save methods read belongs to the state on
				// screen.
				if ((complaintPermanentAddressCombo[8].getSelectedItem() != null)) {
					String stateValue = complaintPermanentAddressCombo[8].getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					String stateCode = view.getKeyForValue(complaintPermAddStateMap, stateValue);
					complaintPermAddDistrictMap = jalvoviaGenericUtilityBo
							.loadDistrictComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());
					complaintPermanentAddressCombo[9].removeAllItems();
					complaintPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					personalInfoRelationArrayList = new ArrayList<String>();
					for (Iterator it = complaintPermAddDistrictMap.values().iterator(); it.hasNext();) {
						Object values = (String) it.next();
						if (!values.toString().isEmpty()) {
							complaintPermanentAddressCombo[9].addItem(values);
							personalInfoRelationArrayList.add(values.toString());

						}

					}
					ComboBoxToolTip renderer = new ComboBoxToolTip(
							personalInfoRelationArrayList, 1);
					complaintPermanentAddressCombo[9].setRenderer(renderer);
				}
			}
		});


		// Permanent address district listener
		complaintPermanentAddressCombo[9].addItemListener(new ItemListener() {

			public void itemStateChanged(ItemEvent ie) {

				if ((complaintPermanentAddressCombo[9].getSelectedItem() != null)) {
					String districtValue = (String) complaintPermanentAddressCombo[9]
							.getSelectedItem();
					// The police station list and map are rebuilt from the selected district's
					// key, with the prompt first.
					complaintPermanentAddressCombo[10].removeAllItems();
					ViewUtils view = new ViewUtils();
					String districtCode = view.getKeyForValue(
							complaintPermAddDistrictMap, districtValue);
					complaintPermAddPoliceStationMap = jalvoviaGenericUtilityBo
							.loadPoliceStationForDistrictComboItems(districtCode,CCTNSAPP.getLoggedInUserDto());
					complaintPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					personalInfoRelationArrayList = new ArrayList<String>();
					for (Iterator it = complaintPermAddPoliceStationMap.values().iterator(); it.hasNext();) {
						Object values = (String) it.next();
						if (!values.toString().isEmpty()) {
							complaintPermanentAddressCombo[10].addItem(values);
							personalInfoRelationArrayList.add(values.toString());

						}

					}
					ComboBoxToolTip renderer = new ComboBoxToolTip(
							personalInfoRelationArrayList, 1);
					complaintPermanentAddressCombo[10].setRenderer(renderer);

				}
			}
		});


		addressInfoClearButton = new JButton(resourceBundal.getString(FIR_Clear));
		addressInfoClearButton.setBounds(880, 373, 70, 23);
		addressInfoClearButton.setBackground(buttonBackGround);
		addressInfoClearButton.setForeground(foreGround);
		addressInfoClearButton.setBorder(buttonBorder);
		addressInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		compAddressPanel.add(addressInfoClearButton);

		// Hidden at first; the Yes and No handlers and the saved-address load make it visible.
		addressInfoAddButton = new JButton(resourceBundal.getString(("FIR_Add")));
		addressInfoAddButton.setBounds(800, 373, 70, 23);
		addressInfoAddButton.setBackground(buttonBackGround);
		addressInfoAddButton.setForeground(foreGround);
		addressInfoAddButton.setBorder(buttonBorder);
		addressInfoAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addressInfoAddButton.setVisible(false);
		compAddressPanel.add(addressInfoAddButton);



		addressInfoClearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"Inside addressInfoClearButton action listener");
				// Proceeds only when ViewUtils.clearFormToBlank returns 0.
				int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_ADDRESS"));
				if (vv == 0) {
					for (int i = 1; i < 6; i++) {
						compAddressInfoTextField[i].setText(null);
					}
					compPresentAddressCombo[7].setSelectedIndex(0);
					compPresentAddressCombo[8].setSelectedIndex(0);
					compPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					compPresentAddressCombo[10].removeAllItems();
					compPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					compAddressInfoTextField[11].setText(null);
					
					for (int i = 1; i < 6; i++) {
						compAddressInfoTextField[i].setText(null);
					}
					
					complaintPermanentAddressCombo[7].setSelectedIndex(0);
					complaintPermanentAddressCombo[8].setSelectedIndex(0);
					complaintPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					complaintPermanentAddressCombo[10].removeAllItems();
					complaintPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					compAddressInfoTextField[11].setText(null);
					
					compAddressSFPYesRadioBtn.setSelected(true);
					
					for (int x = 1; x < 6; x++) {
						compPermanentAddressInfoTextField[x].setText(null);
					}
				
					compPermanentAddressInfoTextField[11].setText(null);

					// Clear the table data and the address list
					complaintPresentAddressTableModel.getDataVector().removeAllElements();
					complaintPresentAddressTable.updateUI();
					addressDtoList.clear();
				}
			}
		});



		addressInfoAddButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				AddressDto addressDto = new AddressDto();
				// The summary string of the fields is built before the DTO so compareAddress can
				// match it against stringBuilderFromDto of each existing entry; both build the
				// same parts in the same order with the same separators.
				String address =  stringBuilder();
				// Set data into AddressDto
				addressDto = setAddressData(addressDto);

				if (compAddressSFPYesRadioBtn.isSelected()) {
					addressDto.setSameForPresent("Y");
				} else if (compAddressSFPNoRadioBtn.isSelected()) {
					addressDto.setSameForPresent("N");
				}

				complaintPresentAddressTable.getColumn(resourceBundal.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
				complaintPresentAddressTable.getColumnModel().getColumn(3).setCellEditor(
						new DeleteButtonEditorUpdated(new JCheckBox(), complaintPresentAddressTable,complaintPresentAddressTableModel,(Object) addressDtoList));
				// validatePresentAddressPanel only checks the fields after FIR submit has been
				// fired and returns true before that. A duplicate is reported and not added, but
				// the fields are reset in both cases.
				if (validatePresentAddressPanel()) {
					if (compareAddress(addressDtoList, address)) {
						addressDtoList.add(addressDto);
						// The serial number is the row count plus one, so with two rows the new
						// row shows 3; the DTO and the row are appended together, keeping list
						// index and row index equal.
						complaintPresentAddressTableModel.addRow(new Object[] {
								(complaintPresentAddressTableModel.getRowCount() + 1),
								compAddressInfoTextField[1].getText(),
								compAddressInfoTextField[2].getText(),
								compAddressInfoTextField[3].getText(),
								compAddressInfoTextField[4].getText(),
								compAddressInfoTextField[5].getText(),
								returnComboValue(compPresentAddressCombo[7].getSelectedItem()),  // Country
								returnComboValue(compPresentAddressCombo[8].getSelectedItem()),  //State
								returnComboValue(compPresentAddressCombo[9].getSelectedItem()),  //District
								returnComboValue(compPresentAddressCombo[10].getSelectedItem()),  //Police Station
								compAddressInfoTextField[11].getText(),"",""});
					} else {
						JOptionPane.showMessageDialog(new JFrame(),
								resourceBundal.getString("FIR_Already_Present"),
								resourceBundal.getString(FIR_ADDRESS),
								JOptionPane.INFORMATION_MESSAGE);
					}

					// Reset: fields 1-5 and 11 are cleared and enabled, 6 is skipped, the country
					// goes back to the key "80" entry and state, district and police station to
					// their first item.
					for (int i = 1; i <= 11; i++) {
						if (i >= 6 && i != 11) {
							if(i > 6 && i != 11){
								if(i == 7){
									compPresentAddressCombo[i].setSelectedItem(complaintPresentAddCountryMap.get(String.valueOf(80)));
									compPresentAddressCombo[i].setEnabled(true);
								}
								else{
									compPresentAddressCombo[i].setSelectedIndex(0);
									compPresentAddressCombo[i].setEnabled(true);
								}

							}
							continue;
						}
						compAddressInfoTextField[i].setText(null);
						compAddressInfoTextField[i].setEnabled(true);

					}
				}
			}
		});

		firRegistrationBo = new FirRegistrationBo();


		// Same interim test as above; for a new FIR addressDtoList is read instead, which is still
		// empty at this point.
		List<AddressDto> addressDtoDBList;
		if(firBaseDto.getTempRegistrationNumber() != null && 
				! "".equals(firBaseDto.getTempRegistrationNumber())){
			addressDtoDBList =  firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList();
		}
		else{
			addressDtoDBList = addressDtoList;
		}

		// load data from address Dto into fields and table
		if (addressDtoDBList != null) {
			// Type 2 is the permanent address and fills the permanent block; every other type
			// becomes a row of the present table. The permanent listeners are registered by now,
			// so selecting the state reloads the districts before the district is selected.
			for (AddressDto addressDto: addressDtoDBList) {
				if (addressDto.getAddressType() == 2) {
					compPermanentAddressInfoTextField[1].setText(addressDto.getHouseNumber());
					compPermanentAddressInfoTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					compPermanentAddressInfoTextField[2].setText(addressDto.getStreetName());
					compPermanentAddressInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					compPermanentAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
					compPermanentAddressInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					compPermanentAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
					compPermanentAddressInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					compPermanentAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());
					compPermanentAddressInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					//COUNTRY
					if(addressDto.getCountryName()!=null){
						complaintPermanentAddressCombo[7].setSelectedItem(addressDto.getCountryName());
					}
					complaintPermanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					// A blank or null state adds another prompt entry instead of selecting.
					if(!"".equals(addressDto.getStateName()) && addressDto.getStateName()!=null){
						complaintPermanentAddressCombo[8].setSelectedItem(addressDto.getStateName());
					}
					else{
						complaintPermanentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					}
					complaintPermanentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					if(!"".equals(addressDto.getDistrictNameItem()) && addressDto.getDistrictNameItem()!=null){
						complaintPermanentAddressCombo[9].setSelectedItem(addressDto.getDistrictNameItem());

					}
					else{
						complaintPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					}
					complaintPermanentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					// A police station stored as "DEFAULT_VALUE" is treated like a missing one.
					if(!"".equals(addressDto.getPoliceStation()) && addressDto.getPoliceStation()!=null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")){
						complaintPermanentAddressCombo[10].setSelectedItem(addressDto.getPoliceStation());

					}
					else{
						complaintPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					}
					complaintPermanentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());


					// A pincode of 0 or less means none, so the field stays blank.
					if(addressDto.getPinCode()>0){
						compPermanentAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
						compPermanentAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}

				} else {
					sameAsPermanentAddressNO();
					// sameAsPermanentAddressNO clears the present fields and reloads the present
					// country list before the row is added from the DTO, not from the fields.
					stringBuilderFromDto(addressDto);

					//table code 
					complaintPresentAddressTable.getColumn(resourceBundal.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
					complaintPresentAddressTable.getColumnModel().getColumn(3).setCellEditor(
							new DeleteButtonEditorUpdated(new JCheckBox(), complaintPresentAddressTable,complaintPresentAddressTableModel,(Object) addressDtoList));


					// The pincode cell is empty when the DTO holds 0.
					complaintPresentAddressTableModel.addRow(new Object[] {
							(complaintPresentAddressTableModel.getRowCount() + 1),
							addressDto.getHouseNumber(),
							addressDto.getStreetName(),
							addressDto.getColonyLocalityArea(),
							addressDto.getVillageTownCity(),
							addressDto.getTehsilBlockMandal(),
							returnComboValue(addressDto.getCountryName()),
							returnComboValue(addressDto.getStateName()),
							returnComboValue(addressDto.getDistrictNameItem()),
							returnComboValue(addressDto.getPoliceStation()),addressDto.getPinCode()!=0?addressDto.getPinCode():"","",""});
					// No is selected and the present block shown; when the saved entry says "Y",
					// Yes replaces No and the block is hidden again.
					compAddressSFPNoRadioBtn.setSelected(true);	
					compPresentBorderPanel.setVisible(true);
					if ("Y".equalsIgnoreCase(addressDto.isSameForPresent())) {
						compPresentBorderPanel.setVisible(false);
					}
					if ("Y".equalsIgnoreCase(addressDto.isSameForPresent())) {
						compAddressSFPYesRadioBtn.setSelected(true);
					} else {
						compAddressSFPNoRadioBtn.setSelected(false);
					}

					if(!compAddressSFPYesRadioBtn.isSelected() && !compAddressSFPNoRadioBtn.isSelected()){
						continue;
					}
					// The Add button becomes visible once a radio choice is in place for a loaded
					// present address.
					addressInfoAddButton.setVisible(true);
				}
			}
			//Code for remove only permanent address from List.
			for (int i = 0; i < addressDtoList.size(); i++)
			{
				if (addressDtoList.get(i).getAddressType() == 2) { 
					addressDtoList.remove(i); 
				}

			}

		}

	} 
	/**
	 * Adds the present address fields to the address list and table, then resets the fields.
	 */
	public void addPresentAddressToTable() {
		// Unlike the Add button this adds without validation or duplicate check; setData calls it
		// after filling the present fields. The reset that follows clears the text and restores
		// the default country and first items but leaves the fields' enabled state as it was.
		logger.log(6, "inside addPresentAddressToTable() ");
		AddressDto addressDto = new AddressDto();
		addressDto = setAddressData(addressDto);
		complaintPresentAddressTable.getColumn(resourceBundal.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
		complaintPresentAddressTable.getColumnModel().getColumn(3).setCellEditor(
				new DeleteButtonEditorUpdated(new JCheckBox(), complaintPresentAddressTable,complaintPresentAddressTableModel,(Object) addressDtoList));
		addressDtoList.add(addressDto);
		complaintPresentAddressTableModel.addRow(new Object[] {
				(complaintPresentAddressTableModel.getRowCount() + 1),
				compAddressInfoTextField[1].getText(),
				compAddressInfoTextField[2].getText(),
				compAddressInfoTextField[3].getText(),
				compAddressInfoTextField[4].getText(),
				compAddressInfoTextField[5].getText(),
				returnComboValue(compPresentAddressCombo[7].getSelectedItem()),  // Country
				returnComboValue(compPresentAddressCombo[8].getSelectedItem()),  //State
				returnComboValue(compPresentAddressCombo[9].getSelectedItem()),  //District
				returnComboValue(compPresentAddressCombo[10].getSelectedItem()),  //Police Station
				compAddressInfoTextField[11].getText(),"",""});
		for (int i = 1; i <= 11; i++) {
			if (i >= 6 && i != 11) {
				if(i > 6 && i != 11){
					if(i == 7){
						compPresentAddressCombo[i].setSelectedItem(complaintPresentAddCountryMap.get(String.valueOf(80)));
					}
					else{
						compPresentAddressCombo[i].setSelectedIndex(0);

					}
				}
				continue;
			}
			compAddressInfoTextField[i].setText(null);

		}
	}
	/**
	 * Renders the Edit cell as a fresh JButton with the edit icon on every paint, whatever the
	 * cell value; the renderer component itself is never returned.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			logger.log(6,"Inside ButtonRenderer()");
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			logger.log(6,"Inside getTableCellRendererComponent()");
			ImageIcon imgDel = new ImageIcon(editButtonIcon);
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}

    /**
     * This method creates the Other Information tab in Complainant Panel.
     */
    public void createComplainantOtherInfo(final FirBaseDto firBaseDto) {
        // Builds the Other Information sub-tab: occupation, nationality and ID type combos, ID
        // number and passport fields, and the ID table. It must follow the personal builder, whose
        // personInfoList it reads, and the address builder, so that it becomes tab index 2.
        // Interim-saved ID rows and passport data are loaded at the end.
        logger.log(6,
                  "create complaint other information tab method createComplainantOtherInfo(final FirBaseDto firBaseDto)");
        // rowIndex advances with fieldIndex, so row n sits at y 23*n: occupation at 23 and
        // passport issue date at 138.
        int rowIndex = 1;
        compOtherInfoLabels = new JLabel[compOtherInfoLabelNames.length];
        compOtherInfoTextField = new JTextField[compOtherInfoLabelNames.length];

        /**
         * creating the JPanel for the Other Information tab.
         */
        for (int panelIndex = 3; panelIndex < 4; panelIndex++) {
            complainantTabPanel[panelIndex] = new JPanel();
            complainantTabPanel[panelIndex].setBackground(Color.white);
            complainantTabPanel[panelIndex].setLayout(null);
            complainantFIRTabPane.addTab(resourceBundal
                    .getString(complainantSubTabPanelNames[panelIndex]),
                                         complainantTabPanel[panelIndex]);
        }
        /**
         * creating JLabels for the Complainant Panel.
         */
        for (int fieldIndex = 1; fieldIndex < 7; fieldIndex++) {
            compOtherInfoLabels[fieldIndex] =
                    new JLabel(resourceBundal.getString(compOtherInfoLabelNames[fieldIndex]));
            compOtherInfoLabels[fieldIndex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compOtherInfoTextField[fieldIndex] = new JTextField();
            compOtherInfoTextField[fieldIndex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compOtherInfoLabels[fieldIndex].setBackground(Color.decode("#f7f4f4"));
            compOtherInfoLabels[fieldIndex].setBounds(10, 23 * rowIndex, 150, 20);

            // Fields 1-3 are replaced by combos placed where the hidden text field would be; 5 and
            // 6 (passport place and date) start hidden and appear only for the ID type with key
            // "1".
            if (fieldIndex == 1) {
                otherInfoOccupationCombo = new JComboBox();
                otherInfoOccupationCombo.setBackground(Color.WHITE);
                otherInfoOccupationCombo.addItem(CCTNSAPP.getCommonProperties().
                                                 getProperty(JALVOVIA_SELECT_COMBO));
                personalInfoOccupationMap = jalvoviaGenericUtilityBo
                        .loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
                Iterator iterator = personalInfoOccupationMap.values().iterator();
                while (iterator.hasNext()) {
                    Object values = (String)iterator.next();
                    otherInfoOccupationCombo.addItem(values);
                }
                // The tooltip list is built from the map values and so does not include the
                // leading prompt.
                personalInfoRelationArrayList =
                        new ArrayList<String>(personalInfoOccupationMap.values());
                otherInfoOccupationCombo.setRenderer(new ComboBoxToolTip(
                        personalInfoRelationArrayList,
                        1));

                otherInfoOccupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherInfoOccupationCombo.setBounds(200, 23 * rowIndex, 150, 20);
                compOtherInfoTextField[fieldIndex].hide();
                complainantTabPanel[3].add(otherInfoOccupationCombo);
            }
            // Nationality is the mandatory field of this tab; validateOtherInfo requires a
            // selection.
            if (fieldIndex == 2) {
                compOtherInfoLabels[fieldIndex].setText("<html>"+
                                                        "<body>" +
                                                        resourceBundal
                                                        .getString(compOtherInfoLabelNames[fieldIndex])+
                                                        "<font color='red'>" + " *" +"</font>"+
                                                        "</body>"+"</html>");
                compOtherInfoNationalityCombo = new JComboBox();
                compOtherInfoNationalityCombo.setBackground(Color.WHITE);
                compOtherInfoNationalityCombo.addItem(CCTNSAPP.getCommonProperties()
                                                      .getProperty(JALVOVIA_SELECT_COMBO));
                personalInfoNationalityMap =
                        jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
                Iterator iterator = personalInfoNationalityMap.values().iterator();
                while (iterator.hasNext()) {
                    Object values = (String)iterator.next();
                    compOtherInfoNationalityCombo.addItem(values);
                }
                personalInfoRelationArrayList =
                        new ArrayList<String>(personalInfoNationalityMap.values());
                compOtherInfoNationalityCombo.setRenderer(new ComboBoxToolTip(
                        personalInfoRelationArrayList,
                        1));
                compOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                compOtherInfoNationalityCombo.setBounds(200, 23 * rowIndex, 150, 20);
                compOtherInfoTextField[fieldIndex].hide();
                complainantTabPanel[3].add(compOtherInfoNationalityCombo);
            }
            if (fieldIndex == 3) {
                compOtherInfoIDTypeCombo = new JComboBox();
                compOtherInfoIDTypeCombo.setBackground(Color.WHITE);
                compOtherInfoIDTypeCombo.addItem(CCTNSAPP.getCommonProperties().
                                                 getProperty(JALVOVIA_SELECT_COMBO));
                personalInfoIDMap = jalvoviaGenericUtilityBo.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
                Iterator iterator = personalInfoIDMap.values().iterator();
                while (iterator.hasNext()) {
                    Object values = (String)iterator.next();
                    compOtherInfoIDTypeCombo.addItem(values);
                }
                personalInfoRelationArrayList =
                        new ArrayList<String>(personalInfoIDMap.values());
                compOtherInfoIDTypeCombo.setRenderer(new ComboBoxToolTip(
                        personalInfoRelationArrayList,
                        1));
                compOtherInfoIDTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                compOtherInfoIDTypeCombo.setBounds(200, 23 * rowIndex, 150, 20);
                compOtherInfoTextField[fieldIndex].hide();
                complainantTabPanel[3].add(compOtherInfoIDTypeCombo);
            }
            if (fieldIndex == 5) {
                compOtherInfoLabels[fieldIndex].hide();
                compOtherInfoTextField[fieldIndex].hide();
            }
            if (fieldIndex == 6) {
                // The passport date field is not editable by typing; only the calendar button
                // fills it.
                compOtherInfoTextField[fieldIndex].setEditable(false);
                compOtherInfoTextField[fieldIndex].setVisible(false);
                compOtherInfoLabels[fieldIndex].hide();
            }
            compOtherInfoTextField[fieldIndex].setBounds(200, 23 * rowIndex, 150, 20);
            // Created on each of the six passes, so the field ends up holding the button from the
            // last pass, and that is the button later shown and hidden.
            compOtherInfoCalendarButton = new JButton(new ImageIcon(calenderIcon));
            compOtherInfoCalendarButton.setBounds(350, 138, 16, 17);
            compOtherInfoCalendarButton.setBackground(Color.white);
            compOtherInfoCalendarButton.hide();
            complainantTabPanel[3].add(compOtherInfoCalendarButton);
            compOtherInfoCalendarButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    logger.log(6,
                              "complaint other information tab calendar button action listener");
                    compOtherInfoTextField[6].setText(
                            new DatePickerCalendar(230, 260).getPickedDate());
                    // Formatting as dd/MM/yyyy keeps only day, month and year of the current date
                    // before JalvoviaFormatUtils.getSqlDate turns it back into a date, so the
                    // comparison carries no time of day.
                    String date1 =
                            new SimpleDateFormat("dd/MM/yyyy").format(firBaseDto
                            .getCurrentDate());
                    Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
                    // A picked date must be earlier than today; otherwise the date field is
                    // emptied.
                    if (!compOtherInfoTextField[6].getText().trim().isEmpty()) {
                        if (jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(compOtherInfoTextField[6].getText()),
                                                                currentDate, resourceBundal.getString("FIR_PASSPORTISSURDATE"))) {
                            compPersonalInfoTextField[6].setEditable(false);
                        } else {
                            compOtherInfoTextField[6].setText(null);
                            compPersonalInfoTextField[6].setText(null);
                        }
                    }
                }
            });
            compOtherInfoNoAddButton = new
                                       JButton(resourceBundal.getString(compOtherInfoLabelNames[15]));
            compOtherInfoNoAddButton.setBounds(355, 88, 65, 25);
            compOtherInfoNoAddButton.setBackground(buttonBackGround);
            compOtherInfoNoAddButton.setForeground(foreGround);
            compOtherInfoNoAddButton.setBorder(buttonBorder);
            compOtherInfoNoAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            compOtherInfoNoAddButton.addActionListener(new ActionListener() {
                Vector existingRows;

                public void actionPerformed(ActionEvent e) {
                    logger.log(6,
                              "complaint other information tab add button action listener");
                    // The first test already excludes null, so the ternary always takes its second
                    // branch: the ID type passes when its text differs from the prompt.
                    if ((String)compOtherInfoIDTypeCombo.getSelectedItem() != null &&
                            ((String)compOtherInfoIDTypeCombo.getSelectedItem() ==
                              null ?
                              CCTNSAPP.getCommonProperties()
                              .
                              getProperty(JALVOVIA_SELECT_COMBO) != null :
                              !((String)compOtherInfoIDTypeCombo.getSelectedItem()).equals(CCTNSAPP.getCommonProperties()
                            .getProperty(JALVOVIA_SELECT_COMBO)))) {
                        // Minimum ID length for the chosen type from getMinimumCharactersAllowed,
                        // for example 10 for key 6 and 7 for key 5.
                        int minChar =
                                getMinimumCharactersAllowed(compOtherInfoIDTypeCombo.getSelectedItem().
                                                            toString());
                        if (!compOtherInfoTextField[4].getText().isEmpty()) {
                            if (jalvoviaOfflineValidation.minLengthValidation(minChar,
                                                                           resourceBundal.getString(Inv_Id_Number),
                                                                           compOtherInfoTextField[4])) {
                                // A second row for an ID type already in the table is refused with
                                // a message.
                                boolean isDataPresent =
                                        (new ViewUtils()).isTableModelAlreadyContainsFirstElement(compOtherInfoTableModel,
                                                                                                  compOtherInfoIDTypeCombo.getSelectedItem()
                                        .toString());
                                if (isDataPresent ||
                                    compOtherInfoTextField[4].getText().isEmpty()) {
                                    JOptionPane.showMessageDialog(parent,
                                                                  resourceBundal.getString("Msg_Please_select_a_different_ID_Type"),
                                                                  resourceBundal.getString(FIR_Complainant),
                                                                  JOptionPane.ERROR_MESSAGE);
                                } else {
                                    compOtherInfoTableModel.addRow(new Object[] {compOtherInfoIDNoTable.getRowCount() +
                                                                                 1,
                                                                                 (String)compOtherInfoIDTypeCombo.getSelectedItem(),
                                                                                 (String)compOtherInfoTextField[4].getText()});

                                    // Stores the display text and its key, and the type text with
                                    // the bundle's ID-number suffix; the key then decides whether
                                    // passport data is kept.
                                    TPersonInfo tableModelDto = new TPersonInfo();
                                    tableModelDto.setColumnOneName(compOtherInfoIDTypeCombo.getSelectedItem().toString());
                                    tableModelDto.setColumnOneKey(new ViewUtils().getKeyForValue(personalInfoIDMap,
                                                                                                 compOtherInfoIDTypeCombo.getSelectedItem().toString()));
                                    tableModelDto.setColumnTwoName(compOtherInfoIDTypeCombo.getSelectedItem().toString()+
                                                                   resourceBundal.getString("FIR_ID_No"));
                                    tableModelDto.setColumnTwoKey(compOtherInfoTextField[4].getText());
                                    if (tableModelDto.getColumnOneKey().equals("1")) {
                                        tableModelDto.setColumnThreeName(compOtherInfoTextField[5].getText());
                                        if (compOtherInfoTextField[6].getText() != null &&
                                            !"".equals(compOtherInfoTextField[6].getText())) {
                                            // Reorders the dd/MM/yyyy text by position: characters
                                            // 6-9 are the year, 3-4 the month and 0-1 the day,
                                            // giving yyyy-MM-dd. Text shorter than 10 characters
                                            // makes substring throw.
                                            String ddmmyyyy =
                                                    compOtherInfoTextField[6].getText()
                                                    .substring(6, 10) +
                                                    "-" +
                                                    compOtherInfoTextField[6].getText()
                                                    .substring(3, 5) +
                                                    "-" +
                                                    compOtherInfoTextField[6].getText()
                                                    .substring(0, 2);
                                            tableModelDto.setColumnFourName(ddmmyyyy);
                                        }

                                    }
                                    if (tableModelDto.getColumnOneKey().equals("1")) {
                                        passportIssuePlace =
                                                compOtherInfoTextField[5].getText();
                                        passportIssueDate =
                                                compOtherInfoTextField[6].getText();
                                    }
                                    // The whole list is stored in the DTO after every add, so the
                                    // DTO always holds every row added so far.
                                    personInfoOtherList.add(tableModelDto);
                                    firBaseDto.getComplainantDto()
                                            .getCoreInfoDto().setOtherInfoDtoList(personInfoOtherList);
                                    compOtherInfoIDNoTable.getColumn(resourceBundal
                                            .getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
                                    compOtherInfoIDNoTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
                                            compOtherInfoIDNoTable, compOtherInfoTableModel,firBaseDto));
                                    TableModelDto tmd = new TableModelDto();
                                    tmd.setColumnOneName(compOtherInfoIDTypeCombo.getSelectedItem().toString());
                                    tmd.setColumnTwoName(compOtherInfoTextField[4].getText());
                                    tmd.setColumnThreeName(compOtherInfoTextField[5].getText());
                                    tmd.setColumnFourName(compOtherInfoTextField[6].getText());

                                    tmdAL.add(tmd);
                                    // Resets the inputs so the next ID can be entered.
                                    compOtherInfoIDTypeCombo.setSelectedIndex(0);
                                    compOtherInfoTextField[4].setText("");
                                    compOtherInfoTextField[5].setText("");
                                    compOtherInfoTextField[6].setText("");
                                }
                            }
                        } else {
                            JOptionPane.showMessageDialog(parent,
                                                          resourceBundal.getString("Msg_Please_enter_No._for_the_selected_Id"),
                                                          resourceBundal.getString(FIR_Complainant),
                                                          JOptionPane.ERROR_MESSAGE);
                            compOtherInfoTextField[4].requestFocus();
                        }
                    } else {
                        JOptionPane.showMessageDialog(parent,
                                                      resourceBundal.getString("Msg_Please_Choose_Id_Type"),
                                                      resourceBundal.getString("FIR_Complainant"),
                                                      JOptionPane.ERROR_MESSAGE);
                        compOtherInfoIDTypeCombo.requestFocus();
                    }
                }
            });

            /**
             * Adding all the compOtherInfo tab elements to the panel.
             */
            complainantTabPanel[3].add(compOtherInfoLabels[fieldIndex]);
            complainantTabPanel[3].add(compOtherInfoTextField[fieldIndex]);
            complainantTabPanel[3].add(compOtherInfoLabels[fieldIndex]);
            complainantTabPanel[3].add(compOtherInfoTextField[fieldIndex]);
            complainantTabPanel[3].add(compOtherInfoNoAddButton);
            complainantTabPanel[3].add(compOtherInfoCalendarButton);
            rowIndex++;
        }
        // Each setDocument replaces the previous Document; after setup the one installed further
        // down with 20 is in effect until the ID type listener installs one for the chosen type.
        compOtherInfoTextField[4].setDocument(new LimitedDocument(50));
        otherInfoOccupationCombo.addItemListener(new ItemListener() {
            public void itemStateChanged(final ItemEvent e) {
                logger.log(6,
                          " Inside other Info Occupation Combo");
                otherInfoOccupationCombo.setToolTipText(otherInfoOccupationCombo.getSelectedItem().toString());
            }
        });
        compOtherInfoNationalityCombo.addItemListener(new ItemListener() {
            public void itemStateChanged(final ItemEvent e) {
                logger.log(6,
                          " Inside comp Other Info Nationality Combo");
                compOtherInfoNationalityCombo.setToolTipText(compOtherInfoNationalityCombo.getSelectedItem().toString());
            }
        });
        compOtherInfoIDTypeCombo.addItemListener(new ItemListener() {
            public void itemStateChanged(final ItemEvent e) {
                String value =compOtherInfoIDTypeCombo.
                                                    getSelectedItem().toString();
                ViewUtils view = new ViewUtils();
                // The ID type key chooses the character rule and the LimitedDocument argument: 25
                // for keys 1-5 and 7, 10 alphanumeric for key 6, and key 7 also allows a
                // backslash. Integer.valueOf throws when the lookup does not return a number.
                int Key=Integer.valueOf(view.getKeyForValue(personalInfoIDMap,value));
                logger.log(6,
                          "Item listenerof the complaint other information combo id type");
                compOtherInfoIDTypeCombo.setToolTipText(compOtherInfoIDTypeCombo.
                                                        getSelectedItem().toString());
                if (Key == 3) {
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(compOtherInfoTextField[4],
                                                                            resourceBundal.getString(Inv_Id_Number),
                                                                            validationArea);
                    compOtherInfoTextField[4].setDocument(new LimitedDocument(25,
                                                                              validationArea));
                } else if (Key == 2) {
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(compOtherInfoTextField[4],
                                                                            resourceBundal.getString(Inv_Id_Number),
                                                                            validationArea);
                    compOtherInfoTextField[4].setDocument(new LimitedDocument(25,
                                                                              validationArea));
                } else if (Key == 1) {
                    compOtherInfoTextField[4].setDocument(new LimitedDocument(25,
                                                                              validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(compOtherInfoTextField[4],
                                                                            resourceBundal.getString(Inv_Id_Number),
                                                                            validationArea);
                } else if (Key == 6) {
                    jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(compOtherInfoTextField[4],
                                                                       resourceBundal.getString(Inv_Id_Number),
                                                                       validationArea);
                    compOtherInfoTextField[4].setDocument(new LimitedDocument(10,
                                                                              validationArea));
                } else if (Key == 5) {
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(compOtherInfoTextField[4],
                                                                            resourceBundal.getString(Inv_Id_Number),
                                                                            validationArea);
                    compOtherInfoTextField[4].setDocument(new LimitedDocument(25,
                                                                              validationArea));
                } else if (Key == 4) {
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(compOtherInfoTextField[4],
                                                                            resourceBundal.getString(Inv_Id_Number),
                                                                            validationArea);
                    compOtherInfoTextField[4].setDocument(new LimitedDocument(25,
                                                                              validationArea));
                } else if (Key == 7) {
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(compOtherInfoTextField[4],
                                                                                     resourceBundal.getString(Inv_Id_Number),
                                                                                     validationArea);
                    compOtherInfoTextField[4].setDocument(new LimitedDocument(25, validationArea));
                }
            }
        });
        compOtherInfoTextField[5].setDocument(new
                                              LimitedDocument(100, validationArea));
         // Passport issue place allows letters, digits, commas, braces, full stops and
         // apostrophes.
         jalvoviaOfflineValidation.allowAlphaNumericCommaBracesFullStopApostrophi(compOtherInfoTextField[5],
         resourceBundal.getString("FIR_PASSPORTISSUEPLACE"),
         validationArea);
        /**
         * OtherTab Table creation.
         */
        compOtherInfoIDNoTable = new JTable(compOtherInfoTableModel);
        compOtherInfoTableModel.addColumn(resourceBundal.getString(compOtherInfoLabelNames[12]));
        compOtherInfoTableModel.addColumn(resourceBundal.getString(compOtherInfoLabelNames[13]));
        compOtherInfoTableModel.addColumn(resourceBundal.getString(compOtherInfoLabelNames[4]));
        compOtherInfoTableModel.addColumn(resourceBundal.getString(compOtherInfoLabelNames[16]));
        compOtherInfoIDNoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        compOtherInfoIDNoTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        compOtherInfoIDNoTable.getColumnModel().getColumn(1).setPreferredWidth(370);
        compOtherInfoIDNoTable.getColumnModel().getColumn(2).setPreferredWidth(370);
        compOtherInfoIDNoTable.getColumnModel().getColumn(3).setPreferredWidth(65);
        compOtherInfoIDNoTable.setRowHeight(20);
        compOtherInfoIDNoTable.setSelectionBackground(Color.WHITE);
        JTableHeader anHeader = compOtherInfoIDNoTable.getTableHeader();
        compOtherInfoIDNoTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(1000, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        compOtherInfoIDNoTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        final JScrollPane compOtherInfoScrollPaneOther = new JScrollPane(compOtherInfoIDNoTable,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        compOtherInfoScrollPaneOther.setBounds(10, 190, 860, 150);
        complainantTabPanel[3].add(compOtherInfoScrollPaneOther);
        // This delete editor is given firBaseDto, while the address table's editor is given the
        // address list.
        compOtherInfoIDNoTable.getColumn(resourceBundal.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
        compOtherInfoIDNoTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
                compOtherInfoIDNoTable, compOtherInfoTableModel, firBaseDto));

        otherInfoPreviousButton =
                new JButton(resourceBundal.getString(compAddressLabelNames[14]));
        otherInfoPreviousButton.setBounds(645, 365, 80, 25);
        otherInfoPreviousButton.setBackground(buttonBackGround);
        otherInfoPreviousButton.setForeground(foreGround);
        otherInfoPreviousButton.setBorder(buttonBorder);
        otherInfoPreviousButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherInfoSaveButton = new JButton(resourceBundal.getString("FIR_Save"));
        otherInfoSaveButton.setBounds(730, 365, 80, 25);
        otherInfoSaveButton.setBackground(buttonBackGround);
        otherInfoSaveButton.setForeground(foreGround);
        otherInfoSaveButton.setBorder(buttonBorder);
        otherInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherInfoClearButton =
                new JButton(resourceBundal.getString(compAddressLabelNames[12]));
        otherInfoClearButton.setBounds(815, 360, 80, 25);
        otherInfoClearButton.setBackground(buttonBackGround);
        otherInfoClearButton.setForeground(foreGround);
        otherInfoClearButton.setBorder(buttonBorder);
        otherInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        complainantTabPanel[3].add(otherInfoClearButton);
        otherInfoNextButton =
                new JButton(resourceBundal.getString(compAddressLabelNames[13]));
        otherInfoNextButton.setBounds(900, 365, 80, 25);
        otherInfoNextButton.setBackground(buttonBackGround);
        otherInfoNextButton.setForeground(foreGround);
        otherInfoNextButton.setBorder(buttonBorder);
        otherInfoNextButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        // The border panels are added after the fields; Swing paints the components added first on
        // top, so these frames stay behind the fields they outline.
        JPanel generalOccBorderPanel = new JPanel();
        final TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
        leftGDBorder.setTitleJustification(TitledBorder.LEFT);
        generalOccBorderPanel.setBackground(Color.white.brighter());
        generalOccBorderPanel.setBorder(leftGDBorder);
        generalOccBorderPanel.setBounds(7, 12, 983, 150);
        generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        complainantTabPanel[3].add(generalOccBorderPanel);
        JPanel generalBorderPanel = new JPanel();
        final TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder("");
        leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
        generalBorderPanel.setBackground(Color.white.brighter());
        generalBorderPanel.setBorder(leftGDBorder1);
        generalBorderPanel.setBounds(7, 170, 980, 180);
        generalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        complainantTabPanel[3].add(generalBorderPanel);
        compOtherInfoTextField[4].setDocument(new
                                              LimitedDocument(20, validationArea));
        this.otherInfoNextButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6,
                          "complaint other information tab next button action listener");
                // Next moves the top-level registration pane to index 3.
                FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(3);
            }
        });
        this.otherInfoSaveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6,
                          "complaint other information tab save button action listener");
                // Save writes only after nationality and passport date pass.
                if (validateOtherInfo(resourceBundal)) {
                    saveOtherInfoData();
                }
            }
        });
        otherInfoPreviousButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                logger.log(6,
                          "Action listenercomplaint other information tab previous button");
                // Previous returns to sub-tab 1, the address tab.
                complainantFIRTabPane.setSelectedIndex(1);
            }
        });
        otherInfoClearButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                logger.log(6,
                          "Action listenercomplaint other information tab clear button");
                int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_OTHERINFORMATION")
                                                    );
                if (vv == 0) {
                    for (int j = 1; j < 7; j++) {
                        compOtherInfoTextField[j].setText(null);
                    }
                    // The DTO's other-info list is cleared only when the local list had entries.
                    if(personInfoOtherList.size()>0){
                     personInfoOtherList.clear();
                     firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDtoList().clear();
                 }
                    otherInfoOccupationCombo.setSelectedIndex(0);
                    compOtherInfoNationalityCombo.setSelectedIndex(0);
                    compOtherInfoTextField[5].setText("");
                    compOtherInfoTextField[6].setText("");
                    compOtherInfoIDTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties()
                                                             .getProperty(JALVOVIA_SELECT_COMBO));
                    compOtherInfoTableModel.getDataVector().removeAllElements();
                    compOtherInfoIDNoTable.updateUI();
                    compTableModelDtoList.clear();
                }
            }
        });

        compOtherInfoIDTypeCombo.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                logger.log(6,
                          "Action listenercomplaint other information ID type combo action listener");
                JComboBox idOtherInfoComplainantCombo =
                    (JComboBox)e.getSource();
                String selection =
                    (String)idOtherInfoComplainantCombo.getSelectedItem();
                ViewUtils view = new ViewUtils();
                int Key=Integer.valueOf(view.getKeyForValue(personalInfoIDMap,selection));
                // Key "1" shows passport issue place, date and the calendar button; any other key
                // hides them.
                if (Key == 1) {
                    compOtherInfoLabels[6].setVisible(true);
                    compOtherInfoLabels[5].setVisible(true);
                    compOtherInfoTextField[6].setVisible(true);
                    compOtherInfoTextField[5].setVisible(true);
                    compOtherInfoCalendarButton.setVisible(true);
                } else {
                    compOtherInfoLabels[6].setVisible(false);
                    compOtherInfoLabels[5].setVisible(false);
                    compOtherInfoTextField[6].setVisible(false);
                    compOtherInfoTextField[5].setVisible(false);
                    compOtherInfoCalendarButton.setVisible(false);
                }
            }
        });
        // Publishes this instance's list through the static complainantList.
        setComplainantList(compTableModelDtoList);
        firRegistrationBo=new FirRegistrationBo();
        // Interim ID rows are read only when temporary registration and sequence numbers are both
        // set and audit data exists in the temporary table; a non-empty result replaces the DTO's
        // other-info list.
        if (firBaseDto.getTempRegistrationNumber() != null &&
                !"".equals(firBaseDto.getTempRegistrationNumber()) &&
                firBaseDto.getTempSequenceNumber() != null &&
                !"".equals(firBaseDto.getTempSequenceNumber()) &&
                firBaseDto.isAuditDataPresentInTempTable()) {
            personInfoOtherList= new FIRSearchDao().getSearchComplainantOtherInterinSaveDetails(firBaseDto);
           if(personInfoOtherList.size()>0){
        firBaseDto.getComplainantDto().getCoreInfoDto().setOtherInfoDtoList(personInfoOtherList);
           }
        }
        // Each record selects occupation and nationality in turn, so with several records the last
        // one wins.
        if(personInfoList!=null&& !personInfoList.isEmpty()){
        Iterator its = personInfoList.iterator();
        while (its.hasNext()) {
             TPersonInfo personInfos=(TPersonInfo)its.next();
        if(personInfos.getOccupationType()!=null){
         otherInfoOccupationCombo.setToolTipText(personInfos.getOccupationType());
        otherInfoOccupationCombo.setSelectedItem(personInfos.getOccupationType());
        }else {
            otherInfoOccupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }
        if(personInfos.getCountryName()!=null){
        compOtherInfoNationalityCombo.setSelectedItem(personInfos.getCountryName());
        compOtherInfoNationalityCombo.setToolTipText(personInfos.getCountryName());
        } else{
          compOtherInfoNationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)); 
        }
    }
          }
        // Any exception while restoring passport data is logged and the build continues with the
        // table rows.
        try{
            if(personInfoOtherList!=null){
            Iterator its = personInfoOtherList.iterator();
            while (its.hasNext()) {
             TPersonInfo personOtherInfo=(TPersonInfo)its.next();
                if(personOtherInfo.getPassportIssuePlc()!=null && !"".equals(personOtherInfo.getPassportIssuePlc())){
                    compOtherInfoLabels[5].setVisible(true);
                    compOtherInfoTextField[5].setVisible(true);
                    compOtherInfoTextField[5].setText(personOtherInfo.getPassportIssuePlc());
                    passportIssuePlace=compOtherInfoTextField[5].getText();
                }
                if(personOtherInfo.getPassportIssueDt()!=null ){
                compOtherInfoLabels[6].setVisible(true);
                compOtherInfoTextField[6].setVisible(true);
                compOtherInfoCalendarButton.setVisible(true);
                compOtherInfoTextField[6].setText(JalvoviaFormatUtils.getStringFromUtil(personOtherInfo.getPassportIssueDt()));
                passportIssueDate=compOtherInfoTextField[6].getText();

                } 
                }
            }
           }catch(Exception ex){
          logger.log(3,ex);
        
        }
        if(personInfoOtherList !=null && personInfoOtherList.size()>0){
            Iterator ite = personInfoOtherList.iterator();
            while (ite.hasNext()) {
             TPersonInfo otherinfo=(TPersonInfo)ite.next();
                   boolean isDataPresent =
                        (new ViewUtils()).isTableModelAlreadyContainsFirstElement(compOtherInfoTableModel, otherinfo.getNationalId());
            // Rows with a missing ID type or number, or whose type is already listed, are not
            // added.
            if (!isDataPresent && otherinfo.getNationalId()!=null && otherinfo.getNationalIdNum()!=null && !otherinfo.getNationalIdNum().isEmpty()) {
            compOtherInfoTableModel.addRow(new Object[] {compOtherInfoIDNoTable.getRowCount() +
                                                                                 1,
                                                                                 otherinfo.getNationalId(),
                                                                                 otherinfo.getNationalIdNum()});

           }
            compOtherInfoIDNoTable.getColumn(resourceBundal.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
            compOtherInfoIDNoTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
                compOtherInfoIDNoTable, compOtherInfoTableModel, firBaseDto));
        }
    }

    }

    /**
     * creating install of Person Information.
     *
     * @param firBaseDto the fir base dto
     */
    public void createComplainantPersonalInfo(final FirBaseDto firBaseDto) {
        // Runs first among the builders, so its panel becomes sub-tab 0; it also loads
        // personInfoList from the interim save, which the other-information builder reads
        // afterwards.
        logger.log(6, "create complaint personal tab method createComplainantPersonalInfo(final FirBaseDto firBaseDto)");
        compPersonalInfoLabels = new JLabel[compPersonalInfoLabelNames.length];
        compPersonalInfoTextField = new JTextField[compPersonalInfoLabelNames.length];

        /* Complainant info - personal Info */
        compPersonalInfoPanel = new JPanel();
        compPersonalInfoPanel.setLayout(null);
        compPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
        compPersonalInfoPanel.setBounds(0, 5, width, 430);
        // The three link labels are placed invisible on compPersonalInfoPanel; they only carry
        // values between the DTO and the save method.
        linkToOtherCaseType.setBounds(10, 23, 100, 20);
        linkToOtherCaseType.setVisible(false);
        linkToOtherCaseNum.setBounds(10, 46, 100, 20);
        linkToOtherCaseNum.setVisible(false);
        linkPoliceOfficerCD.setBounds(10, 69, 100, 20);
        linkPoliceOfficerCD.setVisible(false);
        compPersonalInfoPanel.add(linkToOtherCaseType);
        compPersonalInfoPanel.add(linkToOtherCaseNum);
        compPersonalInfoPanel.add(linkPoliceOfficerCD);

        for (int t = 1; t < 2; t++) {
            complainantTabPanel[t] = new JPanel();
            complainantTabPanel[t].setBackground(Color.white);
            complainantTabPanel[t].setLayout(null);
            complainantFIRTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]), complainantTabPanel[t]);
        }

        // this is for personal information panel
        firComplaintUIDLabel = new JLabel();
        firComplaintUIDLabel = new JLabel(resourceBundal.getString(FIR_UID));
        firComplaintUIDLabel.setBounds(10, 23, 150, 20);

        firComplaintUIDText = new JTextField();
        firComplaintUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firComplaintUIDText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firComplaintUIDText.setBounds(200, 23, 150, 20);
        complainantTabPanel[1].add(firComplaintUIDLabel);
        complainantTabPanel[1].add(firComplaintUIDText);

        // personal information fields, with the multiple alias panel
        for (int i = 1; i < 9; i++) {

            compPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(compPersonalInfoLabelNames[i]));
            compPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compPersonalInfoTextField[i] = new JTextField();
            compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            compPersonalInfoTextField[i].setBounds(200, 23 * (i + 1), 150, 20);

            compPersonalInfoLabels[i].setBackground(Color.white);
            compPersonalInfoLabels[i].setBounds(10, 23 * (i + 1), 150, 20);

            // First name is the only field in this column marked mandatory.
            if (i == 1) {
                compPersonalInfoLabels[i].setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[i]) + "<font color='red'>"
                        + " *" + "</font></body></html>");
            }
            if (i == 4 || i == 5) {
                if (i == 4) {
                    commonMultipleAlias = new CommonMultipleAlias(400, -1, 192, 150, validationArea);
                    commonMultipleAlias.setBounds(8, (23 * (i + 1)) - 4, 465, 160);
                    commonMultipleAlias.setVisible(true);
                    complainantTabPanel[1].add(commonMultipleAlias);
                }
                compPersonalInfoLabels[i].hide();
                compPersonalInfoTextField[i].hide();

            }
            if (i == 6) {

                compPersonalInfoRelationTypeCombo = new JComboBox();
                compPersonalInfoRelationTypeCombo.setBackground(Color.WHITE);
                compPersonalInfoRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                personalInfoRelationTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
                // tool tips from the Map values through a list
                compPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoRelationTypeMap), 1));
                for (final Iterator valueIterator = personalInfoRelationTypeMap.values().iterator(); valueIterator.hasNext();) {
                    final Object values = valueIterator.next();
                    compPersonalInfoRelationTypeCombo.addItem(values);
                }
                personalInfoRelationArrayList = new ArrayList(personalInfoRelationTypeMap.values());
                compPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

                compPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                compPersonalInfoRelationTypeCombo.setBounds(200, 23 * (i + 6), 150, 20);

                compPersonalInfoTextField[i].hide();
            }
            if (i > 5 && i < 9) {
                compPersonalInfoTextField[i].setBounds(200, 23 * (i + 6), 150, 20);
                compPersonalInfoLabels[i].setBounds(10, 23 * (i + 6), 150, 20);
            }
            complainantTabPanel[1].add(compPersonalInfoLabels[i]);
            complainantTabPanel[1].add(compPersonalInfoTextField[i]);
        }

        // Personal Info Buttons
        // previous
        personalInfoPreviousButton = new JButton(resourceBundal.getString("FIR_Previous"));
        personalInfoPreviousButton.setBounds(645, 365, 80, 25);
        personalInfoPreviousButton.setBackground(buttonBackGround);
        personalInfoPreviousButton.setForeground(foreGround);
        personalInfoPreviousButton.setBorder(buttonBorder);
        personalInfoPreviousButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        // clear
        personalInfoClearButton = new JButton(resourceBundal.getString(compPersonalInfoLabelNames[15]));
        personalInfoClearButton.setBounds(800, 360, 95, 25);
        personalInfoClearButton.setBackground(buttonBackGround);
        personalInfoClearButton.setForeground(foreGround);
        personalInfoClearButton.setBorder(buttonBorder);
        personalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        complainantTabPanel[1].add(personalInfoClearButton);

        // save
        personalInfoSaveButton = new JButton(resourceBundal.getString("FIR_Save"));
        personalInfoSaveButton.setBounds(730, 365, 80, 25);
        personalInfoSaveButton.setBackground(buttonBackGround);
        personalInfoSaveButton.setForeground(foreGround);
        personalInfoSaveButton.setBorder(buttonBorder);
        personalInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        // next
        personalInfoNextButton = new JButton("Next");
        personalInfoNextButton.setBounds(900, 365, 80, 25);
        personalInfoNextButton.setBackground(buttonBackGround);
        personalInfoNextButton.setForeground(foreGround);
        personalInfoNextButton.setBorder(buttonBorder);
        personalInfoNextButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        complainantTabPanel[1].add(compPersonalInfoRelationTypeCombo);

        // JTabbedPane's own layout sets the bounds of its tab components, so these bounds are
        // replaced once the pane lays out.
        complainantTabPanel[1].setBounds(2, 2, width, height);

        personallInfoMobileTextField2 = new JTextField();
        personallInfoMobileTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        personalInfoLandLine1TextField = new JTextField();
        personalInfoLandLine1TextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        personalInfoLandLine2TextField = new JTextField();
        personalInfoLandLine2TextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        int k = 1;
        JLabel complainantPersonalMobilePlusLabel;
        JLabel complainantPersonalLandLinePlusLabel;
        // The right column counts its own rows with k from 1, so gender lands at y 23. Date of
        // birth and age (10, 11) are hidden because agePanel, spanning y 40 to 152, takes their
        // place; marital status is at 154, mobile 177, landline 200 and e-mail 223.
        for (int j = 9; j < 15; j++) {

            compPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(compPersonalInfoLabelNames[j]));
            compPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compPersonalInfoTextField[j] = new JTextField();
            compPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            compPersonalInfoLabels[j].setBackground(Color.white);
            compPersonalInfoLabels[j].setBounds(500, 23 * k, 250, 20);

            if (j == 9) {

                compPersonalInfoLabels[j].setText(resourceBundal.getString(compPersonalInfoLabelNames[j]));
                compPersonalInfoGenderCombo = new JComboBox();
                compPersonalInfoGenderCombo.setBackground(Color.WHITE);
                compPersonalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

                // tool tips for the gender combo from the Map values through a list
                personalInfoGenderMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
                compPersonalInfoGenderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoGenderMap), 1));
                for (final Iterator valueIterator = personalInfoGenderMap.values().iterator(); valueIterator.hasNext();) {
                    final Object values = valueIterator.next();
                    compPersonalInfoGenderCombo.addItem(values);
                }
                personalInfoRelationArrayList = new ArrayList(personalInfoGenderMap.values());
                compPersonalInfoGenderCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

                compPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                compPersonalInfoGenderCombo.setBounds(650, 23 * k, 150, 20);
                compPersonalInfoTextField[j].hide();

            }

            // Re-adding the same gender combo on each pass only moves it within the panel, since
            // Container.add removes a component from its current parent first.
            complainantTabPanel[1].add(compPersonalInfoGenderCombo);
            compPersonalInfoTextField[j].setBounds(650, 23 * k, 150, 20);

            k++;
            if (j == 11) {
                compPersonalInfoLabels[j].setVisible(false);
                compPersonalInfoTextField[j].setVisible(false);
            }
            if (j == 10) {
                compPersonalInfoLabels[j].setVisible(false);
                compPersonalInfoTextField[j].setVisible(false);

            }
            if (j == 12) {
                // Mobile row: "+" at x 630, country code field from 650 and number from 700.
                complainantPersonalMobilePlusLabel = new JLabel("+");
                complainantPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                complainantPersonalMobilePlusLabel.setBounds(630, 177, 50, 20);
                complainantTabPanel[1].add(complainantPersonalMobilePlusLabel);
                compPersonalInfoTextField[j].setBounds(650, 177, 50, 20);
                personallInfoMobileTextField2.setBounds(700, 177, 150, 20);
                compPersonalInfoLabels[j].setBounds(500, 177, 250, 20);
            }
            if (j == 13) {
                // Landline row: country code at 650, STD code at 700 and number at 750.
                complainantPersonalLandLinePlusLabel = new JLabel("+");
                complainantPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                complainantPersonalLandLinePlusLabel.setBounds(630, 200, 50, 20);
                complainantTabPanel[1].add(complainantPersonalLandLinePlusLabel);
                compPersonalInfoTextField[j].setBounds(650, 200, 50, 20);
                personalInfoLandLine1TextField.setBounds(700, 200, 50, 20);
                personalInfoLandLine2TextField.setBounds(750, 200, 150, 20);
                compPersonalInfoLabels[j].setBounds(500, 200, 250, 20);
            }
            if (j == 14) {
                compPersonalInfoTextField[j].setBounds(650, 223, 150, 20);
                compPersonalInfoLabels[j].setBounds(500, 223, 250, 20);

            }
            if (j == 15) {
                compPersonalInfoTextField[j].hide();
            }

            complainantTabPanel[1].add(compPersonalInfoLabels[j]);
            complainantTabPanel[1].add(compPersonalInfoTextField[j]);
        }

        complainantTabPanel[1].add(personallInfoMobileTextField2);
        complainantTabPanel[1].add(personalInfoLandLine1TextField);
        complainantTabPanel[1].add(personalInfoLandLine2TextField);

        maritalStatusLabels = new JLabel(resourceBundal.getString("FIR_MARITALSTATUS"));
        maritalStatusLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        maritalStatusLabels.setBounds(500, 154, 100, 20);
        complainantTabPanel[1].add(maritalStatusLabels);
        maritalStatusCombo = new JComboBox();
        maritalStatusCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        maritalStatusCombo.setBounds(650, 154, 150, 20);
        maritalStatusCombo.setBackground(Color.WHITE);
        maritalStatusCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        complainantTabPanel[1].add(maritalStatusCombo);

        /* Adding Age field Panel */
        agePanel = new AgePanel(160, 150, maritalStatusCombo, true);
        agePanel.setBounds(490, 40, 400, 112);
        agePanel.setVisible(true);
        complainantTabPanel[1].add(agePanel);
        personalInfoMaritalStatusMap = jalvoviaGenericUtilityBo.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Iterator valueIterator = personalInfoMaritalStatusMap.values().iterator(); valueIterator.hasNext();) {
            final Object values = valueIterator.next();
            maritalStatusCombo.addItem(values);
        }
        /************************* Field validations */
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[1], resourceBundal
                .getString(compPersonalInfoLabelNames[1]), validationArea);

        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[2], resourceBundal
                .getString("FIR_MIDDLENAME"), validationArea);

        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[3], resourceBundal
                .getString("FIR_LASTNAME"), validationArea);

        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[7], resourceBundal
                .getString("FIR_RELATIVENAME"), validationArea);

        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[8], resourceBundal
                .getString("FIR_RELATIVEALIASNAME"), validationArea);

        // Both mobile parts, all three landline parts and the UID accept digits on key press.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(personallInfoMobileTextField2, resourceBundal.getString(FIR_MOBILENO), validationArea);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(compPersonalInfoTextField[12], resourceBundal.getString(FIR_MOBILENO), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(compPersonalInfoTextField[13], resourceBundal.getString(FIR_LANDLINENO), validationArea);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoLandLine1TextField, resourceBundal.getString(FIR_LANDLINENO), validationArea);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoLandLine2TextField, resourceBundal.getString(FIR_LANDLINENO), validationArea);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(firComplaintUIDText, resourceBundal.getString(FIR_UID), validationArea);

        firComplaintUIDText.setDocument(new LimitedDocument(12, validationArea));
        compPersonalInfoTextField[1].setDocument(new LimitedDocument(30, validationArea));//firstName
        compPersonalInfoTextField[2].setDocument(new LimitedDocument(30, validationArea));//middleName
        compPersonalInfoTextField[3].setDocument(new LimitedDocument(30, validationArea));//lastName
        compPersonalInfoTextField[7].setDocument(new LimitedDocument(30, validationArea));//relativename
        compPersonalInfoTextField[8].setDocument(new LimitedDocument(30, validationArea));//relativealiasname

        compPersonalInfoTextField[11].setDocument(new LimitedDocument(3, validationArea));
        personallInfoMobileTextField2.setDocument(new LimitedDocument(10, validationArea));//mobile1_2
        compPersonalInfoTextField[12].setDocument(new LimitedDocument(3, validationArea));//mobile1_1

        compPersonalInfoTextField[13].setDocument(new LimitedDocument(3, validationArea));//telNumber_1
        personalInfoLandLine1TextField.setDocument(new LimitedDocument(5, validationArea));//telNumber_2
        personalInfoLandLine2TextField.setDocument(new LimitedDocument(8, validationArea));//telNumber_3

        compPersonalInfoTextField[14].setDocument(new LimitedDocument(100, validationArea));//emailId

        jalvoviaOfflineValidation.allowEmailCharacters(compPersonalInfoTextField[14], resourceBundal.getString("FIR_EMAILID"), validationArea);

        /************************* Field validations end */

        firRegistrationBo = new FirRegistrationBo();
        // Same interim test as in the other-information builder; a new FIR leaves personInfoList
        // null, so nothing is loaded.
        if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber()) && firBaseDto.getTempSequenceNumber() != null
                && !"".equals(firBaseDto.getTempSequenceNumber()) && firBaseDto.isAuditDataPresentInTempTable()) {
            personInfoList = firRegistrationBo.getSearchComplainantPersonInfoInterinSaveById(firBaseDto);
        }
        // Each record overwrites the fields, so with several records the last one is shown.
        if (personInfoList != null) {
            for (final Iterator its = personInfoList.iterator(); its.hasNext();) {
                final TPersonInfo personInfos = (TPersonInfo) its.next();
                linkToOtherCaseType.setText(firBaseDto.getComplainantDto().getLinkToOtherCaseTypeCD());
                linkToOtherCaseNum.setText(firBaseDto.getComplainantDto().getLinkToOtherCaseNum());
                firComplaintUIDText.setText(personInfos.getUidNum());

                compPersonalInfoTextField[1].setText(personInfos.getFirstName());
                compPersonalInfoTextField[2].setText(personInfos.getMiddleName());
                compPersonalInfoTextField[3].setText(personInfos.getLastName());

                commonMultipleAlias.settingAliasGridValues(personInfos.getAliasList());

                if (personInfos.getMaritalStatusEng() != null)
                    maritalStatusCombo.setSelectedItem(personInfos.getMaritalStatusEng());
                else
                    maritalStatusCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

                if (personInfos.getRelationType() != null)
                    compPersonalInfoRelationTypeCombo.setSelectedItem(personInfos.getRelationType());
                else
                    compPersonalInfoRelationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

                compPersonalInfoTextField[7].setText(personInfos.getRelativeName());
                compPersonalInfoTextField[8].setText(personInfos.getRelativeAlias());

                if (personInfos.getGender() != null)
                    compPersonalInfoGenderCombo.setSelectedItem(personInfos.getGender());
                else
                    compPersonalInfoGenderCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

                // When the loaded record yields a year of birth, the age panel fields are disabled
                // and the year field made read-only.
                agePanel.setEnabledAgePanelValues(personInfos);
                if (agePanel.yobTextField.getText() != null && !agePanel.yobTextField.getText().isEmpty()) {
                    agePanel.disableEnableFieldOnYOBFieldSelection(false);
                    agePanel.yobTextField.setEditable(false);
                }
                // savePersonalInfoTabData stores a blank mobile part as BigInteger zero, so "0" is
                // treated as no number.
                if (personInfos.getMob2() != null && !"0".equals(personInfos.getMob2())) {

                    personallInfoMobileTextField2.setText(personInfos.getMob2());

                }

                // && binds tighter than ||, so the code is shown when the number field is
                // non-empty or when the code is not "91".
                if (personInfos.getMob1() != null && !"0".equals(personInfos.getMob1())) {

                    // a lone "91" country code without a number is not shown
                    if (personallInfoMobileTextField2.getText() != null && !"".equalsIgnoreCase(personallInfoMobileTextField2.getText())
                            || !"91".equalsIgnoreCase(personInfos.getMob1())) {
                        compPersonalInfoTextField[12].setText(personInfos.getMob1());
                    }
                    else {
                        compPersonalInfoTextField[12].setText("");
                    }

                }

                if (personInfos.getTelephone() != null) {
                    String tel = personInfos.getTelephone();
                    // savePersonalInfoTabData joins code, STD and number with "-", so "--" comes
                    // from three blank parts and "91--" from the code alone; both are skipped.
                    // Otherwise split drops trailing empty parts, so "a-b-c" fills all three
                    // fields and "a--" only the code field.
                    if (null != tel && !"91--".equals(tel) && !"--".equals(tel)) {
                        final String[] telNum = tel.split("-");
                        if (telNum[0] != null) {
                            compPersonalInfoTextField[13].setText(telNum[0]);

                        }
                        if (telNum.length == 3) {
                            if (telNum[1] != null)
                                personalInfoLandLine1TextField.setText(telNum[1]);
                            if (telNum[2] != null)
                                personalInfoLandLine2TextField.setText(telNum[2]);

                        }

                    }

                }

                compPersonalInfoTextField[14].setText(personInfos.getEmail());

            }

        }

        // Added last so it is painted behind the personal fields it frames.
        final JPanel generalOccBorderPanel = new JPanel();

        final TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
        leftGDBorder.setTitleJustification(TitledBorder.LEFT);
        generalOccBorderPanel.setBackground(Color.white.brighter());
        generalOccBorderPanel.setBorder(leftGDBorder);
        generalOccBorderPanel.setBounds(7, 12, 983, 345);
        generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

        complainantTabPanel[1].add(generalOccBorderPanel);

        personalInfoSaveButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {
                logger.log(6, "complaint personal info save button action listener");
                // Save writes only after the whole personal tab passes validation.
                if (validatePersonalTabData(resourceBundal)) {
                    savePersonalInfoTabData();
                }
            }

        });

        personalInfoPreviousButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                logger.log(6, "complaint personal info previous button action listener");
                // Previous leaves the complainant section for top-level tab 1.
                FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(1);
            }
        });
        personalInfoNextButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                logger.log(6, "complaint personal info next button action listener");
                // Next goes to sub-tab 1, the address tab.
                complainantFIRTabPane.setSelectedIndex(1);

            }
        });

        personalInfoClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                logger.log(6, "complaint personal info clear button action listener");
                // Proceeds only when the confirmation helper returns 0.
                final int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_PERSONALINFORMATION"));
                if (vv == 0) {
                    compPersonalInfoGenderCombo.setSelectedIndex(0);
                    personallInfoMobileTextField2.setText("");
                    personalInfoLandLine1TextField.setText("");
                    personalInfoLandLine2TextField.setText("");
                    compPersonalInfoTextField[8].setText("");
                    firComplaintUIDText.setText("");
                    maritalStatusCombo.setSelectedIndex(0);
                    compPersonalInfoTextField[11].setEditable(true);
                    agePanel.clearAndEnableAllFields();

                    commonMultipleAlias.clearAliasPanel();

                    // Text fields 1-7 are cleared, and the pass for index 5 also resets the
                    // relation type combo.
                    for (int i = 1; i < 8; i++) {

                        compPersonalInfoTextField[i].setText("");
                        if (i == 5) {
                            compPersonalInfoRelationTypeCombo.setSelectedIndex(0);
                        }

                    }
                    compPersonalInfoGenderCombo.setSelectedIndex(0);

                    for (int j = 9; j <= 14; j++) {
                        compPersonalInfoTextField[j].setText("");

                        if (j == 13) {
                            compPersonalInfoTextField[j].setText("");
                        }
                    }
                }
            }
        });
    }

    /**
     * This method is used to create the complainant tab
     * 
     * @param firBaseDto
     * @return JTabbedPane
     */
    public JTabbedPane createComplainantTab(final FirBaseDto firBaseDto) {
        // Creates the pane and the panel array, builds the three sub-tabs in the order that fixes
        // their indexes, then appends this form's components to the shared focus policy and
        // returns the pane.
        logger.log(6, "create complaint tab method createComplainantTab(FirBaseDto firBaseDto)");
        complainantFIRTabPane = new JTabbedPane();
        complainantFIRTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        complainantFIRTabPane.setBounds(1, 2, 980, 520);
        complainantTabPanel = new JPanel[complainantSubTabPanelNames.length];

        createComplainantPersonalInfo(firBaseDto);
        createComplainantAddressInfo(firBaseDto);
        createComplainantOtherInfo(firBaseDto);

        // Focus traversal order
        policy.addIndexedComponent(firComplaintUIDText);
        policy.addIndexedComponent(compPersonalInfoTextField[1]);
        policy.addIndexedComponent(compPersonalInfoTextField[2]);
        policy.addIndexedComponent(compPersonalInfoTextField[3]);
        commonMultipleAlias.setTraversalPolicyForAliasPanel(policy);
        policy.addIndexedComponent(compPersonalInfoRelationTypeCombo);
        policy.addIndexedComponent(compPersonalInfoTextField[7]);
        policy.addIndexedComponent(compPersonalInfoTextField[8]);
        policy.addIndexedComponent(compPersonalInfoGenderCombo);
        agePanel.setAgePanelCommonPolicy(policy);
        policy.addIndexedComponent(maritalStatusCombo);
        policy.addIndexedComponent(compPersonalInfoTextField[12]);
        policy.addIndexedComponent(personallInfoMobileTextField2);
        policy.addIndexedComponent(compPersonalInfoTextField[13]);
        policy.addIndexedComponent(personalInfoLandLine1TextField);
        policy.addIndexedComponent(personalInfoLandLine2TextField);
        policy.addIndexedComponent(compPersonalInfoTextField[14]);
        policy.addIndexedComponent(compAddressInfoTextField[1]);
        policy.addIndexedComponent(compAddressInfoTextField[2]);
        policy.addIndexedComponent(compAddressInfoTextField[3]);
        policy.addIndexedComponent(compAddressInfoTextField[4]);
        policy.addIndexedComponent(compAddressInfoTextField[5]);
        // combo of the address info for complaint tab
        policy.addIndexedComponent(compPresentAddressCombo[7]);
        policy.addIndexedComponent(compPresentAddressCombo[8]);
        policy.addIndexedComponent(compPresentAddressCombo[9]);
        policy.addIndexedComponent(compPresentAddressCombo[10]);
        policy.addIndexedComponent(compAddressInfoTextField[11]);
        // RadioButton
        policy.addIndexedComponent(compAddressSFPYesRadioBtn);
        policy.addIndexedComponent(compAddressSFPNoRadioBtn);
        policy.addIndexedComponent(compPermanentAddressInfoTextField[1]);
        policy.addIndexedComponent(compPermanentAddressInfoTextField[2]);
        policy.addIndexedComponent(compPermanentAddressInfoTextField[3]);
        policy.addIndexedComponent(compPermanentAddressInfoTextField[4]);
        policy.addIndexedComponent(compPermanentAddressInfoTextField[5]);
        // ComboBox of the Permanent info for complaint tab
        policy.addIndexedComponent(complaintPermanentAddressCombo[7]);
        policy.addIndexedComponent(complaintPermanentAddressCombo[8]);
        policy.addIndexedComponent(complaintPermanentAddressCombo[9]);
        policy.addIndexedComponent(complaintPermanentAddressCombo[10]);
        policy.addIndexedComponent(compPermanentAddressInfoTextField[11]);
        // Other info for complaint tab
        policy.addIndexedComponent(otherInfoOccupationCombo);
        policy.addIndexedComponent(compOtherInfoNationalityCombo);
        policy.addIndexedComponent(compOtherInfoIDTypeCombo);
        policy.addIndexedComponent(compOtherInfoTextField[4]);
        policy.addIndexedComponent(compOtherInfoTextField[5]);
        policy.addIndexedComponent(compOtherInfoTextField[6]);
        policy.addIndexedComponent(otherInfoClearButton);
        return complainantFIRTabPane;
    }
    /**
     * Returns the minimum number of characters allowed for the selected ID
     * type.
     * 
     * @param selectedIDType
     * @return minimum length
     */
    public int getMinimumCharactersAllowed(final String selectedIDType) {
        // Maps the ID type's key to a minimum length: 10 for key 6, 7 for key 5, 3 for keys 1-4
        // and 7, and 0 for any other key.
        logger.log(6, "get minimum characters allowed method");
        ViewUtils view = new ViewUtils();
        // Integer.valueOf throws NumberFormatException when the lookup does not return a number.
        int key = Integer
                .valueOf(view.getKeyForValue(personalInfoIDMap, selectedIDType));
        int minimumLength = 0;
        if (key == 3) {
            minimumLength = 3;
        } else if (key == 2) {
            minimumLength = 3;
        } else if (key == 1) {
            minimumLength = 3;
        } else if (key == 6) {
            minimumLength = 10;
        } else if (key == 5) {
            minimumLength = 7;
        } else if (key == 4) {
            minimumLength = 3;
        } else if (key == 7) {
            minimumLength = 3;
        }
        return minimumLength;
    }
    /**
     * Clears and enables the present address fields when the present address
     * is not the same as the permanent one.
     */
    public void sameAsPermanentAddressNO() {
        // Clears and enables present fields 1-5 and 11, empties combos 7-10 to the prompt, then
        // reloads the present country list and selects the country keyed "80"; that selection
        // fires the present country listener, which loads the state list.
        logger.log(6, "sameAsPermanentAddressNO");
        for (int i = 1; i < 6; i++) {
            compAddressInfoTextField[i].setText(null);
            compAddressInfoTextField[i].setEnabled(true);
        }
        compAddressInfoTextField[11].setEnabled(true);
        compAddressInfoTextField[11].setEditable(true);
        compAddressInfoTextField[11].setText(null);
        for (int i = 7; i < 11; i++) {
            compPresentAddressCombo[i].enable();
            compPresentAddressCombo[i].setEnabled(true);
            compPresentAddressCombo[i].removeAllItems();
            compPresentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties()
                    .getProperty(JALVOVIA_SELECT_COMBO));
        }
        complaintPresentAddCountryMap = new JalvoviaGenericUtilityBo()
                .loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        compPresentAddressCombo[7].removeAllItems();
        compPresentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties()
                .getProperty(JALVOVIA_SELECT_COMBO));
        Iterator<?> iterator = complaintPresentAddCountryMap.values().iterator();
        while (iterator.hasNext()) {
            Object value = (String) iterator.next();
            if (!value.toString().isEmpty())
                compPresentAddressCombo[7].addItem(value);
        }
        // Default country is the one with id 80
        compPresentAddressCombo[7]
                .setSelectedItem(complaintPresentAddCountryMap.get(String
                        .valueOf(80)));

        compPresentAddressCombo[7].setRenderer(new ComboBoxToolTip(
                new ViewUtils().getValuesOfMap(complaintPresentAddCountryMap),
                1));
    }
    /**
     * Reloads the present country list and selects the country keyed "80"; the Yes handler and
     * setData then copy the permanent values over it.
     */
    public void sameAsPermanentAddressYes() {
        logger.log(6, "sameAsPermanentAddressYes");
        complaintPresentAddCountryMap = new JalvoviaGenericUtilityBo()
                .loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        compPresentAddressCombo[7].removeAllItems();
        compPresentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties()
                .getProperty(JALVOVIA_SELECT_COMBO));
        Iterator<?> iterator = complaintPresentAddCountryMap.values().iterator();
        while (iterator.hasNext()) {
            Object value = (String) iterator.next();
            if (!value.toString().isEmpty())
                compPresentAddressCombo[7].addItem(value);
        }
        compPresentAddressCombo[7]
                .setSelectedItem(complaintPresentAddCountryMap.get(String
                        .valueOf(80)));

        compPresentAddressCombo[7].setRenderer(new ComboBoxToolTip(
                new ViewUtils().getValuesOfMap(complaintPresentAddCountryMap),
                1));
    }
    /**
     * Validates and saves the address data for the selected Yes or No
     * RadioButton.
     */
    public void saveAddressData() {
        // Yes validates and saves the permanent address, No validates and saves both; with neither
        // chosen nothing is written.
        logger.log(6, "save address data method");
        if (compAddressSFPYesRadioBtn.isSelected() && validatePermanentAddress(resourceBundal)) {
            savePermanentAddress();
        }
        if (compAddressSFPNoRadioBtn.isSelected() && validateBothAddressData(resourceBundal)) {
            saveBothAddressData();
        }
    }
    /**
     * This is used to save the Address data to object when user clicks on
     * preview button
     */
    public void savePreviewAddressData() {
        // Same choice as saveAddressData but without validation, so the preview reflects whatever
        // is on screen.
        logger.log(6, "save address data method");
        if (compAddressSFPYesRadioBtn.isSelected()) {
            savePermanentAddress();
        }
        if (compAddressSFPNoRadioBtn.isSelected()) {
            saveBothAddressData();
        }
    }
    /**
     * This is used to save both Addresses data
     */
    public void saveBothAddressData() {
        // Replaces the DTO's addresses with two entries: permAddressDto, despite its name, is the
        // present address (type 1) read from the present block, and permanentAddressDto is the
        // permanent one (type 2).
        logger.log(6, "save both address data method");
        firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList()
                .clear();
        ViewUtils view = new ViewUtils();

        AddressDto permAddressDto = new AddressDto();
        permAddressDto.setAddressType(1);
        AddressDto permanentAddressDto = new AddressDto();
        permanentAddressDto.setAddressType(2);
        permAddressDto.setHouseNumber(compAddressInfoTextField[1].getText());
        permAddressDto.setStreetName(compAddressInfoTextField[2].getText());
        permAddressDto
                .setColonyLocalityArea(compAddressInfoTextField[3].getText());
        permAddressDto.setVillageTownCity(compAddressInfoTextField[4].getText());
        permAddressDto
                .setTehsilBlockMandal(compAddressInfoTextField[5].getText());

        String permStateName = complaintPermanentAddressCombo[8]
                .getSelectedItem().toString();
        String stateCode = view.getKeyForValue(complaintPermAddStateMap,
                permStateName);
        // A state id is set only when the selected text has a key, so the prompt leaves it unset;
        // district, police station and country follow the same rule.
        if (stateCode != null && !"".equals(stateCode)) {
            permanentAddressDto.setStateId(Integer.valueOf(stateCode));
            permanentAddressDto.setStateName(permStateName);
        }

        String permDistrictName = complaintPermanentAddressCombo[9]
                .getSelectedItem().toString();
        if (complaintPermAddDistrictMap != null) {
            String districtCode1 = view.getKeyForValue(
                    complaintPermAddDistrictMap, permDistrictName);
            if (districtCode1 != null && !"".equals(districtCode1)) {
                permanentAddressDto.setDistrictId(Integer.valueOf(districtCode1));
                permanentAddressDto.setDistrict(permDistrictName);
            }
        }

        String permPoliceStationName = complaintPermanentAddressCombo[10]
                .getSelectedItem().toString();
        String policeStationCode1 = null;
        if (complaintPermAddPoliceStationMap != null) {
            policeStationCode1 = view.getKeyForValue(
                    complaintPermAddPoliceStationMap, permPoliceStationName);
            if (policeStationCode1 != null && !"".equals(policeStationCode1)) {
                permanentAddressDto.setPoliceStation(permPoliceStationName);
                permanentAddressDto.setPoliceStationId(Integer
                        .valueOf(policeStationCode1));
            }
        }

        String permCountryName = complaintPermanentAddressCombo[7]
                .getSelectedItem().toString();
        String countryCode1 = view.getKeyForValue(
                complaintPermanentAddCountryMap, permCountryName);
        if (countryCode1 != null && !"".equals(countryCode1)) {
            permanentAddressDto.setCountryName(permCountryName);
            permanentAddressDto.setCountryNameId(Integer.valueOf(countryCode1));
        }

        if (!(compPermanentAddressInfoTextField[11].getText().trim()
                .equals(""))) {
            // Integer.parseInt throws when the pincode text is not a number.
            permanentAddressDto.setPinCode(Integer
                    .parseInt(compPermanentAddressInfoTextField[11]
                            .getText()));
        }
        permAddressDto.setPermanentAddressSameAsPresent(true);
        firBaseDto.getComplainantDto().setIsObjectPopulated(true);

        permanentAddressDto.setHouseNumber(compPermanentAddressInfoTextField[1].getText());
        permanentAddressDto.setStreetName(compPermanentAddressInfoTextField[2].getText());
        permanentAddressDto.setColonyLocalityArea(compPermanentAddressInfoTextField[3].getText());
        permanentAddressDto.setVillageTownCity(compPermanentAddressInfoTextField[4].getText());
        permanentAddressDto.setTehsilBlockMandal(compPermanentAddressInfoTextField[5].getText());
        String preStateName = compPresentAddressCombo[8].getSelectedItem().toString();
        String preStateCode = view.getKeyForValue(complaintPresentAddStateMap, preStateName);
        if (preStateCode != null && !"".equals(preStateCode)) {
            permAddressDto.setStateId(Integer.valueOf(preStateCode));
            permAddressDto.setStateName(preStateName);
        }

        String preDistrictName = compPresentAddressCombo[9].getSelectedItem().toString();
        String preDistrictCode = view.getKeyForValue(complaintPresentAddDistrictMap, preDistrictName);
        if (preDistrictCode != null && !"".equals(preDistrictCode)) {
            permAddressDto.setDistrictId(Integer.valueOf(preDistrictCode));
            permAddressDto.setDistrict(preDistrictName);
        }

        String prePoliceStationName = compPresentAddressCombo[10]
                .getSelectedItem().toString();
        String prePoliceStationCode = view.getKeyForValue(complaintPresentAddPoliceStationMap, prePoliceStationName);
        if (prePoliceStationCode != null && !"".equals(prePoliceStationCode)) {
            permAddressDto.setPoliceStation(prePoliceStationName);
            permAddressDto.setPoliceStationId(Integer.valueOf(prePoliceStationCode));
        }

        String preCountryName = compPresentAddressCombo[7]
                .getSelectedItem().toString();
        String preCountryCode = view.getKeyForValue(
                complaintPresentAddCountryMap, preCountryName);
        if (preCountryCode != null && !"".equals(preCountryCode)) {
            permAddressDto.setCountryName(preCountryName);
            permAddressDto.setCountryNameId(Integer.valueOf(preCountryCode));
        }

        if (!(compAddressInfoTextField[11].getText().trim().equals(""))) {
            permAddressDto.setPinCode(Integer
                    .parseInt(compAddressInfoTextField[11].getText()));
        }
        permanentAddressDto.setPermanentAddressSameAsPresent(false);
        permanentAddressDto.setSameForPresent("N");
        permAddressDto.setSameForPresent("N");
        firBaseDto.getComplainantDto().setIsObjectPopulated(true);

        // setAddressDtoList is called once per entry, present first and permanent second.
        firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(permAddressDto);
        firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(permanentAddressDto);
    }
    /**
     * Fills the given DTO with the present address entered on the panel.
     */
    public AddressDto setAddressData(AddressDto addressDto) {
        // Fills the DTO as type 1 from the present block and returns the same object. District and
        // police station display texts are stored whatever they are, the prompt included; the ids,
        // state name and country are set only when the map holds a key for the selection.
        ViewUtils view = new ViewUtils();
        addressDto.setAddressType(1);
        addressDto.setHouseNumber(compAddressInfoTextField[1].getText());
        addressDto.setStreetName(compAddressInfoTextField[2].getText());
        addressDto.setColonyLocalityArea(compAddressInfoTextField[3].getText());
        addressDto.setVillageTownCity(compAddressInfoTextField[4].getText());
        addressDto.setTehsilBlockMandal(compAddressInfoTextField[5].getText());
        String permStateName = compPresentAddressCombo[8]
                .getSelectedItem().toString();
        String stateCode = null;
        if (complaintPresentAddStateMap != null) {
            stateCode = view.getKeyForValue(
                    complaintPresentAddStateMap, permStateName);
        }
        if (stateCode != null && !"".equals(stateCode)) {
            addressDto.setStateId(Integer.valueOf(stateCode));
            addressDto.setStateName(permStateName);
        }

        String permDistrictName = compPresentAddressCombo[9]
                .getSelectedItem().toString();

        addressDto.setDistrictNameItem(permDistrictName);

        // The district and police station codes start as "", so a null map leaves their ids unset
        // by the checks below.
        String districtCode = "";
        if (complaintPresentAddDistrictMap != null) {
            districtCode = view.getKeyForValue(
                    complaintPresentAddDistrictMap, permDistrictName);
        }

        if (districtCode != null && !"".equals(districtCode)) {
            addressDto.setDistrictId(Integer.valueOf(districtCode));
        }

        String permPoliceStationName = compPresentAddressCombo[10]
                .getSelectedItem().toString();
        addressDto.setPoliceStation(permPoliceStationName);
        String policeStationCode = "";
        if (complaintPresentAddPoliceStationMap != null) {
            policeStationCode = view.getKeyForValue(
                    complaintPresentAddPoliceStationMap, permPoliceStationName);
        }

        if (policeStationCode != null && !"".equals(policeStationCode)) {
            addressDto.setPoliceStationId(Integer.valueOf(policeStationCode));
        }

        String permCountryName = compPresentAddressCombo[7]
                .getSelectedItem().toString();
        String countryCode = null;
        if (complaintPresentAddCountryMap != null) {
            countryCode = view.getKeyForValue(
                    complaintPresentAddCountryMap, permCountryName);
        }

        if (countryCode != null && !"".equals(countryCode)) {
            addressDto.setCountryName(permCountryName);
            addressDto.setCountryNameId(Integer.valueOf(countryCode));
        }

        if (!(compAddressInfoTextField[11].getText().trim().equals(""))) {
            addressDto.setPinCode(Integer
                    .parseInt(compAddressInfoTextField[11].getText()));
        }
        if (compAddressSFPYesRadioBtn.isSelected()) {
            addressDto.setSameForPresent("Y");
        } else if (compAddressSFPNoRadioBtn.isSelected()) {
            addressDto.setSameForPresent("N");
        }
        return addressDto;
    }

	/**
	 * Saves both the present and the permanent address of the complainant,
	 * replacing any addresses already held.
	 */
	public void interimSaveBothAddressData() {
		// Each map is checked for null before its id lookup, and a null country selection is
		// skipped; the present entry is added before the permanent one, both marked "N".
		logger.log(6, "save both address data method");
		firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList().clear();
		ViewUtils view = new ViewUtils();
		AddressDto presentAddress = new AddressDto();
		presentAddress.setAddressType(1);
		AddressDto permanentAddress = new AddressDto();
		permanentAddress.setAddressType(2);
		presentAddress.setHouseNumber(compAddressInfoTextField[1].getText());
		presentAddress.setStreetName(compAddressInfoTextField[2].getText());
		presentAddress.setColonyLocalityArea(compAddressInfoTextField[3].getText());
		presentAddress.setVillageTownCity(compAddressInfoTextField[4].getText());
		presentAddress.setTehsilBlockMandal(compAddressInfoTextField[5].getText());

		String stateName = compPresentAddressCombo[8].getSelectedItem().toString();
		if (complaintPresentAddStateMap != null) {
			String stateId = view.getKeyForValue(complaintPresentAddStateMap, stateName);
			if (stateId != null && !"".equals(stateId)) {
				presentAddress.setStateId(Integer.valueOf(stateId));
				presentAddress.setStateName(stateName);
			}
		}

		String districtName = compPresentAddressCombo[9].getSelectedItem().toString();
		if (complaintPresentAddDistrictMap != null) {
			String districtId = view.getKeyForValue(complaintPresentAddDistrictMap, districtName);
			if (districtId != null && !"".equals(districtId)) {
				presentAddress.setDistrictId(Integer.valueOf(districtId));
				presentAddress.setDistrict(districtName);
			}
		}

		String policeStationName = compPresentAddressCombo[10].getSelectedItem().toString();
		if (complaintPresentAddPoliceStationMap != null) {
			String policeStationId = view.getKeyForValue(complaintPresentAddPoliceStationMap, policeStationName);
			if (policeStationId != null && !"".equals(policeStationId)) {
				presentAddress.setPoliceStation(policeStationName);
				presentAddress.setPoliceStationId(Integer.valueOf(policeStationId));
			}
		}
		if (compPresentAddressCombo[7].getSelectedItem() != null) {
			String countryName = compPresentAddressCombo[7].getSelectedItem().toString();
			if (complaintPresentAddCountryMap != null) {
				String countryId = view.getKeyForValue(complaintPresentAddCountryMap, countryName);
				if (countryId != null && !"".equals(countryId)) {
					presentAddress.setCountryName(countryName);
					presentAddress.setCountryNameId(Integer.valueOf(countryId));
				}
			}
		}
		if (!compAddressInfoTextField[11].getText().trim().equals("")) {
			presentAddress.setPinCode(Integer.parseInt(compAddressInfoTextField[11].getText()));
		}
		presentAddress.setPermanentAddressSameAsPresent(false);

		// *************************** Permanent Address
	 
		firBaseDto.getComplainantDto().setIsObjectPopulated(true);

		permanentAddress.setHouseNumber(compPermanentAddressInfoTextField[1].getText());
		permanentAddress.setStreetName(compPermanentAddressInfoTextField[2].getText());
		permanentAddress.setColonyLocalityArea(compPermanentAddressInfoTextField[3].getText());
		permanentAddress.setVillageTownCity(compPermanentAddressInfoTextField[4].getText());
		permanentAddress.setTehsilBlockMandal(compPermanentAddressInfoTextField[5].getText());
		String stateNamePerm = complaintPermanentAddressCombo[8].getSelectedItem().toString();
		if (complaintPermAddStateMap != null) {
			String stateIdPerm = view.getKeyForValue(complaintPermAddStateMap, stateNamePerm);
			if (stateIdPerm != null && !"".equals(stateIdPerm)) {
				permanentAddress.setStateId(Integer.valueOf(stateIdPerm));
				permanentAddress.setStateName(stateNamePerm);
			}
		}

		String districtNamePerm = complaintPermanentAddressCombo[9].getSelectedItem().toString();
		if (complaintPermAddDistrictMap != null) {
			String districtIdPerm = view.getKeyForValue(complaintPermAddDistrictMap, districtNamePerm);
			if (districtIdPerm != null && !"".equals(districtIdPerm)) {
				permanentAddress.setDistrictId(Integer.valueOf(districtIdPerm));
				permanentAddress.setDistrict(districtNamePerm);
			}
		}

		String policeStationNamePerm = complaintPermanentAddressCombo[10].getSelectedItem().toString();
		if (complaintPermAddPoliceStationMap != null) {
			String policeStationIdPerm = view.getKeyForValue(complaintPermAddPoliceStationMap, policeStationNamePerm);
			if (policeStationIdPerm != null && !"".equals(policeStationIdPerm)) {
				permanentAddress.setPoliceStation(policeStationNamePerm);
				permanentAddress.setPoliceStationId(Integer.valueOf(policeStationIdPerm));
			}
		}

		String countryNamePerm = complaintPermanentAddressCombo[7].getSelectedItem().toString();
		if (complaintPermanentAddCountryMap != null) {
			String countryIdPerm = view.getKeyForValue(complaintPermanentAddCountryMap, countryNamePerm);
			if (countryIdPerm != null && !"".equals(countryIdPerm)) {
				permanentAddress.setCountryName(countryNamePerm);
				permanentAddress.setCountryNameId(Integer.valueOf(countryIdPerm));
			}
		}
		if (!compPermanentAddressInfoTextField[11].getText().trim().equals("")) {
			permanentAddress.setPinCode(Integer.parseInt(compPermanentAddressInfoTextField[11].getText()));
		}
		permanentAddress.setPermanentAddressSameAsPresent(false);
		permanentAddress.setSameForPresent("N");
		presentAddress.setSameForPresent("N");
		firBaseDto.getComplainantDto().setIsObjectPopulated(true);
		firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(presentAddress);
		firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(permanentAddress);

	}
	/**
	 * Order matters: savePersonalInfoTabData installs a new CoreInfoDto on the complainant, and
	 * the address and other-info saves then write into that new object; run earlier, their data
	 * would sit on the replaced one. The same firBaseDto is returned.
	 */
	public FirBaseDto saveComplainantData() {
		logger.log(6, "save complaint data using saveComplainantData()");
		savePersonalInfoTabData();
		savePermanentAddress();
		saveOtherInfoData();
		return firBaseDto;
	}
	/**
	 * Same order as saveComplainantData, with the null-tolerant permanent-address save.
	 */
	public FirBaseDto interimSaveComplainantData() {
		logger.log(6, "save complaint data using interimSaveComplainantData()");
		savePersonalInfoTabData();
		interimSavePermanentAddress();
		saveOtherInfoData();
		return firBaseDto;
	}
	/**
	 * This method will save other information details of complainant
	 * 
	 */
	public void saveOtherInfoData() {

		// Nationality and occupation are stored as text and as the parsed key; Integer.parseInt
		// throws when the lookup for the selected text does not return a number.
		logger.log(6, "save other information using saveOtherInfoData()");
		ViewUtils view = new ViewUtils();
		firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto()
				.setNationality(compOtherInfoNationalityCombo.getSelectedItem().toString());
		String nationalityId = view.getKeyForValue(personalInfoNationalityMap,
				compOtherInfoNationalityCombo.getSelectedItem().toString());
		firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto()
				.setNationalityId(Integer.parseInt(nationalityId));
		firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto()
				.setOccupation(otherInfoOccupationCombo.getSelectedItem().toString());
		String occupationId = view.getKeyForValue(personalInfoOccupationMap,
				otherInfoOccupationCombo.getSelectedItem().toString());
		firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto()
				.setOccupationId(Integer.parseInt(occupationId));
		// Issue place and date are each written twice; the values read from the fields are written
		// last.
		firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().setPassportIssuePlace(passportIssuePlace);
		firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto()
				.setPassportIssuePlace(compOtherInfoTextField[5].getText());
		if(passportIssueDate != null && !passportIssueDate.equals("")) {
			firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto()
			.setPassportIssueDate( JalvoviaFormatUtils.getSqlDate(passportIssueDate) );
		}
		firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto()
				.setPassportIssueDate(JalvoviaFormatUtils.getSqlDate(compOtherInfoTextField[6].getText()));
		firBaseDto.getComplainantDto().getCoreInfoDto().setOtherInfoDtoList(personInfoOtherList);
		firBaseDto.getComplainantDto().setIsObjectPopulated(true);

	}
	/**
	 * This method will save personal information data of complainant.
	 * 
	 */
	public void savePersonalInfoTabData() {
		// Builds a fresh CoreInfoDto and installs it only in the last steps, so if anything
		// throws, such as BigInteger on non-numeric mobile text, the exception is logged and the
		// complainant keeps its previous core info.
		logger.log(6, "save personal tab data method savePersonalInfoTabData()");
		try {
			CoreInfoDto coreInfoDtoComplaint = new CoreInfoDto();
			coreInfoDtoComplaint.getPersonalInoDto().setUID(firComplaintUIDText.getText());
			coreInfoDtoComplaint.getPersonalInoDto().setFirstName(compPersonalInfoTextField[1].getText());
			coreInfoDtoComplaint.getPersonalInoDto().setMiddleName(compPersonalInfoTextField[2].getText());
			coreInfoDtoComplaint.getPersonalInoDto().setLastName(compPersonalInfoTextField[3].getText());
			coreInfoDtoComplaint.getPersonalInoDto().setAliasList(commonMultipleAlias.gettingAliasList());
			if (compPersonalInfoRelationTypeCombo.getSelectedItem() != null) {
				aa = compPersonalInfoRelationTypeCombo.getSelectedItem().toString();
				String relType = new ViewUtils().getKeyForValue(personalInfoRelationTypeMap, aa);
				coreInfoDtoComplaint.getPersonalInoDto().setRelationType(relType);
			}
			coreInfoDtoComplaint.getPersonalInoDto().setRelativeName(compPersonalInfoTextField[7].getText());
			coreInfoDtoComplaint.getPersonalInoDto().setRelativeAliasName(compPersonalInfoTextField[8].getText());
			
			String gender = compPersonalInfoGenderCombo.getSelectedItem().toString();
			String sex = new ViewUtils().getKeyForValue(personalInfoGenderMap, gender);
			
			coreInfoDtoComplaint.getPersonalInoDto().setGender(sex);
			coreInfoDtoComplaint.getPersonalInoDto()
					.setMaritalStatus(new ViewUtils().getKeyForValue(personalInfoMaritalStatusMap,
							maritalStatusCombo.getSelectedItem().toString()));
			agePanel.setPersonalAgePanelDto(coreInfoDtoComplaint.getPersonalInoDto());
			BigInteger bigone;
			// A blank mobile part becomes BigInteger("0000000000"), which is zero; setData and the
			// interim loader treat zero as no number.
			if (compPersonalInfoTextField[12].getText().trim().isEmpty()) {
				bigone = new BigInteger("0000000000");
			} else {
				bigone = new BigInteger(compPersonalInfoTextField[12].getText());
			}
			coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerOne(bigone);
			BigInteger bigTwo;
			if (personallInfoMobileTextField2.getText().trim().isEmpty()) {
				bigTwo = new BigInteger("0000000000");
			} else {
				bigTwo = new BigInteger(personallInfoMobileTextField2.getText().trim());
			}
			coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerTwo(bigTwo);
			// Parts are joined as code-STD-number, so a code of 91 with blank STD and number gives
			// "91--"; the loaders split this text on "-".
			coreInfoDtoComplaint.getPersonalInoDto().setLandlineNumber(
					compPersonalInfoTextField[13].getText() + "-" + personalInfoLandLine1TextField.getText() + "-"
							+ personalInfoLandLine2TextField.getText());
			coreInfoDtoComplaint.getPersonalInoDto().setEmailId(compPersonalInfoTextField[14].getText());

			//Setting Gender and Relation Type items
			coreInfoDtoComplaint.getPersonalInoDto().setGenderItem(gender);
			if (aa != null) {
				coreInfoDtoComplaint.getPersonalInoDto().setRelationTypeItem(aa);
			}
			
			firBaseDto.getComplainantDto().setCoreInfoDto(coreInfoDtoComplaint);
			firBaseDto.getComplainantDto().setIsObjectPopulated(true);
			firBaseDto.getComplainantDto().setLinkToOtherCaseNum(linkToOtherCaseNum.getText());
			firBaseDto.getComplainantDto().setLinkToOtherCaseTypeCD(linkToOtherCaseType.getText());
		} catch (Exception ex) {
			logger.log(3, ex);
		}
	}
	/**
	 * This method will save permanent address detail of complainant.
	 * 
	 */
	public void savePermanentAddress() {
		// Builds the permanent (type 2) entry; the country and state keys go through
		// Integer.parseInt, so a selection without a numeric key throws. The police station text
		// and key pass through the cc and ps fields.
		logger.log(6, "save present address method");
		ViewUtils view = new ViewUtils();
		AddressDto permanentAddress = new AddressDto();
		permanentAddress.setAddressType(2);
		permanentAddress.setHouseNumber(compPermanentAddressInfoTextField[1].getText());
		permanentAddress.setStreetName(compPermanentAddressInfoTextField[2].getText());
		permanentAddress.setColonyLocalityArea(compPermanentAddressInfoTextField[3].getText());
		permanentAddress.setVillageTownCity(compPermanentAddressInfoTextField[4].getText());
		permanentAddress.setTehsilBlockMandal(compPermanentAddressInfoTextField[5].getText());
		permanentAddress.setCountryName(complaintPermanentAddressCombo[7].getSelectedItem().toString());
		String countryName = complaintPermanentAddressCombo[7].getSelectedItem().toString();
		permanentAddress.setCountryNameItem(countryName);
		String countryId = view.getKeyForValue(complaintPermanentAddCountryMap, countryName);
		permanentAddress.setCountryNameId(Integer.parseInt(countryId));
		String permanentStateName = complaintPermanentAddressCombo[8].getSelectedItem().toString();
		String state = view.getKeyForValue(complaintPermAddStateMap, permanentStateName);
		permanentAddress.setStateId(Integer.parseInt(state));

		String permanentDistrictName = complaintPermanentAddressCombo[9].getSelectedItem().toString();
		if (complaintPermAddDistrictMap != null) {
			String district = view.getKeyForValue(complaintPermAddDistrictMap, permanentDistrictName);
			permanentAddress.setDistrictId(Integer.parseInt(district));
		}
		if (complaintPermAddPoliceStationMap != null) {
			cc = complaintPermanentAddressCombo[10].getSelectedItem().toString();
			ps = view.getKeyForValue(complaintPermAddPoliceStationMap, cc);
		}

		permanentAddress.setCountryName(countryName);
		permanentAddress.setStateName(permanentStateName);
		permanentAddress.setDistrict(permanentDistrictName);
		permanentAddress.setPoliceStation(cc);
		if (ps != null) {
			permanentAddress.setPoliceStationId(Integer.parseInt(ps));
		}
		if (!compPermanentAddressInfoTextField[11].getText().trim().equals("")) {
			permanentAddress.setPinCode(Integer.parseInt(compPermanentAddressInfoTextField[11].getText()));
		}
		firBaseDto.getComplainantDto().setIsObjectPopulated(true);
		String addrFlag = "Y";
		// The held list is replaced by the present addresses in addressDtoList, then the permanent
		// one is added last. Its sameForPresent flag copies the last present entry. For example,
		// with two entries the flag comes from index 1, and an empty list leaves "Y".
		List<AddressDto> presentAddressList = new ArrayList<AddressDto>(addressDtoList);
		firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList().clear();
		for (int i = 0; i < presentAddressList.size(); i++) {
			if (presentAddressList.get(i).getAddressType() == 2) {
				continue;
			}
			addrFlag = presentAddressList.get(i).isSameForPresent();
			firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(presentAddressList.get(i));
		}
		permanentAddress.setSameForPresent(addrFlag);
		firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(permanentAddress);
	}
	/**
	 * This method will save permanent address detail of complainant, tolerating
	 * unselected combo boxes and missing lookup maps.
	 * 
	 */
	public void interimSavePermanentAddress() {
		// Missing selections become empty text and missing maps skip the id lookups; district text
		// goes through bb and police station through cc and ps, so values from an earlier call
		// remain when a lookup is skipped. The entries of addressDtoList are appended to the DTO's
		// address list, followed by the permanent entry.
		logger.log(6, "save present address method");
		ViewUtils view = new ViewUtils();
		AddressDto permanentAddress = new AddressDto();
		permanentAddress.setAddressType(2);
		permanentAddress.setHouseNumber(compPermanentAddressInfoTextField[1].getText());
		permanentAddress.setStreetName(compPermanentAddressInfoTextField[2].getText());
		permanentAddress.setColonyLocalityArea(compPermanentAddressInfoTextField[3].getText());
		permanentAddress.setVillageTownCity(compPermanentAddressInfoTextField[4].getText());
		permanentAddress.setTehsilBlockMandal(compPermanentAddressInfoTextField[5].getText());
		if (complaintPermanentAddressCombo[7].getSelectedItem() != null) {
			permanentAddress.setCountryName(complaintPermanentAddressCombo[7].getSelectedItem().toString());
		}
		String countryName = "";
		if (complaintPermanentAddressCombo[7].getSelectedItem() != null) {
			countryName = complaintPermanentAddressCombo[7].getSelectedItem().toString();
		}
		permanentAddress.setCountryNameItem(countryName);
		if (complaintPermanentAddCountryMap != null) {
			String countryId = view.getKeyForValue(complaintPermanentAddCountryMap, countryName);
			permanentAddress.setCountryNameId(Integer.parseInt(countryId));
		}
		String permanentStateName = "";
		if (complaintPermanentAddressCombo[8].getSelectedItem() != null) {
			permanentStateName = complaintPermanentAddressCombo[8].getSelectedItem().toString();
		}
		if (complaintPermAddStateMap != null) {
			String state = view.getKeyForValue(complaintPermAddStateMap, permanentStateName);
			permanentAddress.setStateId(Integer.parseInt(state));

			if (complaintPermanentAddressCombo[9].getSelectedItem() != null) {
				bb = complaintPermanentAddressCombo[9].getSelectedItem().toString();
				if (complaintPermAddDistrictMap != null) {
					String district = view.getKeyForValue(complaintPermAddDistrictMap, bb);
					permanentAddress.setDistrictId(Integer.parseInt(district));
				}
			}
		}
		if (complaintPermAddPoliceStationMap != null) {
			if (complaintPermanentAddressCombo[10].getSelectedItem() != null) {
				cc = complaintPermanentAddressCombo[10].getSelectedItem().toString();
			}
			ps = view.getKeyForValue(complaintPermAddPoliceStationMap, cc);
		}

		permanentAddress.setCountryName(countryName);
		permanentAddress.setStateName(permanentStateName);
		permanentAddress.setDistrict(bb);
		permanentAddress.setPoliceStation(cc);
		if (ps != null) {
			permanentAddress.setPoliceStationId(Integer.parseInt(ps));
		}

		if (!compPermanentAddressInfoTextField[11].getText().trim().equals("")) {
			permanentAddress.setPinCode(Integer.parseInt(compPermanentAddressInfoTextField[11].getText()));
		}
		firBaseDto.getComplainantDto().setIsObjectPopulated(true);
		for (AddressDto addressDto : addressDtoList) {
			firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(addressDto);
		}
		// The permanent entry's same-as flag comes straight from the radio buttons and stays unset
		// when neither is selected.
		if (compAddressSFPYesRadioBtn.isSelected()) {
			permanentAddress.setSameForPresent("Y");
		} else if (compAddressSFPNoRadioBtn.isSelected()) {
			permanentAddress.setSameForPresent("N");
		}
		firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(permanentAddress);
	}

    /**
     * Copies new upload records into the FIR content view. Each record first inserts the view's
     * current file into the two static file lists at the current row count and then adds a row, so
     * list position and row index line up: with 2 rows the inserts go to index 2 and the row is
     * numbered 3.
     */
    public void setContentFile(FirBaseDto firBaseDto) {
        this.fileList = firBaseDto.getFirContentsDto().getFileUploadDtoNewList();
        if (this.fileList != null){
            Iterator ite = fileList.iterator();
            while (ite.hasNext()) {
                FileUploadDto firReg = (FileUploadDto) ite.next();
                FIRContent.getFirContentFileList().add(this.fIRContent.firContentFileUploadTable.getRowCount(), this.fIRContent.getFile());
                FIRContent.getFirContentUploadFileDirList().add(this.fIRContent.firContentFileUploadTable.getRowCount(), this.fIRContent.file);
                this.fIRContent.firContentTableModel.addRow(new Object[]{this.fIRContent.firContentTableModel.getRowCount() + 1, firReg.getFileName(), "",
                        firReg.getFileType(), firReg.getSubFileType(), firReg.getFileUploadedDescription()});
                // Column 6 receives the delete renderer and editor again for every record.
                this.fIRContent.firContentFileUploadTable.getColumnModel().getColumn(6)
                        .setCellRenderer(new DeleteButtonRendererUpdated());
                this.fIRContent.firContentFileUploadTable.getColumnModel().getColumn(6)
                        .setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), this.fIRContent.firContentFileUploadTable, this.fIRContent.firContentTableModel));

            }
        }
    }
    /**
     * Refills the whole form from a ComplaintDto after clearing it: personal fields, permanent
     * address, present address, ID rows and the present-address table row. Linked-case type "4"
     * also copies the FIR content text into the content view.
     */
    public void setData(ComplaintDto complaintDto) {
        logger.log(6, "set complaint data using  setData(ComplaintDto complaintDto)");
        this.clearAllComplainantTab(complaintDto.getLinkToOtherCaseTypeCd());
        linkToOtherCaseType.setText(complaintDto.getLinkToOtherCaseTypeCd());
        linkToOtherCaseNum.setText(complaintDto.getLinkToOtherCaseNum());
        firBaseDto.getComplainantDto().setLinkToOtherCaseNum(complaintDto.getLinkToOtherCaseNum());
        firBaseDto.getComplainantDto().setLinkToOtherCaseTypeCD(complaintDto.getLinkToOtherCaseTypeCd());

        if (complaintDto.getLinkToOtherCaseTypeCd().equalsIgnoreCase("4")){
            this.fIRContent.firContentTextArea.setText(complaintDto.getFirContent());
        }
        if (complaintDto.getComplainantPeronalUID() != null)
            firComplaintUIDText.setText(complaintDto.getComplainantPeronalUID().toString());
        compPersonalInfoTextField[1]
                .setText(complaintDto.getComplainantPeronalFirstName() == null ? "" : complaintDto
                        .getComplainantPeronalFirstName());
        compPersonalInfoTextField[2]
                .setText(complaintDto.getComplainantPeronalMiddleName() == null ? "" : complaintDto
                        .getComplainantPeronalMiddleName());
        compPersonalInfoTextField[3]
                .setText(complaintDto.getComplainantPeronalLastName() == null ? "" : complaintDto
                        .getComplainantPeronalLastName());

        if(complaintDto.getComplainantAlias() != null && !"".equalsIgnoreCase(complaintDto.getComplainantAlias())){
            ArrayList aliasList = new ArrayList<>();
            aliasList.add(complaintDto.getComplainantAlias());
            commonMultipleAlias.settingAliasGridValues(aliasList);
        }

        if (complaintDto.getComplainantPeronalRelationType() != null) {
            this.compPersonalInfoRelationTypeCombo
                    .setSelectedItem(complaintDto.getComplainantPeronalRelationType());
        } else {
            this.compPersonalInfoRelationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties()
                    .getProperty(JALVOVIA_SELECT_COMBO));
        }
        if (complaintDto.getComplainantPersonalGender() != null) {
            this.compPersonalInfoGenderCombo.setSelectedItem(complaintDto
                    .getComplainantPersonalGender());
        } else {
            this.compPersonalInfoGenderCombo.setSelectedItem(CCTNSAPP.getCommonProperties()
                    .getProperty(JALVOVIA_SELECT_COMBO));
        }
        compPersonalInfoTextField[7]
                .setText(complaintDto.getComplainantPeronalRelativeName() == null ? "" : complaintDto
                        .getComplainantPeronalRelativeName());
        this.agePanel.setEnabledAgePanelValues(complaintDto.getCoreInfoDto().getPersonalInfoDto());
        // Zero means no number, matching how savePersonalInfoTabData stores a blank mobile part.
        if (complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() != null && !complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().equals(new BigInteger("0"))) {
            compPersonalInfoTextField[12]
                    .setText(complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() == null ? "" : complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString());
        }
        if (complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() != null && !complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().equals(new BigInteger("0")))
            personallInfoMobileTextField2
                    .setText(complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() == null ? "" : complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString());
        if ((complaintDto.getComplaintPersonalLandlineNo() != null) && (!complaintDto.getComplaintPersonalLandlineNo().equals(""))) {
            // landline is stored as up to three '-'-separated parts
            String[] landLineNo = complaintDto.getComplaintPersonalLandlineNo().split("-");
            // split drops trailing empty parts, so "a--" gives one part and only the code is set,
            // while "a-b" gives two.
            if (landLineNo.length == 1) {
                this.compPersonalInfoTextField[13].setText(landLineNo[0]);
            }
            if (landLineNo.length == 2) {
                this.compPersonalInfoTextField[13].setText(landLineNo[0]);
                this.personalInfoLandLine1TextField.setText(landLineNo[1]);
            }
            if (landLineNo.length == 3) {
                this.compPersonalInfoTextField[13].setText(landLineNo[0]);
                this.personalInfoLandLine1TextField.setText(landLineNo[1]);
                this.personalInfoLandLine2TextField.setText(landLineNo[2]);
            }
        }
        compPersonalInfoTextField[14]
                .setText(complaintDto.getComplainantPeronalEmailId() == null ? ""
                        : complaintDto.getComplainantPeronalEmailId());
        compPermanentAddressInfoTextField[1]
                .setText(complaintDto.getComplainantAddresscomplainantPermanentHouseNo() == null ? "" : complaintDto
                        .getComplainantAddresscomplainantPermanentHouseNo());
        compPermanentAddressInfoTextField[2]
                .setText(complaintDto.getComplainantAddressPermanentStreetName() == null ? ""
                        : complaintDto.getComplainantAddressPermanentStreetName());
        compPermanentAddressInfoTextField[3]
                .setText(complaintDto.getComplainantAddressPermanentColonyLocalityArea() == null ? ""
                        : complaintDto.getComplainantAddressPermanentColonyLocalityArea());
        compPermanentAddressInfoTextField[4]
                .setText(complaintDto.getComplainantAddressPermanentVillageTownCity() == null ? ""
                        : complaintDto.getComplainantAddressPermanentVillageTownCity());
        compPermanentAddressInfoTextField[5]
                .setText(complaintDto.getComplainantAddressPermanentTehsilBlockMandal() == null ? ""
                        : complaintDto.getComplainantAddressPermanentTehsilBlockMandal());
        if (complaintDto.getComplainantAddressPermanentCountry() != null)
            this.complaintPermanentAddressCombo[7].setSelectedItem(complaintDto
                    .getComplainantAddressPermanentCountry());
        if (complaintDto.getComplainantAddressPermanentState() != null)
            this.complaintPermanentAddressCombo[8].setSelectedItem(complaintDto
                    .getComplainantAddressPermanentState());
        if (complaintDto.getComplainantAddressPermanentDistrict() != null) {
            this.complaintPermanentAddressCombo[9].setSelectedItem(complaintDto
                    .getComplainantAddressPermanentDistrict());
        }
        if ((complaintDto.getComplainantAddressPermanentPoliceStation() != null)
                && (!"".equals(complaintDto.getComplainantAddressPermanentPoliceStation()))) {
            this.complaintPermanentAddressCombo[10].setSelectedItem(complaintDto
                    .getComplainantAddressPermanentPoliceStation());
        }
        compPermanentAddressInfoTextField[11]
                .setText(complaintDto.getComplainantAddressPermanentPincode() == 0 ? "" : String
                        .valueOf(complaintDto.getComplainantAddressPermanentPincode()));
        // Yes is selected first; "false" switches to No and fills the present fields from the
        // present data, and any other value fills them from the permanent data.
        compAddressSFPYesRadioBtn.setSelected(true);
        if (complaintDto.getComplainantPresentAddressSameAsPermanent().equalsIgnoreCase("false")) {
            compAddressSFPNoRadioBtn.setSelected(true);
            compPresentBorderPanel.setVisible(true);
            sameAsPermanentAddressNO();
            compAddressInfoTextField[1]
                    .setText(complaintDto.getComplainantAddressPresentHouseNo() == null ? ""
                            : complaintDto.getComplainantAddressPresentHouseNo());
            compAddressInfoTextField[2]
                    .setText(complaintDto.getComplainantAddressPresentStreetName() == null ? ""
                            : complaintDto.getComplainantAddressPresentStreetName());
            compAddressInfoTextField[3]
                    .setText(complaintDto.getComplainantAddressPresentColonyLocalityArea() == null ? ""
                            : complaintDto.getComplainantAddressPresentColonyLocalityArea());
            compAddressInfoTextField[4]
                    .setText(complaintDto.getComplainantAddressPresentVillageTownCity() == null ? ""
                            : complaintDto.getComplainantAddressPresentVillageTownCity());
            compAddressInfoTextField[5]
                    .setText(complaintDto.getComplainantAddressPresentTehsilBlockMandal() == null ? ""
                            : complaintDto.getComplainantAddressPresentTehsilBlockMandal());
            if (complaintDto.getComplainantAddressPresentCountry() != null) {
                this.compPresentAddressCombo[7].setSelectedItem(complaintDto
                        .getComplainantAddressPresentCountry());
            }
            // A blank or null state adds a prompt entry instead of selecting.
            if (("".equals(complaintDto.getComplainantAddressPresentState()))
                    || (complaintDto.getComplainantAddressPresentState() == null)) {

                this.compPresentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            } else {
                this.compPresentAddressCombo[8].setSelectedItem(complaintDto
                        .getComplainantAddressPresentState());
            }
            if (complaintDto.getComplainantAddressPresentDistrict() != null) {
                this.compPresentAddressCombo[9].setSelectedItem(complaintDto
                        .getComplainantAddressPresentDistrict());
            }
            if ((complaintDto.getComplainantAddresscomplainantPresentPoliceStation() != null)
                    && (!"".equals(complaintDto.getComplainantAddresscomplainantPresentPoliceStation()))) {
                this.compPresentAddressCombo[10].setSelectedItem(complaintDto
                        .getComplainantAddresscomplainantPresentPoliceStation());
            }
            compAddressInfoTextField[11]
                    .setText(complaintDto.getComplainantAddressPresentPincode() == 0 ? ""
                            : String.valueOf(complaintDto.getComplainantAddressPresentPincode()));
        } else {
            sameAsPermanentAddressNO();
            compAddressInfoTextField[1]
                    .setText(complaintDto.getComplainantAddresscomplainantPermanentHouseNo() == null ? ""
                            : complaintDto
                            .getComplainantAddresscomplainantPermanentHouseNo());
            compAddressInfoTextField[2]
                    .setText(complaintDto.getComplainantAddressPermanentStreetName() == null ? ""
                            : complaintDto.getComplainantAddressPermanentStreetName());
            compAddressInfoTextField[3]
                    .setText(complaintDto.getComplainantAddressPermanentColonyLocalityArea() == null ? ""
                            : complaintDto
                            .getComplainantAddressPermanentColonyLocalityArea());
            compAddressInfoTextField[4]
                    .setText(complaintDto.getComplainantAddressPermanentVillageTownCity() == null ? ""
                            : complaintDto.getComplainantAddressPermanentVillageTownCity());
            compAddressInfoTextField[5]
                    .setText(complaintDto.getComplainantAddressPermanentTehsilBlockMandal() == null ? ""
                            : complaintDto.getComplainantAddressPermanentTehsilBlockMandal());
            if (complaintDto.getComplainantAddressPermanentCountry() != null) {
                this.compPresentAddressCombo[7].setSelectedItem(complaintDto
                        .getComplainantAddressPermanentCountry());
            }
            if (complaintDto.getComplainantAddressPermanentState() != null) {
                this.compPresentAddressCombo[8].setSelectedItem(complaintDto
                        .getComplainantAddressPermanentState());
            }
            if (complaintDto.getComplainantAddressPermanentDistrict() != null) {
                this.compPresentAddressCombo[9].setSelectedItem(complaintDto
                        .getComplainantAddressPermanentDistrict());
            }
            if ((complaintDto.getComplainantAddressPermanentPoliceStation() != null)
                    && (!"".equals(complaintDto.getComplainantAddressPermanentPoliceStation()))) {
                this.compPresentAddressCombo[10].setSelectedItem(complaintDto
                        .getComplainantAddressPermanentPoliceStation());
            }
            compAddressInfoTextField[11]
                    .setText(complaintDto.getComplainantAddressPermanentPincode() == 0 ? ""
                            : String.valueOf(complaintDto.getComplainantAddressPermanentPincode()));
            compPresentBorderPanel.setVisible(true);
        }
        List<TPersonInfo> IDTypeList = complaintDto.getCoreInfoDto().getOtherInfoDtoList();
        ViewUtils view = new ViewUtils();
        if (complaintDto.getCoreInfoDto().getOtherInfoDto().getNationality() != null && !"".equalsIgnoreCase(complaintDto.getCoreInfoDto().getOtherInfoDto().getNationality())) {
            compOtherInfoNationalityCombo.setSelectedItem(complaintDto.getCoreInfoDto().getOtherInfoDto().getNationality());
        }
        // Each ID record becomes a table row, a TPersonInfo with its key in personInfoOtherList
        // and the DTO, and a TableModelDto in tmdAL; records with key 1 also bring the passport
        // place and date into the visible fields.
        for (TPersonInfo tableModelDto : IDTypeList) {
            String value = tableModelDto.getColumnOneName();
            // Integer.valueOf throws when the ID type text has no numeric key in
            // personalInfoIDMap.
            int key = Integer.valueOf(view.getKeyForValue(personalInfoIDMap, value));

            if (key == 1) {
                compOtherInfoLabels[5].setVisible(true);
                compOtherInfoLabels[6].setVisible(true);
                compOtherInfoTextField[5].setVisible(true);
                compOtherInfoCalendarButton.setVisible(true);
                compOtherInfoTextField[5]
                        .setText(complaintDto.getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
                if (complaintDto.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate() != null) {
                    compOtherInfoTextField[6]
                            .setText(JalvoviaFormatUtils.getStringFromUtil(complaintDto.getCoreInfoDto().getOtherInfoDto()
                                    .getPassportIssueDate()));
                    compOtherInfoTextField[6].setVisible(true);
                    tableModelDto.setColumnThreeName(compOtherInfoTextField[5].getText());
                    tableModelDto.setColumnFourName(complaintDto.getCoreInfoDto().getOtherInfoDto()
                            .getPassportIssueDate().toString());
                }
            }
            this.compOtherInfoTableModel.addRow(new Object[]{this.compOtherInfoIDNoTable
                    .getRowCount() + 1, tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoKey()});
            tableModelDto.setColumnOneKey(String.valueOf(key));
            personInfoOtherList.add(tableModelDto);
            firBaseDto.getComplainantDto().getCoreInfoDto().setOtherInfoDtoList(personInfoOtherList);
            TableModelDto tmd = new TableModelDto();
            tmd.setColumnOneName(tableModelDto.getColumnOneName());
            tmd.setColumnTwoName(tableModelDto.getColumnTwoKey());
            if (key == 1) {
                tmd.setColumnThreeName(compOtherInfoTextField[5].getText());
                if ((compOtherInfoTextField[6].getText() != null) && (!"".equals(compOtherInfoTextField[6].getText()))) {
                    // reorder the dd-MM-yyyy text into yyyy-MM-dd
                    String ddmmyyyy = compOtherInfoTextField[6].getText().substring(6, 10) + "-"
                            + compOtherInfoTextField[6].getText().substring(3, 5) + "-"
                            + compOtherInfoTextField[6].getText().substring(0, 2);
                    tmd.setColumnFourName(ddmmyyyy);
                }
            }
            tmdAL.add(tmd);
        }
        // The present fields filled above become a row of the address table and an entry of
        // addressDtoList.
        addPresentAddressToTable();

        // For "true" the Yes state is restored and the permanent values copied into the disabled
        // present fields: 1-5 and 11 by text and 7-10 by selection, walking upward so each combo's
        // list is loaded by the previous one's listener before it is selected.
        if (complaintDto.getComplainantPresentAddressSameAsPermanent().equalsIgnoreCase("true")) {
            compAddressSFPNoRadioBtn.setSelected(false);
            compAddressSFPYesRadioBtn.setSelected(true);
            addressInfoAddButton.setVisible(true);
            compPresentBorderPanel.setVisible(true);
            sameAsPermanentAddressYes();
            for (int i = 1; i <= 11; i++) {
                if ((i < 6) || (i == 11)) {
                    compAddressInfoTextField[i]
                            .setText(compPermanentAddressInfoTextField[i].getText());
                    compAddressInfoTextField[i].setEnabled(false);
                } else if ((i > 6) && (i != 11)) {
                    compPresentAddressCombo[i]
                            .setSelectedItem(complaintPermanentAddressCombo[i]
                                    .getSelectedItem());

                    compPresentAddressCombo[i].setEnabled(false);
                }
            }
            complaintAddressTableScrollPane.setVisible(true);
        }
    }

	// that text area alone.
	public void clearAllComplainantTab(String linkModuleKey) {

		// Resets every tab to its empty state and empties the ID rows, tmdAL, addressDtoList and
		// both tables.
		if ("4".equalsIgnoreCase(linkModuleKey)) {

			fIRContent.firContentTextArea.setText("");
		}

		compPersonalInfoGenderCombo.setSelectedIndex(0);
		personallInfoMobileTextField2.setText("");
		personalInfoLandLine1TextField.setText("");
		personalInfoLandLine2TextField.setText("");
		firComplaintUIDText.setText("");
		agePanel.clearAndEnableAllFields();
		commonMultipleAlias.clearAliasPanel();
		for (int i = 1; i < 8; i++) {
			compPersonalInfoTextField[i].setText("");

			if (i == 5) {
				compPersonalInfoRelationTypeCombo.setSelectedIndex(0);
			}

		}

		compPersonalInfoGenderCombo.setSelectedIndex(0);
		for (int j = 9; j <= 14; j++) {
			compPersonalInfoTextField[j].setText("");

			if (j == 13) {

				compPersonalInfoTextField[j].setText("");
			}

		}

		for (int i = 1; i < 6; i++) {
			compAddressInfoTextField[i].setText(null);

		}

		// The country maps are null until first loaded, so the default country is only reselected
		// when its map exists.
		if (complaintPresentAddCountryMap != null) {
			compPresentAddressCombo[7].setSelectedItem(complaintPresentAddCountryMap.get(String.valueOf(80)));
		}
		compPresentAddressCombo[8].setSelectedIndex(0);
		compPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		compPresentAddressCombo[10].removeAllItems();
		compPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		compAddressInfoTextField[11].setText(null);

		for (int j = 1; j < 6; j++) {
			compAddressInfoTextField[j].setText(null);
		}

		if (complaintPermanentAddCountryMap != null) {
			complaintPermanentAddressCombo[7]
					.setSelectedItem(complaintPermanentAddCountryMap.get(String.valueOf(80)));
		}
		complaintPermanentAddressCombo[8].setSelectedIndex(0);
		complaintPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		complaintPermanentAddressCombo[10].removeAllItems();
		complaintPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		compAddressInfoTextField[11]
				.setText(null);
		// setSelected does not fire the Yes action listener, so no copy runs; the present block is
		// hidden directly instead.
		compAddressSFPYesRadioBtn.setSelected(true);		
		
		compPresentBorderPanel.setVisible(false);

		for (int x = 1; x < 6; x++) {
			compPermanentAddressInfoTextField[x]
					.setText(null);
		}
		compPermanentAddressInfoTextField[11].setText(null);

		for (int j = 1; j < 7; j++) {
			compOtherInfoTextField[j]
					.setText(null);
		}

		compOtherInfoIDTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		otherInfoOccupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		compOtherInfoNationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		// to remove all Rows from table
		compOtherInfoTableModel.getDataVector().removeAllElements();
		compOtherInfoIDNoTable.updateUI();
		compTableModelDtoList.clear();
		personInfoOtherList.clear();
		tmdAL.clear();
		linkToOtherCaseType.setText(null);
		linkToOtherCaseNum.setText(null);
		addressDtoList.clear();
		complaintPresentAddressTableModel.getDataVector().removeAllElements();
		complaintPresentAddressTable.updateUI();

	}
	// top-level tab 2 and complainant sub-tab 1.
	private boolean validateBothAddressData(ResourceBundle resourceBundal) {
		// Checks permanent village, country, state and district, then present village, country,
		// state and district, then that a radio button is chosen; && stops at the first failure,
		// and the length checks below run only if all of these pass.
		logger.log(6,
				"validate both address tab data method validateBothAddressData(ResourceBundle resourceBundal)");

		boolean isAddressValidated = false;
		if (jalvoviaOfflineValidation.validateEmpty(compPermanentAddressInfoTextField[4],
				resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Address_Vill_Message"))
				&& jalvoviaOfflineValidation.isComboSelected(complaintPermanentAddressCombo[7],
						resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Comp_Message"))
				&& jalvoviaOfflineValidation.isComboSelected(complaintPermanentAddressCombo[8],
						resourceBundal.getString("FIR_Comp_Message_State"))
				&& jalvoviaOfflineValidation.isComboSelected(complaintPermanentAddressCombo[9],
						resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Comp_Message_District"))
						&& jalvoviaOfflineValidation.validateEmpty(compAddressInfoTextField[4],
								resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString( FIR_Village_Town_City ))
								&& jalvoviaOfflineValidation.isComboSelected(compPresentAddressCombo[7],
										resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Country"))
										&& jalvoviaOfflineValidation.isComboSelected(compPresentAddressCombo[8],
												resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_State"))
												&& jalvoviaOfflineValidation.isComboSelected(compPresentAddressCombo[9],
														resourceBundal.getString(FIR_Complainant) + ": "
																+ resourceBundal.getString("FIR_District"))
																&& jalvoviaOfflineValidation.isRadioButtonSelected(compAddressSFPNoRadioBtn, compAddressSFPYesRadioBtn,
																		resourceBundal.getString("FIR_SameasPermanent"))) {
			// Minimum lengths: house number 1, street 2, colony 3 and pincode 6 with a valid first
			// digit, for permanent then present, followed by village, tehsil and colony again.
			if (jalvoviaOfflineValidation.minLengthValidation(1,
					resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Comp_Message_HouseNumber_Permanent"),
					compPermanentAddressInfoTextField[1])
					&& jalvoviaOfflineValidation.minLengthValidation(2,
							resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Comp_Message_StreetName_Permanent"),
							compPermanentAddressInfoTextField[2])
							&& jalvoviaOfflineValidation.minLengthValidation(3,
									resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Comp_Message_Colony_Permanent"),
									compPermanentAddressInfoTextField[3])
									&& jalvoviaOfflineValidation.minLengthValidation(6,
											resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Comp_Message_Pincode_Permanent"),
											compPermanentAddressInfoTextField[11])
											&& jalvoviaOfflineValidation.isValidFirstDigit(compPermanentAddressInfoTextField[11],
													resourceBundal.getString(FIR_Complainant) + ": "
															+ resourceBundal.getString("FIR_Comp_Message_Pincode_Permanent"))
															&& jalvoviaOfflineValidation.minLengthValidation(1,
																	resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Comp_Message_HouseNumber"),
																	compAddressInfoTextField[1])
																	&& jalvoviaOfflineValidation.minLengthValidation(2,
																			resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Comp_Message_StreetName"),
																			compAddressInfoTextField[2])
																			&& jalvoviaOfflineValidation.minLengthValidation(3,
																					resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Comp_Message_Colony"),
																					compAddressInfoTextField[3])
																					&& jalvoviaOfflineValidation.minLengthValidation(6,
																							resourceBundal.getString(FIR_Complainant) + ": "
																									+ resourceBundal.getString("FIR_Comp_Message_Pincode_Present"),
																									compAddressInfoTextField[11])
																									&& jalvoviaOfflineValidation.isValidFirstDigit(compAddressInfoTextField[11],
																											resourceBundal.getString(FIR_Complainant) + ": "
																													+ resourceBundal.getString("FIR_Comp_Message_Pincode_Present"))

																													&& jalvoviaOfflineValidation.minLengthValidation(3,
																															resourceBundal.getString(FIR_Complainant) + ": "
																																	+ resourceBundal.getString(FIR_Village_Town_City),
																																	compPermanentAddressInfoTextField[4])
																																	&& jalvoviaOfflineValidation.minLengthValidation(2,
																																			resourceBundal.getString(FIR_Complainant)
																																					+ ": "
																																					+ resourceBundal
																																					.getString(compAddressLabelNames[5]),
																																					compPermanentAddressInfoTextField[5])
																																					&& jalvoviaOfflineValidation.minLengthValidation(3,
																																							resourceBundal
																																							.getString(FIR_Complainant)
																																							+ ": "
																																							+ resourceBundal
																																							.getString(
																																									FIR_Colony_Locality_Area),
																																									compPermanentAddressInfoTextField[3])
																																									&& jalvoviaOfflineValidation.minLengthValidation(3,
																																											resourceBundal
																																											.getString(FIR_Complainant)
																																											+ ": "
																																											+ resourceBundal.getString(
																																													compAddressLabelNames[5]),
																																													compAddressInfoTextField[5])
																																													&& jalvoviaOfflineValidation.minLengthValidation(3,
																																															resourceBundal
																																															.getString(FIR_Complainant)
																																															+ ": "
																																															+ resourceBundal
																																															.getString(
																																																	FIR_Village_Town_City),
																																																	compAddressInfoTextField[4])) {
				isAddressValidated = true;
			} else {
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
				complainantFIRTabPane.setSelectedIndex(1);

			}

		} else {
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
			complainantFIRTabPane.setSelectedIndex(1);
		}

		return isAddressValidated;

	}
	// district is null or still shows the localized "Select" text.
	private boolean validateMissingPresentAddressData(ResourceBundle resourceBundal) {
		// Reads the saved list for an interim FIR and addressDtoList otherwise, and checks only
		// type 1 entries for a blank village or a missing or prompt country, state or district.
		logger.log(6,
				"validate both address tab data method validatePresentAddressData(ResourceBundle resourceBundal)");
		boolean isAddressValidated = true;

		List<AddressDto> addressList;
		if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber())) {
			addressList = firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList();
		} else {
			addressList = addressDtoList;
		}

		// row counts every entry, permanent ones included, so in the list present, permanent,
		// incomplete present the message names row 3.
		int row = 1;
		for (AddressDto addressDto : addressList) {
			if (addressDto.getAddressType() == 1) {
				if (addressDto.getVillageTownCity() == null || "".equals(addressDto.getVillageTownCity())
						|| null == addressDto.getCountryName()
						|| resourceBundal.getString(FIR_Select).equals(addressDto.getCountryName())
						|| null == addressDto.getStateName()
						|| resourceBundal.getString(FIR_Select).equals(addressDto.getStateName())
						|| null == addressDto.getDistrictNameItem()
						|| resourceBundal.getString(FIR_Select).equals(addressDto.getDistrictNameItem())) {
					// After submit the first incomplete entry shows an error, selects the address
					// tab and returns false; before submit it only marks the complainant's
					// mandatory fields incomplete and keeps going, ending with true.
					if (firBaseDto.isFIRSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Complainant_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Complainant_validate_msg2"),
								resourceBundal.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
						complainantFIRTabPane.setSelectedIndex(1);
						isAddressValidated = false;
						return isAddressValidated;
					} else {
						firBaseDto.getComplainantDto().setMandatoryFieldCompleted(false);
					}
				}
			}
			row++;

		}
		return isAddressValidated;
	}
	// validation of fir registration complainant details
	public boolean validateComplainantData() {
		// The address checks run only after the personal tab passes, and && then stops at the
		// first failing group, so other information and e-mail are checked only when everything
		// before them passed.
		logger.log(6, "validate complaint data using validateComplainantData()");
		boolean isComplainantValidated = false;
		boolean isAddressValidated = false;
		boolean isPersonalValidated = false;
		if (validatePersonalTabData(resourceBundal)) {
			isPersonalValidated = true;
			isAddressValidated = validatePermanentAddress(resourceBundal) && validatePresentAddress()
					&& validateMissingPresentAddressData(resourceBundal);
		}

		isComplainantValidated = isPersonalValidated && isAddressValidated && validateOtherInfo(resourceBundal)
				&& validateEmail();

		return isComplainantValidated;
	}
	// which reports through validationArea.
	private boolean validateEmail() {
		// An empty e-mail passes; any other text must satisfy EmailAddressValidator.
		logger.log(6, "validate Email data using validateEmail() ");
		boolean isEmailValidated = false;

		EmailAddressValidator emailAddressValidator = new EmailAddressValidator();

		if (compPersonalInfoTextField[14].getText().toString().equals("")) {
			isEmailValidated = true;
		} else {
			if (emailAddressValidator.isValid(compPersonalInfoTextField[14].getText().toString(), validationArea)) {
				isEmailValidated = true;
			}

		}
		return isEmailValidated;
	}
	/**
	 * Nationality must be chosen; a passport issue date, when given, must be earlier than today,
	 * otherwise the other-information sub-tab is selected and false returned.
	 */
	private boolean validateOtherInfo(ResourceBundle resourceBundal) {
		logger.log(6, "validate other information using validateOtherInfo()");

		boolean isDataValidated = false;

		if (jalvoviaOfflineValidation.isComboSelected(compOtherInfoNationalityCombo,
				resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_NATIONALITY"))) {
			isDataValidated = true;
			// Formatting to dd/MM/yyyy first drops the time of day from the current date, so the
			// comparison is by calendar day.
			String date1 = new SimpleDateFormat("dd/MM/yyyy").format(firBaseDto.getCurrentDate());
			Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);


			if (!compOtherInfoTextField[6].getText().trim().isEmpty()
					&& compOtherInfoTextField[6].getText() != null 
					&& !"".equals(compOtherInfoTextField[6].getText())
					&& !jalvoviaOfflineValidation.isLesserDate(
							JalvoviaFormatUtils.getSqlDate(compOtherInfoTextField[6].getText()), currentDate, resourceBundal.getString(FIR_Complainant) + ": "
									+ resourceBundal.getString("Complaint_Passport_Issue_Date"))) {
				complainantFIRTabPane.setSelectedIndex(2);
				isDataValidated = false;
			}

		} else {
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
			complainantFIRTabPane.setSelectedIndex(2);
		}

		return isDataValidated;
	}

	/**
	 * Single Method for Validating all the data related to a tab at once.
	 */
	private boolean validatePersonalTabData(ResourceBundle resourceBundal) {
		// First pass: first name filled, age panel not empty, and valid first digits of the mobile
		// and landline numbers. Second pass: UID 12 characters with a valid first digit, names and
		// relative names at least 2, mobile code 1 digit and number 10, landline code 1, STD 3 and
		// number 6 digits, both number combinations valid, and e-mail at least 5.
		boolean isDataValidated =false;
		logger.log(6,"validate personal tab data method validatePersonalTabData()");
		if(jalvoviaOfflineValidation.validateEmpty(this.compPersonalInfoTextField[1], resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString(compPersonalInfoLabelNames[1])) && (agePanel.validateEmptyAgePanel(agePanel.yobTextField, resourceBundal.getString(FIR_Complainant) + ": ")
				  && jalvoviaOfflineValidation.isValidFirstDigit(personallInfoMobileTextField2, resourceBundal.getString(FIR_MOBILENO)) && jalvoviaOfflineValidation.isValidFirstDigit(personalInfoLandLine2TextField, resourceBundal.getString(FIR_LANDLINENO)))) {
			if(jalvoviaOfflineValidation.minLengthValidation(12,resourceBundal.getString(FIR_UID),this.firComplaintUIDText)&& jalvoviaOfflineValidation.isValidFirstDigit(this.firComplaintUIDText,resourceBundal.getString(FIR_UID)) && jalvoviaOfflineValidation.minLengthValidation(2,resourceBundal.getString(compPersonalInfoLabelNames[1]),this.compPersonalInfoTextField[1]) && jalvoviaOfflineValidation.minLengthValidation(2,resourceBundal.getString("FIR_MIDDLENAME"),this.compPersonalInfoTextField[2]) && jalvoviaOfflineValidation.minLengthValidation(2,resourceBundal.getString("FIR_LASTNAME"),this.compPersonalInfoTextField[3])
					 && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_RELATIVENAME"), this.compPersonalInfoTextField[7]) && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_RELATIVEALIASNAME"), this.compPersonalInfoTextField[8])
					 && jalvoviaOfflineValidation.minLengthValidationForDigits(1, resourceBundal.getString("FIR_Mobile_Country_Code"), this.compPersonalInfoTextField[12]) && jalvoviaOfflineValidation.isValidFirstDigit(personallInfoMobileTextField2, resourceBundal.getString(FIR_MOBILENO)) && jalvoviaOfflineValidation.minLengthValidationForDigits(10, resourceBundal.getString(FIR_MOBILENO), personallInfoMobileTextField2)  && jalvoviaOfflineValidation.isValidMobileNumber(compPersonalInfoTextField[12], personallInfoMobileTextField2)
					 && jalvoviaOfflineValidation.minLengthValidationForDigits(1, resourceBundal.getString("FIR_Landline_Country_Code"), this.compPersonalInfoTextField[13]) && jalvoviaOfflineValidation.minLengthValidationForDigits(3, resourceBundal.getString("FIR_Complaint_STD"), this.personalInfoLandLine1TextField) && jalvoviaOfflineValidation.isValidFirstDigit(personalInfoLandLine2TextField, resourceBundal.getString(FIR_LANDLINENO))&& jalvoviaOfflineValidation.minLengthValidationForDigits(6, resourceBundal.getString(FIR_LANDLINENO), personalInfoLandLine2TextField) && jalvoviaOfflineValidation.isValidLandlineNumber(compPersonalInfoTextField[13], personalInfoLandLine1TextField,personalInfoLandLine2TextField)
					 && jalvoviaOfflineValidation.minLengthValidation(5, resourceBundal.getString("FIR_EMAILID"), this.compPersonalInfoTextField[14])){
				isDataValidated=true;
			}else{
				/*Bring the complainant personal tab back into view.*/
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
				complainantFIRTabPane.setSelectedIndex(0);
			}
		}else
		{
			/*Bring the complainant personal tab back into view.*/
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
			complainantFIRTabPane.setSelectedIndex(0);
		}
			return isDataValidated;
	}
	/**
	 * Village, country, state and district are required, then a radio choice, then minimum
	 * lengths: house 1, street 2, colony 3, village 3, tehsil 2 and pincode 6.
	 */
	private boolean validatePermanentAddress(ResourceBundle resourceBundal) {
		logger.log(6,"validate present address tab data method validatePresentAddress()");
		boolean isAddressValidated= false;
		if(jalvoviaOfflineValidation.validateEmpty(this.compPermanentAddressInfoTextField[4],resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString(FIR_Village_Town_City)) && jalvoviaOfflineValidation.isComboSelected(this.complaintPermanentAddressCombo[7],resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Country") )&& jalvoviaOfflineValidation.isComboSelected(this.complaintPermanentAddressCombo[8], resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_State"))&& jalvoviaOfflineValidation.isComboSelected(this.complaintPermanentAddressCombo[9], resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_District"))){
			if(jalvoviaOfflineValidation.isRadioButtonSelected(this.compAddressSFPNoRadioBtn, this.compAddressSFPYesRadioBtn,resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_SameasPresent"))){
				if(jalvoviaOfflineValidation.minLengthValidation(1,resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString(compAddressLabelNames[1]),this.compPermanentAddressInfoTextField[1]) && jalvoviaOfflineValidation.minLengthValidation(2,resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString(compAddressLabelNames[2]),this.compPermanentAddressInfoTextField[2]) && jalvoviaOfflineValidation.minLengthValidation(3,resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString(FIR_Colony_Locality_Area),this.compPermanentAddressInfoTextField[3]) && jalvoviaOfflineValidation.minLengthValidation(3,resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString(FIR_Village_Town_City),this.compPermanentAddressInfoTextField[4]) && jalvoviaOfflineValidation.minLengthValidation(2,resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString(compAddressLabelNames[5]),this.compPermanentAddressInfoTextField[5])
					 && jalvoviaOfflineValidation.minLengthValidation(6,resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Pincode"),this.compPermanentAddressInfoTextField[11])){
					isAddressValidated=true;
				}else
				{
					/*Bring the complainant address tab back into view.*/
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
					complainantFIRTabPane.setSelectedIndex(1);
				}
			}else{
				/*Bring the complainant address tab back into view.*/
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
				complainantFIRTabPane.setSelectedIndex(1);
			}
		}else
		{
			/*Bring the complainant address tab back into view.*/
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
			complainantFIRTabPane.setSelectedIndex(1);
		}
		return isAddressValidated;
	}
	public void saveComplainantPreview(Map<String,Object> previewMap) {
		logger.log(6,"save complaint data using saveComplainantPreview()");
		// First, middle and last names are joined with single spaces, so a blank middle name
		// leaves two spaces.
		previewMap.put("FIRST_NAME", compPersonalInfoTextField[1].getText()+" "+compPersonalInfoTextField[2].getText()+" "+compPersonalInfoTextField[3].getText());
		previewMap.put("RELATIVE_NAME", compPersonalInfoTextField[7].getText());
		// The date-of-birth text is used when present, otherwise the year of birth.
		if(agePanel.dobTextField.getText()!=null && !agePanel.dobTextField.getText().isEmpty())
		previewMap.put("COMPDOB", agePanel.dobTextField.getText());
		else
			previewMap.put("COMPDOB", agePanel.yobTextField.getText());
		
		// NATIONALITY is set to "" first so the key always exists, while OCCUPATION is only put
		// when chosen; both skip a selection equal to "select" ignoring case.
		previewMap.put("NATIONALITY", "");
		if(compOtherInfoNationalityCombo.getSelectedItem()!=null 
				&& !compOtherInfoNationalityCombo.getSelectedItem().toString().equalsIgnoreCase("select")
				&& !compOtherInfoNationalityCombo.getSelectedItem().toString().isEmpty()){
			previewMap.put("NATIONALITY", compOtherInfoNationalityCombo.getSelectedItem().toString());
		}
		previewMap.put("UID_NUM", firComplaintUIDText.getText());
		if(otherInfoOccupationCombo.getSelectedItem()!=null
				&& !otherInfoOccupationCombo.getSelectedItem().toString().equalsIgnoreCase("select")
				&& !otherInfoOccupationCombo.getSelectedItem().toString().isEmpty()){
			previewMap.put("OCCUPATION", otherInfoOccupationCombo.getSelectedItem());
		}
		// Only entries with ID key "1" contribute the ID number and passport data; with several
		// such entries the last one wins.
		for(TPersonInfo tPersonInfo :personInfoOtherList)
		{
			if(tPersonInfo.getColumnOneKey().equals("1"))
			{
				
				previewMap.put("NATIONAL_ID_NUM",tPersonInfo.getColumnTwoKey());
				previewMap.put("PASSPORT_ISSUE_DT",passportIssueDate);
				previewMap.put("PASSPORT_ISSUE_PLC",passportIssuePlace);
			}
		}
		// TELEPHONE uses the same code-STD-number joining as the saved landline; MOBILE_2 is
		// code-number.
		previewMap.put("TELEPHONE",compPersonalInfoTextField[13].getText()+"-"+personalInfoLandLine1TextField.getText()+"-"+personalInfoLandLine2TextField.getText());
		previewMap.put("MOBILE_2",compPersonalInfoTextField[12].getText()+"-"+personallInfoMobileTextField2.getText());
	}
	public void presentPermAddressPreview(Map<String, Object> previewMap) {
		
		logger.log(6,"present address of complainant data using presentComplainantPreview()");
		
		String comp_pres = "";
		String comp_perm = "";

		// Part order is house, street, colony, village, tehsil, police station, district, state,
		// pincode, country; each non-empty part gets ", " except the country. With only house
		// "H1", village "V" and country "C" the result is "H1, V, C".
		comp_perm=
				(compPermanentAddressInfoTextField[1].getText()!=null && !compPermanentAddressInfoTextField[1].getText().isEmpty()?compPermanentAddressInfoTextField[1].getText()+", ":"")+
				(compPermanentAddressInfoTextField[2].getText()!=null && !compPermanentAddressInfoTextField[2].getText().isEmpty()?compPermanentAddressInfoTextField[2].getText()+", ":"")+
				(compPermanentAddressInfoTextField[3].getText()!=null && !compPermanentAddressInfoTextField[3].getText().isEmpty()?compPermanentAddressInfoTextField[3].getText()+", ":"")+
				(compPermanentAddressInfoTextField[4].getText()!=null && !compPermanentAddressInfoTextField[4].getText().isEmpty()?compPermanentAddressInfoTextField[4].getText()+", ":"")+
				(compPermanentAddressInfoTextField[5].getText()!=null && !compPermanentAddressInfoTextField[5].getText().isEmpty()?compPermanentAddressInfoTextField[5].getText()+", ":"")+
				(complaintPermanentAddressCombo[10].getSelectedItem().toString()!=null && !complaintPermanentAddressCombo[10].getSelectedItem().toString().isEmpty() && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[10].getSelectedItem().toString())?complaintPermanentAddressCombo[10].getSelectedItem().toString()+", ":"")+
				(complaintPermanentAddressCombo[9].getSelectedItem().toString()!=null && !complaintPermanentAddressCombo[9].getSelectedItem().toString().isEmpty() && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[9].getSelectedItem().toString())?complaintPermanentAddressCombo[9].getSelectedItem().toString()+", ":"")+
				(complaintPermanentAddressCombo[8].getSelectedItem().toString()!=null && !complaintPermanentAddressCombo[8].getSelectedItem().toString().isEmpty() && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[8].getSelectedItem().toString())?complaintPermanentAddressCombo[8].getSelectedItem().toString()+", ":"")+
				(compPermanentAddressInfoTextField[11].getText()!=null && !compPermanentAddressInfoTextField[11].getText().isEmpty()?compPermanentAddressInfoTextField[11].getText()+", ":"")+
				(complaintPermanentAddressCombo[7].getSelectedItem().toString()!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[7].getSelectedItem().toString())?complaintPermanentAddressCombo[7].getSelectedItem().toString():"");
		// ADDRESS gets a list of one-entry maps keyed COMPADDRESS4, one per present address; it is
		// not put at all when there are none.
		if (addressDtoList != null && addressDtoList.size() > 0) {
				String presadd = "COMPADDRESS4";
				List<Map<String,?>> addressList = new ArrayList<Map<String,?>>();
				for (AddressDto addressDto : addressDtoList) {
					Map<String, Object> addMap = new HashMap<String, Object>();
				comp_pres = stringBuilderFromDto(addressDto);
				addMap.put(presadd, comp_pres);
				addressList.add(addMap);

			}
				previewMap.put("ADDRESS", addressList);
		}
		
		previewMap.put("COMPADDRESS3", comp_perm);
	}
	/**
	 * @return true when the mandatory permanent address fields are filled
	 */
	public boolean checkMandatoryFields() {
		// True when the permanent village is filled and country, state and district differ,
		// ignoring case, from the bundle's FIR_Select text.
		boolean flag = false;
		if((compPermanentAddressInfoTextField[4].getText()!=null && !"".equals(compPermanentAddressInfoTextField[4].getText())) 
				&& (complaintPermanentAddressCombo[7].getSelectedItem().toString()!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[7].getSelectedItem().toString()))
						&& (complaintPermanentAddressCombo[8].getSelectedItem().toString()!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[8].getSelectedItem().toString()))
								&& (complaintPermanentAddressCombo[9].getSelectedItem().toString()!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[9].getSelectedItem().toString())))
		flag= true;
		return flag;
	}
	/**
	 * Builds the present block's one-line address with the same part order and separators as
	 * stringBuilderFromDto, so compareAddress can match the two; blank or whitespace-only text and
	 * prompt or empty combo selections are left out.
	 */
	public String stringBuilder() {

		String comp_pres;
		comp_pres = 
				(compAddressInfoTextField[1].getText()!=null && !"".equals(compAddressInfoTextField[1].getText().trim())?compAddressInfoTextField[1].getText()+", ":"")+
				(compAddressInfoTextField[2].getText()!=null && !"".equals(compAddressInfoTextField[2].getText().trim())?compAddressInfoTextField[2].getText()+", ":"")+
				(compAddressInfoTextField[3].getText()!=null && !"".equals(compAddressInfoTextField[3].getText().trim())?compAddressInfoTextField[3].getText()+", ":"")+
				(compAddressInfoTextField[4].getText()!=null && !"".equals(compAddressInfoTextField[4].getText().trim())?compAddressInfoTextField[4].getText()+", ":"")+
				(compAddressInfoTextField[5].getText()!=null && !"".equals(compAddressInfoTextField[5].getText().trim())?compAddressInfoTextField[5].getText()+", ":"")+
				(compPresentAddressCombo[10].getSelectedItem()!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(compPresentAddressCombo[10].getSelectedItem().toString()) && !"".equalsIgnoreCase(compPresentAddressCombo[10].getSelectedItem().toString())?compPresentAddressCombo[10].getSelectedItem().toString()+", ":"")+
				(compPresentAddressCombo[9].getSelectedItem()!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(compPresentAddressCombo[9].getSelectedItem().toString()) && !"".equalsIgnoreCase(compPresentAddressCombo[9].getSelectedItem().toString())?compPresentAddressCombo[9].getSelectedItem().toString()+", ":"")+
				(compPresentAddressCombo[8].getSelectedItem()!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(compPresentAddressCombo[8].getSelectedItem().toString()) && !"".equalsIgnoreCase(compPresentAddressCombo[8].getSelectedItem().toString())?compPresentAddressCombo[8].getSelectedItem().toString()+", ":"")+
				(compAddressInfoTextField[11].getText()!=null && !"".equals(compAddressInfoTextField[11].getText().trim())?compAddressInfoTextField[11].getText()+", ":"")+
				(compPresentAddressCombo[7].getSelectedItem()!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(compPresentAddressCombo[7].getSelectedItem().toString()) && !"".equalsIgnoreCase(compPresentAddressCombo[7].getSelectedItem().toString())?compPresentAddressCombo[7].getSelectedItem().toString():"");
		
		
		return comp_pres;
	}
	/**
	 * Returns "" for null or for the bundle's FIR_Select text, otherwise the value's text, so
	 * table cells never show the prompt.
	 */
	public String returnComboValue(Object value) {
		String finalString;
		if(value!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(value.toString()))
			finalString = value.toString();
		else
			finalString = "";
		return finalString;
	}
	/**
	 * The district part comes from getDistrictNameItem, which setAddressData fills, and a pincode
	 * of 0 is left out.
	 */
	public String stringBuilderFromDto(AddressDto addressDto) {

		String comp_pres;
		comp_pres = 
				(addressDto.getHouseNumber()!=null && !"".equals(addressDto.getHouseNumber())?addressDto.getHouseNumber()+", ":"")+
				(addressDto.getStreetName()!=null && !"".equals(addressDto.getStreetName())?addressDto.getStreetName()+", ":"")+
				(addressDto.getColonyLocalityArea()!=null && !"".equals(addressDto.getColonyLocalityArea())?addressDto.getColonyLocalityArea()+", ":"")+
				(addressDto.getVillageTownCity()!=null && !"".equals(addressDto.getVillageTownCity())?addressDto.getVillageTownCity()+", ":"")+
				(addressDto.getTehsilBlockMandal()!=null && !"".equals(addressDto.getTehsilBlockMandal())?addressDto.getTehsilBlockMandal()+", ":"")+
				(addressDto.getPoliceStation()!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(addressDto.getPoliceStation()) && !"".equalsIgnoreCase(addressDto.getPoliceStation())?addressDto.getPoliceStation()+", ":"")+
				(addressDto.getDistrictNameItem()!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(addressDto.getDistrictNameItem()) && !"".equalsIgnoreCase(addressDto.getDistrictNameItem())?addressDto.getDistrictNameItem()+", ":"")+
				(addressDto.getStateName()!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(addressDto.getStateName()) && !"".equalsIgnoreCase(addressDto.getStateName())?addressDto.getStateName()+", ":"")+
				(addressDto.getPinCode()!=0?addressDto.getPinCode()+", ":"")+
				(addressDto.getCountryName()!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(addressDto.getCountryName()) && !"".equalsIgnoreCase(addressDto.getCountryName())?addressDto.getCountryName():"");
		
		
		return comp_pres;
	}

    /**
     * Same reset as clearAllComplainantTab, but only when the hidden linkPoliceOfficerCD label has
     * text, and without touching the FIR content text area.
     */
    public void clearAllComplainantTabFromPO() {
        if (linkPoliceOfficerCD.getText() != null && !linkPoliceOfficerCD.getText().isEmpty()) {
            compPersonalInfoGenderCombo.setSelectedIndex(0);
            personallInfoMobileTextField2.setText("");
            personalInfoLandLine1TextField.setText("");
            personalInfoLandLine2TextField.setText("");
            firComplaintUIDText.setText("");

            for (int i = 1; i < 8; i++) {
                compPersonalInfoTextField[i].setText("");
                if (i == 5) {
                    compPersonalInfoRelationTypeCombo.setSelectedIndex(0);
                }
            }
            compPersonalInfoGenderCombo.setSelectedIndex(0);
            for (int j = 9; j < 14; j++) {
                compPersonalInfoTextField[j].setText("");
                if (j == 13) {
                    compPersonalInfoTextField[j].setText("");
                }
            }

            for (int i = 1; i < 6; i++) {
                compAddressInfoTextField[i].setText(null);
            }
            if (complaintPresentAddCountryMap != null) {
                compPresentAddressCombo[7].setSelectedItem(complaintPresentAddCountryMap.get(String.valueOf(80)));
            }
            compPresentAddressCombo[8].setSelectedIndex(0);
            compPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            compPresentAddressCombo[10].removeAllItems();
            compPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            compAddressInfoTextField[11].setText(null);

            for (int j = 1; j < 6; j++) {
                compAddressInfoTextField[j].setText(null);
            }
            if (complaintPermanentAddCountryMap != null) {
                complaintPermanentAddressCombo[7].setSelectedItem(complaintPermanentAddCountryMap.get(String.valueOf(80)));
            }
            complaintPermanentAddressCombo[8].setSelectedIndex(0);
            complaintPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            complaintPermanentAddressCombo[10].removeAllItems();
            complaintPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            compAddressInfoTextField[11].setText(null);
            compAddressSFPYesRadioBtn.setSelected(true);
            compPresentBorderPanel.setVisible(false);
            for (int x = 1; x < 6; x++) {
                compPermanentAddressInfoTextField[x].setText(null);

            }
            compPermanentAddressInfoTextField[11].setText(null);
            for (int j = 1; j < 7; j++) {
                compOtherInfoTextField[j].setText(null);
            }
            compOtherInfoIDTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            otherInfoOccupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            compOtherInfoNationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            compOtherInfoTableModel.getDataVector().removeAllElements();
            compOtherInfoIDNoTable.updateUI();
            compTableModelDtoList.clear();
            personInfoOtherList.clear();
            agePanel.clearAndEnableAllFields();
            tmdAL.clear();

            addressDtoList.clear();
            
            complaintPresentAddressTableModel.getDataVector()
                    .removeAllElements();
            complaintPresentAddressTable.updateUI();

        }
    }
    /**
     * Returns false when any entry's stringBuilderFromDto text equals the given text ignoring
     * case, and true otherwise, including for an empty list; "H1, V, C" matches an entry rendering
     * as "h1, v, c".
     */
    public boolean compareAddress(List<AddressDto> addressDtoList1, String address) {
        boolean value = true;
        for (AddressDto addressDto : addressDtoList1) {
            if (address.equalsIgnoreCase(stringBuilderFromDto(addressDto))) {
                value = false;
            }
        }
        return value;
    }
    /**
     * Requires at least one row in the present-address table; otherwise a message is shown, the
     * Add button is asked for focus and the address tab is selected.
     */
    public boolean validatePresentAddress() {
        logger.log(6,
                "validate present address tab data method validatePresentAddress()");
        boolean flag = true;

        if (complaintPresentAddressTableModel.getRowCount() <= 0) {
            flag = false;
            JOptionPane.showMessageDialog(new JFrame(),
                    resourceBundal.getString("FIR_Address_Not_Present"),
                    resourceBundal.getString(FIR_ADDRESS),
                    JOptionPane.INFORMATION_MESSAGE);
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
            addressInfoAddButton.requestFocus();
            complainantFIRTabPane.setSelectedIndex(1);
        }
        return flag;

    }
    /**
     * Before submit it returns true without checks; after submit it requires village, country,
     * state and district, then lengths house 1, street 2, colony 3, village 3, tehsil 2 and
     * pincode 6, selecting the address tab on any failure.
     */
    public boolean validatePresentAddressPanel() {
        logger.log(6,
                "validate present address tab data method validatePresentAddressPanel()");
        boolean isAddressValidated = false;
        if (firBaseDto.isFIRSubmitFired()) {

            if (jalvoviaOfflineValidation.validateEmpty(
                    compAddressInfoTextField[4],
                    resourceBundal.getString(FIR_Complainant) + ": "
                            + resourceBundal.getString(FIR_Village_Town_City))) {
                if (jalvoviaOfflineValidation.isComboSelected(
                        compPresentAddressCombo[7],
                        resourceBundal.getString(FIR_Complainant) + ": "
                                + resourceBundal.getString("FIR_Country"))) {
                    if (jalvoviaOfflineValidation.isComboSelected(
                            compPresentAddressCombo[8],
                            resourceBundal.getString(FIR_Complainant) + ": "
                                    + resourceBundal.getString("FIR_State"))) {

                        if (jalvoviaOfflineValidation.isComboSelected(
                                compPresentAddressCombo[9],
                                resourceBundal.getString(FIR_Complainant) + ": "
                                        + resourceBundal.getString("FIR_District"))) {
                            if (jalvoviaOfflineValidation.minLengthValidation(
                                    1,
                                    resourceBundal.getString(FIR_Complainant)
                                            + ": "
                                            + resourceBundal
                                                    .getString(compAddressLabelNames[1]),
                                    compAddressInfoTextField[1])
                                    && jalvoviaOfflineValidation.minLengthValidation(
                                            2,
                                            resourceBundal
                                                    .getString(FIR_Complainant)
                                                    + ": "
                                                    + resourceBundal
                                                            .getString(compAddressLabelNames[2]),
                                            compAddressInfoTextField[2])
                                    && jalvoviaOfflineValidation.minLengthValidation(
                                            3,
                                            resourceBundal
                                                    .getString(FIR_Complainant)
                                                    + ": "
                                                    + resourceBundal
                                                            .getString(FIR_Colony_Locality_Area),
                                            compAddressInfoTextField[3])
                                    && jalvoviaOfflineValidation.minLengthValidation(
                                            3,
                                            resourceBundal
                                                    .getString(FIR_Complainant)
                                                    + ": "
                                                    + resourceBundal
                                                            .getString(FIR_Village_Town_City),
                                            compAddressInfoTextField[4])
                                    && jalvoviaOfflineValidation.minLengthValidation(
                                            2,
                                            resourceBundal
                                                    .getString(FIR_Complainant)
                                                    + ": "
                                                    + resourceBundal
                                                            .getString(compAddressLabelNames[5]),
                                            compAddressInfoTextField[5])
                                    && jalvoviaOfflineValidation.minLengthValidation(
                                            6,
                                            resourceBundal
                                                    .getString(FIR_Complainant)
                                                    + ": "
                                                    + resourceBundal
                                                            .getString("FIR_Pincode"),
                                            compAddressInfoTextField[11])) {

                                isAddressValidated = true;
                            } else {
                                FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
                                complainantFIRTabPane.setSelectedIndex(1);
                            }
                        } else {
                            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
                            complainantFIRTabPane.setSelectedIndex(1);
                        }
                    } else {
                        FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
                        complainantFIRTabPane.setSelectedIndex(1);
                    }
                } else {
                    FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
                    complainantFIRTabPane.setSelectedIndex(1);
                }
            } else {
                FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
                complainantFIRTabPane.setSelectedIndex(1);
            }
        } else {
            isAddressValidated = true;
        }
        return isAddressValidated;
    }
    /**
     * Edit column editor: the cell shows the icon button, and pressing it opens the address dialog
     * for the table's selected row through getSelectedRow.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JButton editButton = new JButton(new ImageIcon(editButtonIcon));

        private String label;

        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {

            super(checkBox);
            logger.log(6,
                    "Inside ButtonEditor(JCheckBox checkBox)");
            editButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    logger.log(6,
                            "Inside mlcNoButton.addActionListener()");
                    if (e.getSource() == editButton) {

                        // Uses the table's selected row, not the edited cell's row, to decide
                        // which address opens.
                        getSelectedRow(complaintPresentAddressTable);

                    }

                }
            });
        }

        public Component getTableCellEditorComponent(JTable searchFirTable,
                Object value, boolean isSelected, int row, int column) {

            logger.log(6,
                    "Inside getTableCellEditorComponent()");

            editButton.setIcon(new ImageIcon(editButtonIcon));

            // isPushed marks that editing started; getCellEditorValue shows a dialog only while it
            // is set, and stopCellEditing clears it before super.stopCellEditing leads the table
            // to read the value, so that path shows no dialog.
            isPushed = true;

            return editButton;
        }

        public Object getCellEditorValue() {
            logger.log(6, "Inside getCellEditorValue()");
            if (isPushed) {

                JOptionPane.showMessageDialog(editButton, label + "");
            }
            isPushed = false;
            return label;
        }

        public boolean stopCellEditing() {
            logger.log(6, "Inside stopCellEditing()");
            isPushed = false;
            return super.stopCellEditing();
        }

        protected void fireEditingStopped() {
            logger.log(6, "Inside fireEditingStopped()");
            super.fireEditingStopped();
        }
    }
    /**
     * Opens AddressDialog for the selected present-address row and does nothing when no row is
     * selected. The row index is used directly as a list index, into the core DTO's list for an
     * interim FIR or into addressDtoList otherwise, so rows and list entries have to stay in the
     * same order.
     */
    public void getSelectedRow(JTable table) {
        logger.log(6, "Inside getSelectedRow(JTable table)");
        edit = true;

        if (table.getSelectedRow() > -1) {

            int i = table.getSelectedRow();

            List<AddressDto> addressList;
            String regNo = firBaseDto.getTempRegistrationNumber();
            if (regNo != null && !"".equals(regNo)) {

                addressList = firBaseDto.getComplainantDto().getCoreInfoDto()
                        .getAddressDtoList();
            } else {

                addressList = addressDtoList;
            }

            AddressDto addressDto = addressList.get(i);

            addressPopUp = new AddressDialog(firBaseDto, fIRContent, complaintPresentAddressTable);
            addressPopUp.popUp(edit, addressDto, addressList);
        }

    }
}
