/*
 * Builds and runs the complainant section of an offline FIR registration form as a Swing tabbed
 * pane with three tabs: personal details first, the permanent and present addresses second, and
 * occupation, nationality and identity documents third. createComplainantTab must run first. It
 * creates the tab pane and the panel array that the three builders fill, builds the tabs in the
 * order personal, address, other, and then registers their fields with the shared focus traversal
 * policy. Combos are filled from lookup maps keyed by id, and item listeners reload each dependent
 * combo (country, state, district, police station) when its parent changes. Present addresses are
 * collected in addressDtoList and shown as present-table rows, while save methods turn the fields
 * into AddressDto, CoreInfoDto, other-info and VictimInformationDto objects held by the shared
 * FirBaseDto.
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
import javax.swing.JCheckBox;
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
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.dao.firregistration.FIRSearchDao;
import com.sun.java.swing.plaf.motif.MotifBorders;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import java.math.BigInteger;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;
import java.util.HashMap;
import javax.swing.DefaultCellEditor;

/**
 * Holds every widget of the three complainant tabs as a field, so the builders, listeners, save,
 * load and clear methods all share them. The widget arrays are used from index 1, matching the
 * label-key arrays whose index 0 is an empty entry. Most widget fields stay null until
 * createComplainantTab has run, so no other method may be called before it.
 */
public class FIRComplainant implements FIRInterface {
	/**
	 * Static, so one list is shared by every instance of this class and by any caller of the
	 * static accessors. The setter takes a raw List, so the element types are not checked when the
	 * list is stored.
	 */
	private static List<TableModelDto> complainantList;
	/**
	 * File upload lists copied from the FIR content DTO and the hurt case DTO by setContentFile.
	 * They are public so other screens can read them after that call.
	 */
	public List<FileUploadDto> fileList;
	public List<FileUploadDto> fileListHurtCase;

	/**
	 * Returns the shared static list itself, so changes made through the returned reference are
	 * seen by every holder of it.
	 */
	public static List<TableModelDto> getComplainantList() {
		return complainantList;
	}

	public static void setComplainantList(List aComplainantList) {
		FIRComplainant.complainantList = aComplainantList;
	}

	private Image calenderIcon = Toolkit.getDefaultToolkit()
			.getImage(this.getClass().getResource("/image/i_cal.gif"));
	/**
	 * One validation helper serves every field of all three tabs: the key filters attached while
	 * building, and the empty, combo, length and digit checks run by the validate methods.
	 */
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	JALVOVIAValidation JALVOVIAValidation = new JALVOVIAValidation();
	/**
	 * Groups the Yes and No radios that say whether the present address equals the permanent one,
	 * so selecting one deselects the other. saveAddressData, setAddressData and the permanent-save
	 * methods branch on which one is selected.
	 */
	private ButtonGroup compAddressBtnGroup;
	private JButton compAddressButton[];
	String selectedRelationType, selectedDistrictName;
	String FIR_Clear = "FIR_Clear";
	private String FIR_UID = "FIR_UID";
	/**
	 * Resource keys for the address labels, indexed to match the address field and combo arrays.
	 * Indexes 1 to 5 are text rows (house number through tehsil), 6 is the same-as-permanent row,
	 * 7 to 10 are the country, state, district and police station combos, and 11 is the pincode.
	 * Indexes 12 to 14 give the Clear, Next and Previous captions of the other-information tab.
	 * Index 0 is empty so that loops can start at 1.
	 */
	private String[] compAddressLabelNames = { "", "FIR_HouseNo", "FIR_StreetName", "FIR_ColonyLocalityArea",
			"FIR_VillageTownCity", "FIR_TehsilBlockMandal", "FIR_SameasPresent", "FIR_Country", "FIR_State",
			"FIR_District", "FIR_PoliceStation", "FIR_Pincode", FIR_Clear, "FIR_Next", "FIR_Previous", "FIR_ADDMORE",
			"FIR_PRESENTADDRESS", "FIR_PERMANENTADDRESS" };
	private JRadioButton compAddressSFPYesRadioBtn, compAddressSFPNoRadioBtn;
	private JRadioButton victimPersonalInfoAdultRadioBtn, victimPersonalInfoJuvenileRadioBtn;
	private JRadioButton victimPersonalInfoMedicalYesRadioBtn, victimPersonalInfoMedicalNoRadioBtn;
	String selectedPoliceStationName, selectedPoliceStationId;
	/**
	 * Captions for compAddressButton, used as literal text rather than resource keys. Index 0 is
	 * empty and is never turned into a button.
	 */
	private String[] comPersonButton = { "", "Previous", "Save", "Clear", "Next" };
	private JTabbedPane complainantFIRTabPane;
	String FIR_ADDRESS = "FIR_ADDRESS";
	private String FIR_Select = "FIR_Select";
	/**
	 * Tab title keys. The index also selects the slot in complainantTabPanel. Tabs are appended in
	 * build order, so the personal, address and other tabs end up at pane indexes 0, 1 and 2. The
	 * navigation buttons and the validation failure paths select those numbers directly.
	 */
	private String[] complainantSubTabPanelNames = { "", "FIR_PERSONALINFORMATION", FIR_ADDRESS, "FIR_OTHERINFORMATION" };
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	private String FIR_AGE = "FIR_AGE";
	private String FIR_Complainant = "FIR_Complainant";
	private String FIR_LANDLINENO = "FIR_LANDLINENO";
	private String FIR_MOBILENO = "FIR_MOBILENO";
	public JLabel linkToOtherCaseType = new JLabel();
	public JLabel linkToOtherCaseNum = new JLabel();

	private String Inv_Id_Number = "Inv_Id_Number";
	private JPanel complainantTabPanel[];

	private JPanel compPersonalInfoPanel, compAddressPanel;

	private JPanel compPermanentBorderPanel;

	private JPanel compPresentAddressPanel;
	private JPanel compPermanentAddressPanel;
	private JPanel compPresentBorderPanel;

	Map<String, String> complaintPermAddStateMap;
	Map<String, String> complaintPermAddDistrictMap;
	Map<String, String> complaintPermAddPoliceStationMap;

	Map<String, String> categoryMap;

	Map<String, String> complaintPresentAddCountryMap;
	Map<String, String> complaintPermanentAddCountryMap;
	Map<String, String> complaintPresentAddStateMap;
	Map<String, String> complaintPresentAddDistrictMap;
	Map<String, String> complaintPresentAddPoliceStationMap;

	private JTable compOtherInfoIDNoTable;

	FirRegistrationBo firRegistrationBo;

	private ArrayList<TableModelDto> tmdAL = new ArrayList<>();

	/**
	 * Returns the tmdAL list itself, not a JTable. clearAllComplainantTab and
	 * clearAllComplainantTabFromPO empty whichever list is held here at that moment.
	 */
	public ArrayList<TableModelDto> getCompOtherInfoIDNoTable() {
		return tmdAL;
	}

	/**
	 * Replaces the held list reference. A later clear empties the list passed in here, not the one
	 * that was held before.
	 */
	public void setCompOtherInfoIDNoTable(ArrayList<TableModelDto> tmdAL) {
		this.tmdAL = tmdAL;
	}

	String FIR_Delete = "FIR_Delete";
	private String FIR_Village_Town_City = "FIR_Village/Town/City";
	/**
	 * Label keys for the other-information tab. Only indexes 1 (occupation) and 2 (nationality)
	 * become labels in createComplainantOtherInfo. The identity document rows are drawn by
	 * IdentificationTypeCommonGridPanel instead.
	 */
	private String[] compOtherInfoLabelNames = { "", "FIR_OCCUPATION", "FIR_NATIONALITY", "FIR_IDTYPE", "FIR_IDNO","FIR_PASSPORTISSUEPLACE",
			"FIR_PASSPORTISSURDATE", "FIR_RELIGION", "FIR_CATEGORY", "FIR_CASTE_TRIBE", "FIR_EDUCATION",
			"FIR_INCOMEGROUP", "FIR_S.NO.", "FIR_IDTYPE", "FIR_NO", "FIR_Add", FIR_Delete };
	// Only the fourth column of the ID table can be edited
	private DefaultTableModel compOtherInfoTableModel = new DefaultTableModel() {
		@Override
		public boolean isCellEditable(int row, int column) {
			logger.log(JalvoviaLogger.INFO, "is cell editable method");
			boolean cellEditable = false;
			if (column == 3) {
				cellEditable = true;
			}
			return (cellEditable);
		}
	};

	/**
	 * Public so other classes can read and change the present address rows. Each row holds 13
	 * values: the serial number, ten address parts, and the Edit and Delete button cells.
	 */
	public DefaultTableModel complaintPresentAddressTableModel;
	public JTable complaintPresentAddressTable;
	public JScrollPane complaintAddressTableScrollPane;
	private Image editButtonIcon = Toolkit.getDefaultToolkit()
			.getImage(this.getClass().getResource("/image/next1.png"));

	/**
	 * Set to true by getSelectedRow and passed to AddressDialog.popUp. None of the methods here
	 * sets it back to false.
	 */
	public boolean edit = false;
	private AddressDialog addressPopUp;

	/**
	 * Personal tab label keys, indexed like compPersonalInfoTextField. Indexes 1 to 8 run down the
	 * left column and 9 to 16 down the right column. Index 15 also supplies the Clear button
	 * caption.
	 */
	private String[] compPersonalInfoLabelNames = { "", "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME", "FIR_ALIAS1",
			"FIR_ALIAS2", "FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_RELATIVEALIASNAME", "FIR_GENDER",
			"FIR_DATEOFBIRTH", FIR_AGE, FIR_MOBILENO, FIR_LANDLINENO, "FIR_EMAILID", FIR_Clear, "FIR_CATEGORY" };
	private JLabel compPersonalInfoLabels[];

	private JLabel compAddressInfoLabels[];
	private JLabel compOtherInfoLabels[];
	private JComboBox compPersonalInfoRelationTypeCombo;
	private JComboBox compPersonalInfoGenderCombo;
	private JComboBox compPresentAddressCombo[];
	private JComboBox complaintPermanentAddressCombo[];
	private JComboBox compOtherInfoNationalityCombo;
	private JComboBox compOtherInfoIDTypeCombo;
	private JComboBox otherInfoOccupationCombo; 
	 
	private JComboBox maritalStatusCombo;

	/**
	 * Public field arrays, indexed like their label-key arrays. Slots whose visible input is a
	 * combo or a panel still hold a hidden text field, so indexed loops over these ranges find a
	 * component in every slot from 1 upward.
	 */
	public JTextField compPersonalInfoTextField[];
	public JTextField compAddressInfoTextField[];
	public JTextField compPermanentAddressInfoTextField[];
	public JTextField compOtherInfoTextField[];

	private List<TableModelDto> compTableModelDtoList = new ArrayList<TableModelDto>();
	IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
	/**
	 * The screen size is read once, when the instance is created. width and height then size the
	 * tab panels, so a later change of screen resolution is not picked up.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();

	private FirBaseDto firBaseDto;

	Map<String, String> globalPersonalInfoNationalityMap;

	Map<String, String> globalPersonalInfoIDMap;

	int height = (int) (dimension.getHeight());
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
	 * Scratch list for the combo tooltip renderers. It is assigned a fresh list before each reuse,
	 * so a renderer handed an earlier list is not affected when later combos are filled.
	 */
	private List personalInfoRelationArrayList;
	private List districtArrayList;
	private List psArrayList;
	private List categoryList;
	private Map<String, String> personalInfoRelationTypeMap;
	JTextField personallInfoMobileTextField2;
	JTextField personalInfoLandLine1TextField;
	JTextField personalInfoLandLine2TextField;
	JTextField firComplaintUIDText;
	/**
	 * Locale-specific bundle loaded in the constructor. Labels, messages and the FIR_Select
	 * placeholder text used by several comparisons all come from it.
	 */
	ResourceBundle resourceBundal;
	private boolean rootPaneCheckingEnabled;
	JTextArea validationArea;
	private int width = (int) (dimension.getWidth());
	FIRNewRegistration firNewRegistration;
	IndexedFocusTraversalPolicy policy;
	JLabel firComplaintUIDLabel;
	JLabel maritalStatusLabels;

	/**
	 * Other-information rows loaded from interim save data by createComplainantOtherInfo. The
	 * other tab's Clear button empties this list together with the DTO's other-info list.
	 */
	List<TPersonInfo> personInfoOtherList;

	/**
	 * Source of every lookup map behind the combos: occupations, nationalities, states, districts,
	 * police stations, relation types, genders and marital statuses.
	 */
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	FIRContent fIRContent;
	FIRHurtCaseDetails hurtCase;
	private AgePanel agePanel;
	private CommonMultipleAlias commonMultipleAlias;

	private String FIR_Colony_Locality_Area="FIR_Colony/Locality/Area";
	private String passportIssuePlace;
	private String passportIssueDate;
	/**
	 * Person rows loaded from interim save data by createComplainantPersonalInfo and read again by
	 * createComplainantOtherInfo. This is one reason the personal tab must be built before the
	 * other tab.
	 */
	List personInfoList;

	/**
	 * Returns the live array, so a caller can read or replace the very widgets that the save
	 * methods later read.
	 */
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
	 * Present addresses added through the address tab, kept in the same order as the present
	 * address table rows; getSelectedRow and the delete editor rely on that order. When a saved
	 * FIR is opened, this field is replaced by the complainant DTO's own address list, so both
	 * names then refer to one list.
	 */
	private List<AddressDto> addressDtoList = new ArrayList<>();
	public JLabel linkPoliceOfficerCD = new JLabel();
	private JLabel complainantSameAsVictim = new JLabel();
	/**
	 * Ticking this box marks the complainant as also being the victim and reveals the victim type,
	 * medical examination and statement controls.
	 */
	private JCheckBox complainantSameAsVictimCheckBox = new JCheckBox();
	private JLabel victimTypeLabel = new JLabel();
	private JLabel medicalExaminationLabel = new JLabel();
	private JLabel victimStatementLabel = new JLabel();
	private ButtonGroup victimPersonalInfoButtonGroup;
	private ButtonGroup victimPersonalInfomedicalGroup;
	private JTextArea victimStatementTextArea = new JTextArea();
	private JScrollPane scrollPane = new JScrollPane();
	/**
	 * Last DTO built by saveComplainantDataAsVictim. complainantSameAsVictimChecked reads its age
	 * to preset the adult or juvenile radio on a new FIR.
	 */
	private VictimInformationDto victimInformationDto;
	/**
	 * Records whether the complainant was last treated as the victim. It is set while loading a
	 * saved FIR and by saveComplainantDataAsVictim.
	 */
	public boolean isCheckboxChecked = false;
	private JLabel otherOccupationDetailsLabel;
	private JTextField otherOccupationDetailsTextfld;
	/**
	 * Shared ViewUtils used by the occupation listener, validateOtherInfo and
	 * sameAsPermanentAddressNO to look up a key from a displayed value. Several other methods
	 * create a local instance instead.
	 */
	ViewUtils view = new ViewUtils();

	/**
	 * Only stores the collaborators and loads the bundle; no widget exists until
	 * createComplainantTab runs. The bundle name appends the user's locale, so locale en_IN gives
	 * properties.FIRProperties_en_IN. ResourceBundle.getBundle throws NullPointerException if that
	 * locale is null.
	 */
	public FIRComplainant(FirBaseDto firBaseDto, JTextArea validationAreaValue, IndexedFocusTraversalPolicy policy,
			FIRContent fIRContent, FIRHurtCaseDetails hurtCase) {
		logger.log(JalvoviaLogger.INFO, "Fir Complaint Constructor FIRComplainant(FirBaseDto firBaseDto, JTextArea validationArea) ");
		this.firBaseDto = firBaseDto;
		String propFileName = "properties.FIRProperties_" + firBaseDto.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, firBaseDto.getLoggedInUserDto().getLocale());
		this.validationArea = validationAreaValue;
		// Starts empty so that the other tab's Clear button can call size() on it before any
		// interim data has been loaded.
		personInfoOtherList = new ArrayList<TPersonInfo>();

		this.policy = policy;
		this.fIRContent = fIRContent;
		this.hurtCase = hurtCase;
	}


    /**
     * Renders every Edit cell as a fresh button carrying the next1.png icon. The cell value,
     * selection and focus are ignored, and a new JButton is built on each paint call instead of
     * returning this component.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
			ImageIcon imgDel = new ImageIcon(editButtonIcon);
			JButton delbutton = new JButton(imgDel);			
			return delbutton;
		}
	}
	/**
	 * Builds the address tab as the second tab. A permanent address panel sits at the top, a
	 * present address panel below it stays hidden until a same-as-permanent choice is made, and
	 * the present address table sits at the bottom. The permanent combos are filled with the
	 * logged-in user's state, district and police station before any listener is attached. Saved
	 * addresses are then loaded into the fields and the table. It must run after
	 * createComplainantPersonalInfo and before createComplainantOtherInfo, because tabs are
	 * appended in call order.
	 */
	public void createComplainantAddressInfo(final FirBaseDto firBaseDto) {
		logger.log(JalvoviaLogger.INFO,"create complainant address info tab method createComplainantAddressInfo(final FirBaseDto firBaseDto)");
		compAddressInfoLabels = new JLabel[compAddressLabelNames.length];
		compAddressInfoTextField = new JTextField[compAddressLabelNames.length];
		
		compAddressPanel = new JPanel();
		// With a null layout, each child is placed only by its own setBounds call. A child added
		// without bounds has zero size and does not show.
		compAddressPanel.setLayout(null);
		compAddressPanel.setBounds(0, 1, width, 560);
		compAddressPanel.setBackground(Color.WHITE);		
		
        compPresentAddressPanel = new JPanel();
     	compPresentAddressPanel.setLayout(null);
     	
     	compPermanentAddressPanel = new JPanel();
     	compPermanentAddressPanel.setLayout(null);
     	
     	compPresentAddressPanel.setBounds(4, 15, 930, 150);
		compPermanentAddressPanel.setBounds(4, 18, 930, 160);
		compPermanentAddressPanel.setBackground(Color.WHITE);
     	
		// Runs once, for slot 2, so the address tab is appended after the personal tab. The scroll
		// pane constants 22 and 31 are Swing's VERTICAL_SCROLLBAR_ALWAYS and
		// HORIZONTAL_SCROLLBAR_NEVER. The tab scrolls because the panel's preferred height of 700
		// pixels is larger than its 450-pixel view.
		for (int t = 2; t < 3; t++) {
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.WHITE);
			complainantTabPanel[t].setLayout(null);
			complainantTabPanel[t].setPreferredSize(new Dimension(950, 700));
			JScrollPane js1 = new JScrollPane(complainantTabPanel[t], 22, 31);  
			js1.setBounds(0, 0, 950, 450);
			complainantFIRTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]), js1);

		}
		
		// Creates buttons 1 to 4 (Previous, Save, Clear, Next) in one row at y 365. The x position
		// steps by 85, so button i sits at 645 + 85 × (i − 1); for example, Clear (3) sits at 815.
		compAddressButton = new JButton[comPersonButton.length];
		for (int i = 1; i < comPersonButton.length; i++) {
			compAddressButton[i] = new JButton(comPersonButton[i]);
			compAddressButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			compAddressButton[i].setBackground(buttonBackGround);
			compAddressButton[i].setForeground(foreGround);
			compAddressButton[i].setBorder(buttonBorder);
			
			if (i == 1)
				compAddressButton[i].setBounds(645, 365, 80, 25);
			else if (i == 2)
				compAddressButton[i].setBounds(730, 365, 80, 25);
			else if(i==3)
				compAddressButton[i].setBounds(815, 365, 80, 25);
			else if(i==4)
				compAddressButton[i].setBounds(900, 365, 80, 25);
		}
		complainantTabPanel[2].add(compAddressPanel);
		compAddressInfoLabels = new JLabel[compAddressLabelNames.length];
		compAddressInfoTextField = new JTextField[compAddressLabelNames.length];
		compPermanentAddressInfoTextField = new JTextField[compAddressLabelNames.length];
		
		compPresentBorderPanel = new JPanel(); 
		compPresentBorderPanel.setLayout(null);
		// Present address border panel. It is added to the address panel first and starts hidden;
		// the Yes and No radio listeners, the saved-address load and setData make it visible.
		TitledBorder leftGDBorder = javax.swing.BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		compPresentBorderPanel.setBounds(5, 190, 940, 171);
		compPresentBorderPanel.setBackground(Color.white.brighter());
		compPresentBorderPanel.setBorder(leftGDBorder);
		compPresentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		compAddressPanel.add(compPresentBorderPanel);
		compPresentBorderPanel.add(compPresentAddressPanel);
		compPresentBorderPanel.setVisible(false);
		
		compPermanentBorderPanel = new JPanel();  
		compPermanentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 = javax.swing.BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PERMANENTADDRESS"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		compPermanentBorderPanel.setBackground(Color.white.brighter());
		compPermanentBorderPanel.setBorder(leftGDBorder1);
		compPermanentBorderPanel.setBounds(5, 2, 940, 185);
		compPermanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		compAddressPanel.add(compPermanentBorderPanel);
		compPermanentBorderPanel.add(compPermanentAddressPanel);
		compPermanentBorderPanel.setVisible(true); 
		
		complainantTabPanel[2].setLayout(null);
		
       // The radio captions come from the bundle. The radios themselves are placed on row 6 of the
       // permanent panel further down.
       compAddressSFPYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_SameAsPermanentYesRadioBtn"));
       compAddressSFPNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_SameAsPermanentNoRadioBtn"));
       compAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
       compAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
       compPresentAddressCombo = new JComboBox[compAddressLabelNames.length];
      complaintPermanentAddressCombo = new JComboBox[compAddressLabelNames.length];
     
        // Present address text rows 1 to 6 go in the left column at y = 23 × i, so row 4 sits at
        // 92. Row 4 (village, town or city) gets a red mandatory star. Row 6, the
        // same-as-permanent slot, is hidden in this panel because the radios live in the permanent
        // panel.
        for (int i=1; i < 7;i++) {          	
        	compAddressInfoLabels[i] = new JLabel(resourceBundal.getString(compAddressLabelNames[i]));
        	compAddressInfoTextField[i]=new JTextField();   
        	compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());	                 			
			compAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());		
	           			
		   compAddressInfoLabels[i].setBounds(15, 23 * i, 200, 20);		
		
		   if (i == 4)
			   compAddressInfoLabels[i].setText("<html><body>"+ resourceBundal.getString(compAddressLabelNames[i]) + "<font color='red'>"+ " *" + "</font></body></html>"); 
			if(i==6){	
	           	compAddressInfoLabels[i].hide();
	        	compAddressInfoLabels[i].setText("<html><body>"+ resourceBundal.getString(compAddressLabelNames[i]) + "<font color='red'> *</font></body></html>");    
	        	compAddressInfoTextField[i].hide();
	        }
		   
          compAddressInfoTextField[i].setBounds(150, 23 * i, 200, 20); 		
		
		  compPresentAddressPanel.add(compAddressInfoLabels[i]);	
		  compPresentAddressPanel.add(compAddressInfoTextField[i]);	  
          	
     	
          }
        
        // Rows 7 to 11 go in the right column at y = 23 × i − 138, so row 7 lands at 23 and row 11
        // at 115, level with left rows 1 and 5. Rows 7 to 9 (country, state, district) are
        // starred. Row 11, the pincode, is a text field placed where its combo would be, and that
        // combo is hidden. Text fields 7 to 10 get no bounds and stay zero-sized.
        for (int i = 7; i < 12; i++) {
			compAddressInfoLabels[i] = new JLabel(resourceBundal.getString(compAddressLabelNames[i]));
			compPresentAddressCombo[i] = new JComboBox();
			compPresentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			compPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPresentAddressCombo[i].setBackground(Color.WHITE);
			compAddressInfoTextField[i] = new JTextField();
			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoLabels[i].setBounds(445, 23 * i - 138, 180, 20);
			compPresentAddressCombo[i].setBounds(650, 23 * i - 138, 200, 20);
			if (i == 7 || i == 8 || i == 9)
				compAddressInfoLabels[i].setText("<html><body>"+ resourceBundal.getString(compAddressLabelNames[i]) + "<font color='red'>"+ " *" + "</font></body></html>"); 
			if (i == 11) {
				compAddressInfoTextField[i].setBounds(650, 23 * i - 138, 200, 20);
				compPresentAddressCombo[i].hide();
			}

			compPresentAddressPanel.add(compAddressInfoLabels[i]);
			compPresentAddressPanel.add(compAddressInfoTextField[i]);
			compPresentAddressPanel.add(compPresentAddressCombo[i]);

		}
        
        // Attaches input checks that report to validationArea: text rows 1 to 5 get
        // allowAlphaNumericWithSlashHyphenComma, and the pincode gets allowNumericOnKeyPress.
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compAddressInfoTextField[1],resourceBundal.getString(compAddressLabelNames[1]), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compAddressInfoTextField[2],resourceBundal.getString(compAddressLabelNames[2]), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compAddressInfoTextField[3], resourceBundal.getString(FIR_Colony_Locality_Area),validationArea);
  		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compAddressInfoTextField[4],resourceBundal.getString(compAddressLabelNames[5]), validationArea);
  		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compAddressInfoTextField[5], resourceBundal.getString(FIR_Colony_Locality_Area),validationArea);
  		jalvoviaOfflineValidation.allowNumericOnKeyPress(compAddressInfoTextField[11], resourceBundal.getString("FIR_Pincode"), validationArea);
  		
  		// Length caps through LimitedDocument: house number 10 characters, the other text rows 30,
  		// and the pincode 6. The 6-character cap keeps a pincode below 1,000,000, so the later
  		// Integer.parseInt calls on it cannot overflow an int.
  		compAddressInfoTextField[1].setDocument(new LimitedDocument(10, validationArea));
  		compAddressInfoTextField[2].setDocument(new LimitedDocument(30, validationArea));
  		compAddressInfoTextField[3].setDocument(new LimitedDocument(30, validationArea));
  		compAddressInfoTextField[4].setDocument(new LimitedDocument(30, validationArea));
  		compAddressInfoTextField[5].setDocument(new LimitedDocument(30, validationArea));
  		compAddressInfoTextField[11].setDocument(new LimitedDocument(6, validationArea));
        
  		// Both radios start unselected, so the present panel and the Add button stay hidden until
  		// one of them is clicked or the load code selects one.
  		compAddressBtnGroup=new ButtonGroup();
  		compAddressBtnGroup.add(compAddressSFPYesRadioBtn);
  		compAddressBtnGroup.add(compAddressSFPNoRadioBtn);
  		
  		 compPermanentAddressPanel.add(compAddressSFPYesRadioBtn);
        	compPermanentAddressPanel.add(compAddressSFPNoRadioBtn);
        	
        	// Permanent rows 1 to 6 reuse the same layout. These loops overwrite the
        	// compAddressInfoLabels slots with new labels, so afterwards the array points at the
        	// permanent panel's labels, while the earlier present labels remain only as children
        	// of the present panel. Row 6 shows the Yes and No radios at x 255 and 305 in place of
        	// its hidden text field.
        	for (int i=1; i < 7;i++) { 
           		                   	
               	compAddressInfoLabels[i] = new JLabel(resourceBundal.getString(compAddressLabelNames[i])); 
               	compPermanentAddressInfoTextField[i] = new JTextField(); 
               	compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
               	compPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
               	compAddressInfoLabels[i].setBounds(15, 23 * i, 180, 20);
               	
               	if(i==4)
               		compAddressInfoLabels[i].setText("<html><body>"+ resourceBundal.getString(compAddressLabelNames[i]) + "<font color='red'>"+ " *" + "</font></body></html>"); 
               	if(i==6){
               		compAddressInfoLabels[i].setText("<html><body>"+ resourceBundal.getString(compAddressLabelNames[i]) + "<font color='red'> *</font></body></html>"); 
                	compAddressInfoLabels[i].setBounds(15, 23 * i, 190, 20); 
                	compAddressSFPYesRadioBtn.setBounds(255, 23 * i, 50, 20);
                	compAddressSFPNoRadioBtn.setBounds(305, 23 * i, 50, 20);
                	compAddressSFPYesRadioBtn.setBackground(Color.WHITE);        
        			compAddressSFPNoRadioBtn.setBackground(Color.WHITE);
        			compPermanentAddressInfoTextField[i].hide();}
               	
               	compPermanentAddressInfoTextField[i].setBounds(150, 23 * i, 200, 20);     		
              
              
        		compPermanentAddressPanel.add(compAddressInfoLabels[i]);
        		compPermanentAddressPanel.add(compPermanentAddressInfoTextField[i]);	  
               	
          	
          	}
        	
        	
        	
        	 // Permanent rows 7 to 11 mirror the present layout, with combos at x 640. Row 11
        	 // again keeps the pincode text field and hides its combo.
        	 for (int i = 7; i < 12; i++) {
  			compAddressInfoLabels[i] = new JLabel(resourceBundal.getString(compAddressLabelNames[i]));
  			compPermanentAddressInfoTextField[i] = new JTextField(); 
  			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
  			compPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
  			compAddressInfoLabels[i].setBounds(450, 23 * i - 138, 180, 20);
  			complaintPermanentAddressCombo[i] = new JComboBox();
  			complaintPermanentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
  			complaintPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
  			complaintPermanentAddressCombo[i].setBackground(Color.WHITE);
  			complaintPermanentAddressCombo[i].setBounds(640, 23 * i - 138, 200, 20);
  			if (i == 7 || i == 8 || i == 9)
  				compAddressInfoLabels[i].setText("<html><body>"+ resourceBundal.getString(compAddressLabelNames[i]) + "<font color='red'>"+ " *" + "</font></body></html>"); 
  			if (i == 11) {
  				compPermanentAddressInfoTextField[i].setBounds(640, 23 * i - 138, 200, 20);
  				complaintPermanentAddressCombo[i].hide();
  			}

  			compPermanentAddressPanel.add(compAddressInfoLabels[i]);
  			compPermanentAddressPanel.add(complaintPermanentAddressCombo[i]);
  			compPermanentAddressPanel.add(compPermanentAddressInfoTextField[i]);

  		}
		
		// For a saved FIR, addressDtoList now refers to the complainant DTO's own list. Later
		// adds, deletes and clears through addressDtoList therefore act on that list directly.
		if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber())) {	
			addressDtoList = firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList();
		}
			    	 
		// Only the Edit (11) and Delete (12) columns report themselves editable, which is what
		// lets their button editors receive clicks. The address cells are read-only in the table
		// and are changed through AddressDialog.
		complaintPresentAddressTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
				if(column==11 || column==12){
					return true;
				}
				return false;
			}
		};
		// Thirteen columns. Every addRow into this model must pass thirteen values in this order:
		// serial number, house, street, colony, village, tehsil, country, state, district, police
		// station, pincode, Edit and Delete.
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
		
		
		// With auto-resize off, the preferred widths are used as given. They add up to
		// 50+50+70+105+90+105+70+70+70+100+50+50+50 = 930, the header width set below. That fits
		// inside the 933-wide scroll pane, which never shows a horizontal bar.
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
		// Reordering is disabled so that the view column indexes used with
		// getColumnModel().getColumn(n) stay equal to the model indexes.
		complaintPresentAddressTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(930, 22));
		anHeader.setForeground(Color.WHITE);	
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		complaintPresentAddressTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		complaintAddressTableScrollPane = new JScrollPane( complaintPresentAddressTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		complaintAddressTableScrollPane.setBounds(15, 410, 933, 130);
		// Columns are looked up by their localized header text, which DefaultTableModel.addColumn
		// also uses as the column identifier. JTable.getColumn throws IllegalArgumentException
		// when no header matches, so the same bundle keys must be used here and in addColumn.
		complaintPresentAddressTable.getColumn(resourceBundal.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
		// The Delete editor receives this table, its model and the current addressDtoList
		// reference. Whatever it removes from that list is what the later saves and previews see.
		complaintPresentAddressTable.getColumn(resourceBundal.getString(FIR_Delete)).setCellEditor(
				new DeleteButtonEditorUpdated(new JCheckBox(), complaintPresentAddressTable, complaintPresentAddressTableModel, addressDtoList));
		// The Edit column paints with ButtonRenderer and edits with ButtonEditor. A click calls
		// getSelectedRow, which opens AddressDialog for that row.
		complaintPresentAddressTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellRenderer(new ButtonRenderer());
		complaintPresentAddressTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellEditor(new ButtonEditor(new JCheckBox() ));
		compAddressPanel.add(complaintAddressTableScrollPane);
		
		
		// Same input checks and length caps as the present panel, applied to the permanent fields.
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compPermanentAddressInfoTextField[1],resourceBundal.getString(compAddressLabelNames[1]), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compPermanentAddressInfoTextField[2],resourceBundal.getString(compAddressLabelNames[2]), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compPermanentAddressInfoTextField[3],resourceBundal.getString(FIR_Colony_Locality_Area) , validationArea);
  		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compPermanentAddressInfoTextField[4],resourceBundal.getString(compAddressLabelNames[5]), validationArea);
  		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compPermanentAddressInfoTextField[5],resourceBundal.getString(FIR_Colony_Locality_Area), validationArea);
  		jalvoviaOfflineValidation.allowNumericOnKeyPress(compPermanentAddressInfoTextField[11], resourceBundal.getString("FIR_Comp_Message_Pincode_Permanent"), validationArea);
  		
  		compPermanentAddressInfoTextField[1].setDocument(new LimitedDocument(10, validationArea));
  		compPermanentAddressInfoTextField[2].setDocument(new LimitedDocument(30, validationArea));
  		compPermanentAddressInfoTextField[3].setDocument(new LimitedDocument(30, validationArea));
  		compPermanentAddressInfoTextField[4].setDocument(new LimitedDocument(30, validationArea));
  		compPermanentAddressInfoTextField[5].setDocument(new LimitedDocument(30, validationArea));
  		compPermanentAddressInfoTextField[11].setDocument(new LimitedDocument(6, validationArea));
  
		compPresentAddressPanel.setBackground(Color.WHITE);		  	 	
		// The permanent country combo is filled from the nationality lookup map, skipping empty
		// names. The key 80 entry is selected from inside the loop. A non-editable JComboBox
		// ignores setSelectedItem for an item it does not yet hold, so the selection takes effect
		// on a pass after that name has been added.
		complaintPermanentAddCountryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());	
		complaintPermanentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(complaintPermanentAddCountryMap), 1));
		complaintPermanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
		
		Iterator iterator2 =complaintPermanentAddCountryMap.values().iterator();
		while(iterator2.hasNext()) {
			Object values = iterator2.next();
			complaintPermanentAddressCombo[7].setSelectedItem(complaintPermanentAddCountryMap.get(String.valueOf(80)));
			
			if(!values.toString().isEmpty()){
				complaintPermanentAddressCombo[7].addItem(values);
			}
		}
		// The permanent combos are filled and preselected before their item listeners are attached
		// further down, so these fills do not start the cascading reloads.
		complaintPermAddStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
	
		personalInfoRelationArrayList = new ArrayList<String>();
		Iterator iterator = complaintPermAddStateMap.values().iterator();
		while(iterator.hasNext()) {
			Object values = iterator.next();
			if(!values.toString().isEmpty()){
				complaintPermanentAddressCombo[8].addItem(values);
				personalInfoRelationArrayList.add(values);
			}
		} 	
	
		// The state defaults to the logged-in user's state, found in the map by the user's state
		// id. The district map is then loaded for that same id, not for whatever the state combo
		// shows.
		complaintPermanentAddressCombo[8].setSelectedItem(complaintPermAddStateMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId())));
		complaintPermanentAddressCombo[8].setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
		
		// The user's district is reselected on every pass, so it takes effect once its name has
		// been added to the combo.
		complaintPermAddDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId()) ,CCTNSAPP.getLoggedInUserDto());
		districtArrayList = new ArrayList<String>();
		Iterator iterator1 = complaintPermAddDistrictMap.values().iterator();
		while(iterator1.hasNext()) {
			Object values = iterator1.next();
			if(!values.toString().isEmpty()){
				complaintPermanentAddressCombo[9].addItem(values);
				districtArrayList.add(values);
			}
			complaintPermanentAddressCombo[9].setSelectedItem(complaintPermAddDistrictMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId())));
		} 
		complaintPermanentAddressCombo[9].setRenderer(new ComboBoxToolTip(districtArrayList, 1));
		
		// Police stations come from the user's district id. The user's station is selected before
		// each add, so it takes effect on a pass after its name is in the list.
		complaintPermAddPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId()) ,CCTNSAPP.getLoggedInUserDto());
		psArrayList = new ArrayList<String>();
		Iterator iterator3 = complaintPermAddPoliceStationMap.values().iterator();
		while(iterator3.hasNext()) {
			Object values = iterator3.next();
			complaintPermanentAddressCombo[10].setSelectedItem(complaintPermAddPoliceStationMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId())));
			if(!values.toString().isEmpty()){
				complaintPermanentAddressCombo[10].addItem(values);
				psArrayList.add(values);
			}
		} 
		complaintPermanentAddressCombo[10].setRenderer(new ComboBoxToolTip(psArrayList, 1));
		 
		// Previous and Next move within this pane, to the personal tab (0) and the
		// other-information tab (2).
		compAddressButton[1].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "complaint address previous button action listener");
				complainantFIRTabPane.setSelectedIndex(0);
			}
		});
		// Save validates and stores the address data according to whichever radio is selected.
		compAddressButton[2].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "complaint address save button action listener");
				saveAddressData();
			}
		});
	
		compAddressButton[4].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "complaint address next button action listener");
				complainantFIRTabPane.setSelectedIndex(2);
			}
		});
		
		// Resets both panels. The present text rows 1 to 5 and the pincode are emptied, country
		// and state go to their first item, and the police station combo is cut down to the
		// placeholder. The permanent combos and text rows are then reset the same way. setSelected
		// on the Yes radio fires no ActionEvent, so the Yes listener's copy logic does not run
		// here.
		compAddressButton[3].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "complaint address clear button action listener");
				for (int i = 1; i < 6; i++) {
					compAddressInfoTextField[i].setText(null);
				}
				// Selecting the state placeholder fires the state listener's else branch, which
				// also resets the district and police station combos.
				compPresentAddressCombo[7].setSelectedIndex(0);
				compPresentAddressCombo[8].setSelectedIndex(0);
				compPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				compPresentAddressCombo[10].removeAllItems();
				compPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				compAddressInfoTextField[11].setText(null);
			
				for (int j = 1; j < 6; j++) {
					compAddressInfoTextField[j].setText(null);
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
			}
		});
		
		// Present country cascade. JComboBox fires this listener for both the DESELECTED and the
		// SELECTED event of one change, and both see the new selection, so the body runs twice per
		// change. For the key 80 country it enables state, district and police station and reloads
		// the states. Any other country fills those three combos with the key 0 entries of their
		// maps and disables them.
		compPresentAddressCombo[7].addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				logger.log(JalvoviaLogger.INFO," Inside present address Country combo");
				if (compPresentAddressCombo[7].getSelectedItem() != null
						&& !compPresentAddressCombo[7].getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
					String actionTakenValue = compPresentAddressCombo[7].getSelectedItem().toString();
					// complaintPresentAddCountryMap is loaded by sameAsPermanentAddressNO or
					// sameAsPermanentAddressYes before any country name is added to this combo, so
					// it is set whenever a real country can be selected here.
					if (actionTakenValue.equalsIgnoreCase(complaintPresentAddCountryMap.get("80"))) {		
						for(int i=8; i<=10; i++)
							compPresentAddressCombo[i].setEnabled(true);	
						// Emptying and refilling the state combo fires the state listener. The
						// removal and the placeholder leave district and police station at the
						// placeholder; selecting the user's state name then reloads the districts
						// for that state.
						compPresentAddressCombo[8].removeAllItems();
						compPresentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						complaintPresentAddStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
						
						List toolTipList = new ArrayList<String>();
						Iterator iterator = complaintPresentAddStateMap.values().iterator();
						while(iterator.hasNext()) {
							Object values = iterator.next();
							if(!values.toString().isEmpty()){
								compPresentAddressCombo[8].addItem(values);
								toolTipList.add(values);
							}
						}
						compPresentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
						compPresentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList, 1));
						// The district and police station lists are not rebuilt here. These loops
						// only try to select the user's district and station names in the lists
						// the state and district listeners have just loaded, using the maps those
						// listeners stored.
						Iterator iterator1 = complaintPresentAddDistrictMap.values().iterator();
						while(iterator1.hasNext()) {
							Object values = iterator1.next();
							if(!values.toString().isEmpty()){
								compPresentAddressCombo[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
							}
						} 
						compPresentAddressCombo[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(complaintPresentAddDistrictMap), 1));
						
						Iterator iterator3 = complaintPresentAddPoliceStationMap.values().iterator();
						while(iterator3.hasNext()) {
							Object values = iterator3.next();
							if(!values.toString().isEmpty()){
								compPresentAddressCombo[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
							}
						}
						compPresentAddressCombo[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(complaintPresentAddPoliceStationMap), 1));					
					} else {	
						complaintPresentAddStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
						compPresentAddressCombo[8].removeAllItems();
						compPresentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					
						personalInfoRelationArrayList = new ArrayList<String>();
						Iterator iterator = complaintPresentAddStateMap.values().iterator();
						while(iterator.hasNext()) {
							Object values = iterator.next();
							if(!values.toString().isEmpty()){
								compPresentAddressCombo[8].addItem(values);
								personalInfoRelationArrayList.add(values);
							}
						}
						compPresentAddressCombo[8].setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
						
						compPresentAddressCombo[8].addItem(complaintPresentAddStateMap.get(String.valueOf(0)));
						compPresentAddressCombo[8].setSelectedItem(complaintPresentAddStateMap.get(String.valueOf(0)));
						
						compPresentAddressCombo[9].addItem(complaintPresentAddDistrictMap.get(String.valueOf(0)));
						compPresentAddressCombo[9].setSelectedItem(complaintPresentAddDistrictMap.get(String.valueOf(0)));
						
						compPresentAddressCombo[10].addItem(complaintPresentAddPoliceStationMap.get(String.valueOf(0)));
						compPresentAddressCombo[10].setSelectedItem(complaintPresentAddPoliceStationMap.get(String.valueOf(0)));
									
						for(int i=8; i<=10; i++)
							compPresentAddressCombo[i].setEnabled(false);						
					}
				}
			}
		});
		
		// Present state cascade. The selected name is turned back into its key with
		// getKeyForValue, and the district combo is rebuilt from loadDistrictComboItem for that
		// key, placeholder first and empty names skipped. When the placeholder or nothing is
		// selected, district and police station are both reset to the placeholder alone.
		compPresentAddressCombo[8].addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				logger.log(JalvoviaLogger.INFO," Item listener ofpresent address state combo");
				if (compPresentAddressCombo[8].getSelectedItem() != null
						&& !compPresentAddressCombo[8].getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
					String stateValue = compPresentAddressCombo[8].getSelectedItem().toString();	
					
					ViewUtils view = new ViewUtils();					
					String stateCode = view.getKeyForValue(complaintPresentAddStateMap,stateValue);
					complaintPresentAddDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());
					compPresentAddressCombo[9].removeAllItems();
					compPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					personalInfoRelationArrayList = new ArrayList();
					Iterator iterator = complaintPresentAddDistrictMap.values().iterator();
					while(iterator.hasNext()) {
						Object values = iterator.next();
						if(!values.toString().isEmpty()){
							compPresentAddressCombo[9].addItem(values);
							personalInfoRelationArrayList.add(values);
						}
					}
					compPresentAddressCombo[9].setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
				} else {
					compPresentAddressCombo[9].removeAllItems();
					compPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					compPresentAddressCombo[10].removeAllItems();
					compPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				}
			}
		});
		
		// Present district cascade: rebuilds the police station list for the selected district's
		// key. The cast to String holds because every item added is either a map value or the
		// placeholder property, both strings. Selecting the placeholder changes nothing here, so
		// the previous police list stays.
		compPresentAddressCombo[9].addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				logger.log(JalvoviaLogger.INFO," Item listener ofpresent address district combo");
				if (compPresentAddressCombo[9].getSelectedItem() != null
						&& !compPresentAddressCombo[9].getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
					
					String districtValue = (String) compPresentAddressCombo[9].getSelectedItem();	
					compPresentAddressCombo[10].removeAllItems();
					compPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					ViewUtils view = new ViewUtils();					
					String districtCode = view.getKeyForValue(complaintPresentAddDistrictMap,districtValue);
					complaintPresentAddPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode,CCTNSAPP.getLoggedInUserDto());
					
					personalInfoRelationArrayList = new ArrayList();
					Iterator iterator = complaintPresentAddPoliceStationMap.values().iterator();
					while(iterator.hasNext()) {
						Object values = iterator.next();
						if(!values.toString().isEmpty()){
							compPresentAddressCombo[10].addItem(values);
							personalInfoRelationArrayList.add(values);
						}
					}
					compPresentAddressCombo[10].setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
				}
			}
		});

	
		// Permanent country cascade. Unlike the present one, it has no placeholder test. Any name
		// other than the key 80 country, the placeholder included, takes the else branch, which
		// appends and selects the key 0 entries and disables state, district and police station.
		complaintPermanentAddressCombo[7].addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				logger.log(JalvoviaLogger.INFO," Item listener ofpermanent address Country combo");
				if (complaintPermanentAddressCombo[7].getSelectedItem() != null) {
					String actionTakenValue = complaintPermanentAddressCombo[7].getSelectedItem().toString();
					if (actionTakenValue.equalsIgnoreCase(complaintPermanentAddCountryMap.get("80"))) {						
					complaintPermanentAddressCombo[8].removeAllItems();
					complaintPermanentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					complaintPermAddStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
					List toolTipList = new ArrayList<String>();
					Iterator iterator = complaintPermAddStateMap.values().iterator();
					while(iterator.hasNext()) {
						Object values = iterator.next();
						if(!values.toString().isEmpty()){
							complaintPermanentAddressCombo[8].addItem(values);
							toolTipList.add(values);
						}
					} 
				
					// Selecting the user's state fires the permanent state listener, which reloads
					// the districts. The loops after it only select the user's district and
					// station names in the lists that the listeners loaded.
					complaintPermanentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
					complaintPermanentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList, 1));
					
					Iterator iterator1 = complaintPermAddDistrictMap.values().iterator();
					while(iterator1.hasNext()) {
						Object values = iterator1.next();
						if(!values.toString().isEmpty()){
							complaintPermanentAddressCombo[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
						}
					} 
					complaintPermanentAddressCombo[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(complaintPermAddDistrictMap), 1));
					
					Iterator iterator3 = complaintPermAddPoliceStationMap.values().iterator();
					while(iterator3.hasNext()) {
						Object values = iterator3.next();
						if(!values.toString().isEmpty()){
							complaintPermanentAddressCombo[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
						}
					} 
					complaintPermanentAddressCombo[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(complaintPermAddPoliceStationMap), 1));
				
					
					for(int i=8; i<=10; i++)
					complaintPermanentAddressCombo[i].setEnabled(true);	
				
					} else { 
					// The key 0 entries are appended to the combos' current lists and then
					// selected. Each selection fires the matching permanent listener before the
					// combos are disabled.
					complaintPermanentAddressCombo[8].addItem(complaintPermAddStateMap.get(String.valueOf(0)));
					complaintPermanentAddressCombo[8].setSelectedItem(complaintPermAddStateMap.get(String.valueOf(0)));
					
					complaintPermanentAddressCombo[9].addItem(complaintPermAddDistrictMap.get(String.valueOf(0)));
					complaintPermanentAddressCombo[9].setSelectedItem(complaintPermAddDistrictMap.get(String.valueOf(0)));
					
					complaintPermanentAddressCombo[10].addItem(complaintPermAddPoliceStationMap.get(String.valueOf(0)));
					complaintPermanentAddressCombo[10].setSelectedItem(complaintPermAddPoliceStationMap.get(String.valueOf(0)));			
					for(int i=8; i<=10; i++)
						complaintPermanentAddressCombo[i].setEnabled(false);
					
					}
				}
			}

		
		   });
		
		// Yes is accepted only when checkMandatoryFields finds the permanent village, country,
		// state and district filled. Otherwise the user is told, the radio selection is cleared
		// and the present panel is hidden again.
		compAddressSFPYesRadioBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "complaint same as permanent yes radio button action listener");
				if (e.getSource() == compAddressSFPYesRadioBtn) {
					if(checkMandatoryFields()==true){
						addressInfoAddButton.setVisible(true);
						compPresentBorderPanel.setVisible(true);
						sameAsPermanentAddressYes();
						// Copies the permanent values into the present panel and disables them:
						// text rows 1 to 5 and 11, then combos 7 to 10 in that order. The order
						// matters because each combo selection fires its listener, which reloads
						// the next combo's list. Selecting the permanent state first reloads the
						// districts for that state, so the permanent district name can then be
						// found.
						for(int i=1;i<=11; i++){
							if(i<6 || i==11)
							{
								 compAddressInfoTextField[i].setText(compPermanentAddressInfoTextField[i].getText());
								compAddressInfoTextField[i].setEnabled(false);
							}else if(i>6&&i!=11)
							{
								compPresentAddressCombo[i].setSelectedItem(complaintPermanentAddressCombo[i].getSelectedItem());
								compPresentAddressCombo[i].setEnabled(false);
					    }
						}
						complaintAddressTableScrollPane.setVisible(true);
					}else {
						JOptionPane.showMessageDialog(new JFrame(), resourceBundal.getString("Fir_Enter_Mandatory_Fields"),resourceBundal.getString(FIR_ADDRESS), JOptionPane.INFORMATION_MESSAGE);
			       	compAddressBtnGroup.clearSelection();
					compPresentBorderPanel.setVisible(false);}
			}}
		});
		
		// No shows the present panel, the Add button and the table, and calls
		// sameAsPermanentAddressNO. That call empties and re-enables the present fields and
		// reloads the present combos with the user's defaults, discarding any values copied there
		// by Yes.
		compAddressSFPNoRadioBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "complaint same as permanent no radio button action listener"); 
				if (e.getSource() == compAddressSFPNoRadioBtn) {
					
					addressInfoAddButton.setVisible(true);
					compPresentBorderPanel.setVisible(true);	
					complaintAddressTableScrollPane.setVisible(true);
					sameAsPermanentAddressNO();
				}
			}
		});
		
		// Permanent state cascade: rebuilds the districts for the key of the selected state name.
		// It has no placeholder test, so selecting the placeholder also requests districts for
		// whatever key getKeyForValue returns for it.
		complaintPermanentAddressCombo[8].addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				if (complaintPermanentAddressCombo[8].getSelectedItem() != null) {
					String stateValue = complaintPermanentAddressCombo[8].getSelectedItem().toString();
					
					ViewUtils view = new ViewUtils();
					String stateCode = view.getKeyForValue(complaintPermAddStateMap,stateValue);
					complaintPermAddDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());
					complaintPermanentAddressCombo[9].removeAllItems();
					complaintPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					personalInfoRelationArrayList = new ArrayList();
					Iterator iterator = complaintPermAddDistrictMap.values().iterator();
					while(iterator.hasNext()) {
						Object values = iterator.next();
						if(!values.toString().isEmpty()){
							complaintPermanentAddressCombo[9].addItem(values);
							personalInfoRelationArrayList.add(values);
						}
					}
					complaintPermanentAddressCombo[9].setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
				}
			}
		});
		
		// Permanent district cascade: rebuilds the police station list for the selected district's
		// key, placeholder first. The police combo has no listener of its own, so its removals
		// trigger nothing further.
		complaintPermanentAddressCombo[9].addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				if (complaintPermanentAddressCombo[9].getSelectedItem() != null) {
					String districtValue = (String) complaintPermanentAddressCombo[9].getSelectedItem();
					
					complaintPermanentAddressCombo[10].removeAllItems();
					ViewUtils view = new ViewUtils();					
					String districtCode = view.getKeyForValue(complaintPermAddDistrictMap,districtValue);
					complaintPermAddPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode,CCTNSAPP.getLoggedInUserDto());
					
					complaintPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					personalInfoRelationArrayList = new ArrayList();
					Iterator iterator = complaintPermAddPoliceStationMap.values().iterator();
					while(iterator.hasNext()) {
						Object values = iterator.next();
						if(!values.toString().isEmpty()){
							complaintPermanentAddressCombo[10].addItem(values);
							personalInfoRelationArrayList.add(values);
						}
					}
					complaintPermanentAddressCombo[10].setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
				}
			}
		});
		
		// Clear and Add share one row: Clear at x 880, Add at x 800.
		addressInfoClearButton = new JButton(resourceBundal.getString(FIR_Clear));
		addressInfoClearButton.setBounds( 880,373,70,23);
		addressInfoClearButton.setBackground(buttonBackGround);
		addressInfoClearButton.setForeground(foreGround);		
		addressInfoClearButton.setBorder(buttonBorder);
		addressInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		compAddressPanel.add(addressInfoClearButton);
	
		// Add stays hidden until a radio is chosen, or until loading finds a present address or a
		// selected radio.
		addressInfoAddButton = new JButton(resourceBundal.getString("FIR_Add"));
		addressInfoAddButton.setBounds( 800,373,70,23);
		addressInfoAddButton.setBackground(buttonBackGround);
		addressInfoAddButton.setForeground(foreGround);	
		addressInfoAddButton.setBorder(buttonBorder);
		addressInfoAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addressInfoAddButton.setVisible(false);
		compAddressPanel.add(addressInfoAddButton);
			
		// Clears only when ViewUtils.clearFormToBlank returns 0. Besides emptying the fields, it
		// resets the permanent combos to key 80 and the user's state, district and station names.
		// It also clears the radio choice, hides the present panel and the Add button, and drops
		// every present address from both the table and addressDtoList.
		addressInfoClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside addressInfoClearButton action listener");
				int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_ADDRESS"));
				if (choice==0){
				for (int i = 1; i < 6; i++) {
					compAddressInfoTextField[i].setText(null);
	            	}
				compPresentAddressCombo[7].setSelectedIndex(0);
				compPresentAddressCombo[8].setSelectedIndex(0);
				compPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				compPresentAddressCombo[10].removeAllItems();
				compPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				compAddressInfoTextField[11].setText(null);
			
				for(int j=1; j<6; j++){
					compAddressInfoTextField[j].setText(null);
				}
				complaintPermanentAddressCombo[7].setSelectedItem(complaintPermanentAddCountryMap.get(String.valueOf(80)));
				complaintPermanentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
				complaintPermanentAddressCombo[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
				complaintPermanentAddressCombo[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
				compAddressInfoTextField[11].setText(null);
				compAddressBtnGroup.clearSelection();
				compPresentBorderPanel.setVisible(false);
				addressInfoAddButton.setVisible(false);
				
				for(int x=1; x<6; x++){
					compPermanentAddressInfoTextField[x].setText(null);
				}
				compPermanentAddressInfoTextField[11].setText(null);
				// Removing rows straight from the data vector fires no table model event, so
				// updateUI is called to make the table redraw without them.
				complaintPresentAddressTableModel.getDataVector().removeAllElements();
				complaintPresentAddressTable.updateUI();
				// Clearing addressDtoList keeps it aligned with the now empty table. For a saved
				// FIR this is the DTO's own list.
				addressDtoList.clear();
				
				
			}}
		});
		
		// Add. The present fields are turned into comparison text by stringBuilder and into an
		// AddressDto by setAddressData. The row is added only if validatePresentAddressPanel
		// passes, which is strict only during FIR submit, and compareAddress finds no stored
		// address with the same text. A duplicate gets an information message instead.
		addressInfoAddButton.addActionListener(new ActionListener() { 
			public void actionPerformed(ActionEvent e) {
				AddressDto addressDto = new AddressDto();
				String address = stringBuilder();	
				addressDto = setAddressData(addressDto);	
				if(compAddressSFPYesRadioBtn.isSelected()){
					addressDto.setSameForPresent("Y");	
				} else if(compAddressSFPNoRadioBtn.isSelected()){
					addressDto.setSameForPresent("N");
				}
				
				complaintPresentAddressTable.getColumn(resourceBundal.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
				complaintPresentAddressTable.getColumnModel().getColumn(3).setCellEditor(
				new DeleteButtonEditorUpdated(new JCheckBox(), complaintPresentAddressTable, complaintPresentAddressTableModel,addressDtoList));
				if(validatePresentAddressPanel()){
					if(compareAddress(addressDtoList,address)){
						addressDtoList.add(addressDto);	
						// The serial number is the row count before the add plus one, so a table
						// holding 2 rows gets 3. returnComboValue turns the placeholder into an
						// empty cell, and the two trailing empty strings fill the Edit and Delete
						// columns.
						complaintPresentAddressTableModel.addRow(new Object[] {complaintPresentAddressTableModel.getRowCount()+1,
								 compAddressInfoTextField[1].getText(), 
								 compAddressInfoTextField[2].getText(), 
								 compAddressInfoTextField[3].getText(), 
								 compAddressInfoTextField[4].getText(), 
								 compAddressInfoTextField[5].getText(),
								 returnComboValue(compPresentAddressCombo[7].getSelectedItem()),
								 returnComboValue(compPresentAddressCombo[8].getSelectedItem()),
								 returnComboValue(compPresentAddressCombo[9].getSelectedItem()),
								 returnComboValue(compPresentAddressCombo[10].getSelectedItem()),
								 compAddressInfoTextField[11].getText(),
								 "",""});
					}else{
						JOptionPane.showMessageDialog(new JFrame(), resourceBundal.getString("FIR_Already_Present"),resourceBundal.getString(FIR_ADDRESS), JOptionPane.INFORMATION_MESSAGE);
					}
					// After an add, or a duplicate message, the present panel is reset for the
					// next address. Text rows 1 to 5 and the pincode are emptied and enabled; the
					// country is set to key 80 and the other combos to the user's names, all
					// enabled. Row 6 has no widget here and is skipped.
					for (int i = 1; i <= 11; i++) {
						if (i < 6 || i == 11) {
							if(i<6 || i==11){
								compAddressInfoTextField[i].setText(null);
								compAddressInfoTextField[i].setEnabled(true);
							}
						} else if (i > 6 && i!=11) {
							if(i==7){
								compPresentAddressCombo[i].setSelectedItem(complaintPresentAddCountryMap.get(String.valueOf(80)));
								compPresentAddressCombo[i].setEnabled(true);
							}
							if(i==8){
								compPresentAddressCombo[i].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
								compPresentAddressCombo[i].setEnabled(true);
							}
							if(i==9){
								compPresentAddressCombo[i].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
								compPresentAddressCombo[i].setEnabled(true);
							}
							if(i==10){
								compPresentAddressCombo[i].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
								compPresentAddressCombo[i].setEnabled(true);
							}
						}
					}
					// Selecting No here fires no ActionEvent, so sameAsPermanentAddressNO is not
					// run again.
					compAddressSFPNoRadioBtn.setSelected(true);
				}

			}
		});	
		
		
		// Loads the saved addresses. A FIR with a temporary registration number reads the
		// complainant DTO's list; otherwise addressDtoList is read, which is empty on a new form.
		// Type 2 entries fill the permanent fields, and every other entry becomes a present table
		// row.
		firRegistrationBo = new FirRegistrationBo();
			List<AddressDto> addressList;
	if(firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber())){	
		addressList = firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList();
	}else{
		addressList = addressDtoList;
	}
	if (addressList != null) {
		for (AddressDto addressDto : addressList) {
			// Address type 2 fills the permanent address fields; the others go to the present address table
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
				// Each combo selection takes effect only when the saved name is in the combo's
				// current list. Selecting the state fires its listener, so the district list is
				// reloaded for that state before the district name is tried.
				if (addressDto.getCountryName() != null) {
					complaintPermanentAddressCombo[7].setSelectedItem(addressDto.getCountryName());
				}
				complaintPermanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// A missing or empty state appends one more placeholder entry to the combo instead
				// of changing its selection; district and police station are handled the same way.
				if(!"".equals(addressDto.getStateName()) && addressDto.getStateName() != null ) {
					complaintPermanentAddressCombo[8].setSelectedItem(addressDto.getStateName());
				}
				else {
					complaintPermanentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));			
				}
				complaintPermanentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				if(!"".equals(addressDto.getDistrictNameItem()) && addressDto.getDistrictNameItem() != null ) {
					complaintPermanentAddressCombo[9].setSelectedItem(addressDto.getDistrictNameItem());
				}
				else {
					complaintPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));			
				}
				complaintPermanentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// A police station stored as DEFAULT_VALUE is treated like an empty one.
				if(!"".equals(addressDto.getPoliceStation()) && addressDto.getPoliceStation() != null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")) {
					complaintPermanentAddressCombo[10].setSelectedItem(addressDto.getPoliceStation());
				}
				else {
					complaintPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));			
				}
				complaintPermanentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// A pincode of 0 or less leaves the field empty.
				if(addressDto.getPinCode() > 0){
					compPermanentAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					compPermanentAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			} else {
				// sameAsPermanentAddressNO runs once for each present address, resetting the
				// present panel and reloading its combos each time.
				sameAsPermanentAddressNO();
				stringBuilderFromDto(addressDto);
				complaintPresentAddressTable.getColumn(resourceBundal.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
				complaintPresentAddressTable.getColumnModel().getColumn(3).setCellEditor(
				new DeleteButtonEditorUpdated(new JCheckBox(), complaintPresentAddressTable, complaintPresentAddressTableModel,addressDtoList));
				// An unset pincode (0) shows as an empty cell.
				complaintPresentAddressTableModel.addRow(new Object[] { complaintPresentAddressTableModel.getRowCount()+1, addressDto.getHouseNumber(),
				addressDto.getStreetName(), addressDto.getColonyLocalityArea(), addressDto.getVillageTownCity(),
				addressDto.getTehsilBlockMandal(),returnComboValue(addressDto.getCountryName()), returnComboValue(addressDto.getStateName()),
				returnComboValue(addressDto.getDistrictNameItem()),returnComboValue(addressDto.getPoliceStation()),addressDto.getPinCode() != 0 ? addressDto.getPinCode() : "","",""});	
			
				// No is selected first; an entry marked Y then hides the present panel and selects
				// Yes. For other values No stays selected, because setSelected(false) cannot clear
				// a button that belongs to a ButtonGroup. Either way a radio is selected, so the
				// Add button is shown.
				compAddressSFPNoRadioBtn.setSelected(true);							
				compPresentBorderPanel.setVisible(true);
				if("Y".equalsIgnoreCase(addressDto.isSameForPresent())){
					compPresentBorderPanel.setVisible(false);
				}
				if("Y".equalsIgnoreCase(addressDto.isSameForPresent())){
					compAddressSFPYesRadioBtn.setSelected(true);
				}else{
					compAddressSFPNoRadioBtn.setSelected(false);
				}
				if(compAddressSFPYesRadioBtn.isSelected() || compAddressSFPNoRadioBtn.isSelected()){
					addressInfoAddButton.setVisible(true);
				}	
			}
		}
		// Drops permanent (type 2) entries, so addressDtoList holds only present addresses, in the
		// order their table rows were added.
		for(int i=0; i<addressDtoList.size(); i++){
			if (addressDtoList.get(i).getAddressType() == 2) {
				addressDtoList.remove(i);
			}
		}	
	}	
	}

	/**
	 * Adds the present panel's current contents as one AddressDto and one table row, with no
	 * validation and no duplicate check, and then resets the panel. setData calls it after writing
	 * the loaded present address into the fields.
	 */
	public void addPresentAddressToTable(){
		logger.log(JalvoviaLogger.INFO,"inside addPresentAddressToTable() ");
		AddressDto addressDto = new AddressDto();
		addressDto = setAddressData(addressDto);
		complaintPresentAddressTable.getColumn(resourceBundal.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
		complaintPresentAddressTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),complaintPresentAddressTable,complaintPresentAddressTableModel, (Object) addressDtoList));
		addressDtoList.add(addressDto);
		complaintPresentAddressTableModel.addRow(new Object[]{complaintPresentAddressTableModel.getRowCount()+1,compAddressInfoTextField[1].getText(),
				compAddressInfoTextField[2].getText(),
				compAddressInfoTextField[3].getText(),compAddressInfoTextField[4].getText(),
				compAddressInfoTextField[5].getText(),returnComboValue(compPresentAddressCombo[7].getSelectedItem()),returnComboValue(compPresentAddressCombo[8].getSelectedItem()),
				returnComboValue(compPresentAddressCombo[9].getSelectedItem()),returnComboValue(compPresentAddressCombo[10].getSelectedItem()),
				compAddressInfoTextField[11].getText(),"",""});
		// Reset the address form: text fields are cleared, the country combo goes back to key 80, other combos to the first item
		for(int i=1; i<=11; i++)
		{
			// For i from 6 to 10 the combo branch runs, where 6 has no combo and is skipped. Rows
			// 1 to 5 and 11 reach the else branch and are emptied.
			if(i>=6 && i!=11) {
				if (i>6 && i!=11){
					if(i==7) {
						compPresentAddressCombo[i].setSelectedItem(complaintPresentAddCountryMap.get(String.valueOf(80)));
					}
					else{
						compPresentAddressCombo[i].setSelectedIndex(0);
					}

				}
			}
			else{
				compAddressInfoTextField[i].setText(null);
			}
		}

	}
	/**
	 * Builds the other-information tab as the third tab. Occupation and nationality combos sit at
	 * the top, an other-occupation detail row appears only for occupation key 140, and the
	 * identity document grid sits below. It then loads interim other-info rows and applies the
	 * occupation, details and nationality from personInfoList, which createComplainantPersonalInfo
	 * filled. Finally it loads the identity rows from the complainant's other-info DTO.
	 */
	public void createComplainantOtherInfo(final FirBaseDto firBaseDto)
	{
		logger.log(JalvoviaLogger.INFO,"create complaint other information tab method createComplainantOtherInfo(final FirBaseDto firBaseDto)");
		// b counts rows, so row 1 sits at y 23 and row 2 at y 46.
		int b = 1;
		compOtherInfoLabels = new JLabel[compOtherInfoLabelNames.length];
		compOtherInfoTextField = new JTextField[compOtherInfoLabelNames.length];
		for(int t = 3; t < 4; t++)
		{
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.white);
			complainantTabPanel[t].setLayout(null);
			complainantFIRTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]),complainantTabPanel[t]);
		}
		// Slots 1 and 2 keep a hidden text field for the code that loops over
		// compOtherInfoTextField. The visible inputs are the occupation and nationality combos,
		// placed at the same bounds.
		for(int x = 1; x < 3; x++)
		{
			compOtherInfoLabels[x] = new JLabel(resourceBundal.getString(compOtherInfoLabelNames[x]));
			compOtherInfoLabels[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compOtherInfoTextField[x] = new JTextField();
			compOtherInfoTextField[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compOtherInfoLabels[x].setBackground(Color.decode("#f7f4f4"));
			compOtherInfoLabels[x].setBounds(10, 23 * b, 150, 20);
			if(x == 1){
				otherInfoOccupationCombo = new JComboBox<>();
				otherInfoOccupationCombo.setBackground(Color.WHITE);
				otherInfoOccupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				personalInfoOccupationMap = jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
				// Unlike the address combos, every occupation value is added, empty names
				// included.
				for (Object values : personalInfoOccupationMap.values()) {
					otherInfoOccupationCombo.addItem(values);
				}
				personalInfoRelationArrayList = new ArrayList<String>(personalInfoOccupationMap.values());
				otherInfoOccupationCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
				otherInfoOccupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				otherInfoOccupationCombo.setBounds( 200, 23 * b, 150, 20);
				compOtherInfoTextField[x].hide();
				complainantTabPanel[3].add(otherInfoOccupationCombo);
			}
			if(x == 2){

				compOtherInfoLabels[x].setText("<html><body>" + resourceBundal.getString(compOtherInfoLabelNames[x]) +"<font color='red'>"+" *"+"</font>"+"</body></html>");
				compOtherInfoNationalityCombo = new JComboBox<>();
				compOtherInfoNationalityCombo.setBackground(Color.WHITE);
				compOtherInfoNationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				personalInfoNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
				for (Object values : personalInfoNationalityMap.values()) {
					compOtherInfoNationalityCombo.addItem(values);
				}
				// Selects the key 80 nationality; the loop repeats the same selection once for
				// each map value.
				for (Object values : personalInfoNationalityMap.values()) {

					compOtherInfoNationalityCombo.setSelectedItem(personalInfoNationalityMap.get(String.valueOf(80)));
				}
				personalInfoRelationArrayList = new ArrayList<String>(personalInfoNationalityMap.values());
				compOtherInfoNationalityCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
				compOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compOtherInfoNationalityCombo.setBounds( 200, 23 * b, 150, 20);
				compOtherInfoTextField[x].hide();
				complainantTabPanel[3].add(compOtherInfoNationalityCombo);
			}
			compOtherInfoTextField[x].setBounds( 200, 23 * b, 150, 20);
			complainantTabPanel[3].add(compOtherInfoLabels[x]);
			complainantTabPanel[3].add(compOtherInfoTextField[x]);
			b++;
		}
		// The button captions come from compAddressLabelNames 14, 12 and 13, which are the
		// Previous, Clear and Next keys.
		otherInfoPreviousButton = new JButton(resourceBundal.getString(compAddressLabelNames[14]));
		otherInfoPreviousButton.setBounds(645,365,80,25);
		otherInfoPreviousButton.setBackground(buttonBackGround);
		otherInfoPreviousButton.setForeground(foreGround);
		otherInfoPreviousButton.setBorder(buttonBorder);
		otherInfoPreviousButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		otherInfoSaveButton = new JButton(resourceBundal.getString("FIR_Save"));
		otherInfoSaveButton.setBounds(730,365,80,25);
		otherInfoSaveButton.setBackground(buttonBackGround);
		otherInfoSaveButton.setForeground(foreGround);
		otherInfoSaveButton.setBorder(buttonBorder);
		otherInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		otherInfoClearButton = new JButton(resourceBundal.getString(compAddressLabelNames[12]));
		otherInfoClearButton.setBounds(815,360,80,25);
		otherInfoClearButton.setBackground(buttonBackGround);
		otherInfoClearButton.setForeground(foreGround);
		otherInfoClearButton.setBorder(buttonBorder);
		otherInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		complainantTabPanel[3].add(otherInfoClearButton);
		otherInfoNextButton = new JButton(resourceBundal.getString(compAddressLabelNames[13]));
		otherInfoNextButton.setBounds(900,365,80,25);
		otherInfoNextButton.setBackground(buttonBackGround);
		otherInfoNextButton.setForeground(foreGround);
		otherInfoNextButton.setBorder(buttonBorder);
		otherInfoNextButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		// Other-occupation detail row at y 46, the nationality row's normal position. It starts
		// hidden; the occupation listener shows it and moves the rows below it down by 23.
		otherOccupationDetailsLabel = new JLabel("<html><body>" + resourceBundal.getString("FIR_OthersOccupationDetailsLabel") +"<font color='red'>"+" *"+"</font>"+"</body></html>");
		otherOccupationDetailsLabel.setBackground(Color.decode("#f7f4f4"));
		otherOccupationDetailsLabel.setBounds(10, 46, 150, 20);
		otherOccupationDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherOccupationDetailsLabel.setVisible(false);
		complainantTabPanel[3].add(otherOccupationDetailsLabel);
		otherOccupationDetailsTextfld = new JTextField();
		otherOccupationDetailsTextfld.setBounds( 200, 46, 150, 20);
		otherOccupationDetailsTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherOccupationDetailsTextfld.setDocument(new LimitedDocument(30, validationArea));
		otherOccupationDetailsTextfld.setVisible(false);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(otherOccupationDetailsTextfld, resourceBundal.getString("FIR_OthersOccupationDetailsLabel"), validationArea);
		complainantTabPanel[3].add(otherOccupationDetailsTextfld);
		// Looks up the key of the chosen occupation. For key 140 the detail row appears,
		// nationality moves from y 46 to 69 and the identity grid from 67 to 90. Any other key
		// hides the row, empties it and moves them back. identificationTypeCommonGridPanel is
		// created further down, so this combo's selection must not change before that point.
		otherInfoOccupationCombo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				logger.log(JalvoviaLogger.INFO, "  mlcTypeCombo.addItemListener()");
				String occupation_Type_Key = view.getKeyForValue(personalInfoOccupationMap, otherInfoOccupationCombo.getSelectedItem().toString());
				// Occupation key 140 asks for other occupation details, which shifts the fields below
				if ("140".equals(occupation_Type_Key)) {
					otherOccupationDetailsLabel.setVisible(true);
					otherOccupationDetailsTextfld.setVisible(true);
					compOtherInfoLabels[2].setBounds(10, 69, 150, 20);
					compOtherInfoNationalityCombo.setBounds(200, 69, 150, 20);
					identificationTypeCommonGridPanel.setBounds(
							7,
							90,
							950, 282);
				}else {
					otherOccupationDetailsLabel.setVisible(false);
					otherOccupationDetailsTextfld.setVisible(false);
					otherOccupationDetailsTextfld.setText("");
					compOtherInfoLabels[2].setBounds(10, 46, 150, 20);
					compOtherInfoNationalityCombo.setBounds(200, 46, 150, 20);
					identificationTypeCommonGridPanel.setBounds(
							7,
							67,
							950, 282);
				}
			}

});
		// In a null layout, components added earlier are painted above those added later. These
		// background panels, added after the fields, therefore sit behind them.
		JPanel generalOccBorderPanel = new JPanel();
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBounds(7, 12, 950, 60);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		complainantTabPanel[3].add(generalOccBorderPanel);

				// Identity document grid under the nationality row. It supplies the TableModelDto
				// rows that saveOtherInfoData, saveComplainantDataAsVictim and
				// saveComplainantPreview read.
				identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(
						950, 193,150,
						false, validationArea);
		identificationTypeCommonGridPanel.setBounds(
				7,
				67,
				950, 282);
		complainantTabPanel[3].add(identificationTypeCommonGridPanel);

		JPanel generalBorderPanel = new JPanel();
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder("");
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		generalBorderPanel.setBackground(Color.white.brighter());
		generalBorderPanel.setBorder(leftGDBorder1);
		generalBorderPanel.setBounds(7, 170, 980, 180);
		generalBorderPanel.setVisible(false);
		generalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		complainantTabPanel[3].add(generalBorderPanel);

		// Next leaves the complainant pane and selects index 3 of the outer registration pane.
		// Previous stays inside this pane and returns to the address tab (1).
		otherInfoNextButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO,"complaint other information tab next button action listener");
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(3);
			}
		});
		// Save stores nothing unless validateOtherInfo passes.
		otherInfoSaveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO,"complaint other information tab save button action listener");
				if(validateOtherInfo(resourceBundal))
				{
					saveOtherInfoData();
				}
			}


		});
		otherInfoPreviousButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO,"Action listenercomplaint other information tab previous button");
				complainantFIRTabPane.setSelectedIndex(1);
			}
		});
		// Clear runs only on confirmation (0). Interim other-info rows are emptied from both
		// personInfoOtherList and the DTO. Setting the occupation to index 0 fires the occupation
		// listener, which hides and empties the detail row.
		otherInfoClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO,"Action listenercomplaint other information tab clear button");
				int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_OTHERINFORMATION"));
				if(choice==0)
				{
					for(int j = 1; j < 3; j++)
					{
						compOtherInfoTextField[j].setText(null);
					}
					if(personInfoOtherList.size()>0) {
						personInfoOtherList.clear();
						firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDtoList().clear();
					}
					otherInfoOccupationCombo.setSelectedIndex(0);
					compOtherInfoNationalityCombo.setSelectedItem(personalInfoNationalityMap.get(String.valueOf(80)));
					identificationTypeCommonGridPanel.clearIdTypePanel();

				}
			}
		});
		firRegistrationBo = new FirRegistrationBo();
		// Interim other-info rows are fetched only when both the temporary registration and
		// sequence numbers are set and the FIR has audit data in the temporary table. They replace
		// the DTO's list only when at least one row came back.
		if(firBaseDto.getTempRegistrationNumber()!=null && !"".equals(firBaseDto.getTempRegistrationNumber())
				&& firBaseDto.getTempSequenceNumber()!=null && !"".equals(firBaseDto.getTempSequenceNumber()))
		{
			if(firBaseDto.isAuditDataPresentInTempTable()) {
				personInfoOtherList = new FIRSearchDao().getSearchComplainantOtherInterinSaveDetails(firBaseDto);
				if (personInfoOtherList.size() > 0) {
					firBaseDto.getComplainantDto().getCoreInfoDto().setOtherInfoDtoList(personInfoOtherList);
				}
			}
		}
		// Every TPersonInfo is applied in turn, so with several rows the last one's values remain.
		// Selecting the occupation fires the occupation listener, so key 140 also reveals the
		// detail row before its text is set.
		if(personInfoList!=null && !personInfoList.isEmpty())
		{
			for (Iterator its = personInfoList.iterator(); its.hasNext(); ) {
				TPersonInfo personInfos = (TPersonInfo) its.next();
				if (personInfos.getOccupationType() != null)
				{
					otherInfoOccupationCombo.setToolTipText(personInfos.getOccupationType());
					otherInfoOccupationCombo.setSelectedItem(personInfos.getOccupationType());
				}  else
				{
					otherInfoOccupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				}
				if (personInfos.getOtherOccupationDetails() != null && !"".equals(personInfos.getOtherOccupationDetails()))
				{
					otherOccupationDetailsTextfld.setText(personInfos.getOtherOccupationDetails());
				}
				if (personInfos.getCountryName() != null)
				{
					compOtherInfoNationalityCombo.setSelectedItem(personInfos.getCountryName());
					compOtherInfoNationalityCombo.setToolTipText(personInfos.getCountryName());
				} else
				{
					compOtherInfoNationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				}
			}
		}
		// The identity rows come from getComplainantDto().getOtherInfoDto(), the same object
		// saveOtherInfoData writes the grid rows to.
		identificationTypeCommonGridPanel.settingIdTypeTableValues(firBaseDto.getComplainantDto().getOtherInfoDto().getTableModelDtoList());
	}

	/**
	 * Builds the personal tab as the first tab. The left column holds UID, first, middle and last
	 * name, a multiple-alias panel in place of alias rows 4 and 5, then relation type, relative
	 * name and relative alias. The right column holds gender, an AgePanel in place of date of
	 * birth and age, marital status, mobile, landline, email and the same-as-victim controls. It
	 * also loads interim person data into personInfoList, fills the fields from it, and restores
	 * the same-as-victim state for a saved FIR.
	 */
	public void createComplainantPersonalInfo(final FirBaseDto firBaseDto ) {
		logger.log(JalvoviaLogger.INFO, "create complaint personal tab method createComplainantPersonalInfo(final FirBaseDto firBaseDto)");
		compPersonalInfoLabels = new JLabel[compPersonalInfoLabelNames.length];
		compPersonalInfoTextField = new JTextField[compPersonalInfoLabelNames.length];
		compPersonalInfoPanel = new JPanel();
		compPersonalInfoPanel.setLayout(null);
		compPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled,Color.BLACK ,
				Color.BLACK));
		compPersonalInfoPanel.setBounds(0,5,width,430);
		linkToOtherCaseType.setBounds(10,23,100,20);
		linkToOtherCaseType.setVisible(false);
		linkToOtherCaseNum.setBounds(10, 46, 100, 20);
		linkToOtherCaseNum.setVisible(false);
		linkPoliceOfficerCD.setBounds(10, 69, 100, 20);
		linkPoliceOfficerCD.setVisible(false);
		compPersonalInfoPanel.add(linkToOtherCaseType);
		compPersonalInfoPanel.add(linkToOtherCaseNum);
		compPersonalInfoPanel.add(linkPoliceOfficerCD);
		JScrollPane personalInfoScrollPane;
		// Runs once, for slot 1. The scroll pane always shows a vertical bar and never a
		// horizontal one, and the panel's 600-pixel preferred height is what scrolls.
		for (int t = 1; t < 2; t++) {	
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.white);
			complainantTabPanel[t].setLayout(null);
			complainantTabPanel[t].setPreferredSize(new Dimension(950, 600));
			personalInfoScrollPane = new JScrollPane(complainantTabPanel[1],
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			personalInfoScrollPane.setBounds(2,2, width, height);
			complainantFIRTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]), personalInfoScrollPane);
		}
		
		// The UID row takes y 23, so the numbered rows below start one row lower.
		firComplaintUIDLabel = new JLabel();
		firComplaintUIDLabel = new JLabel(resourceBundal.getString(FIR_UID));
		firComplaintUIDLabel.setBounds(10,23,150,20);
		firComplaintUIDText = new JTextField();
		firComplaintUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firComplaintUIDText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firComplaintUIDText.setBounds(200,23,150,20);
		complainantTabPanel[1].add(firComplaintUIDLabel);
		complainantTabPanel[1].add(firComplaintUIDText);
		// Rows 1 to 8 sit at y = 23 × (i + 1), so first name (1) is at 46 and last name (3) at 92.
		for (int i = 1; i < 9; i++) {
			compPersonalInfoLabels[i] = new JLabel(
					resourceBundal.getString(compPersonalInfoLabelNames[i]));
			compPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoTextField[i] = new JTextField();
			compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoTextField[i].setBounds(200,23*(i+1),150,20);
			
			compPersonalInfoLabels[i].setBackground(Color.white);
			compPersonalInfoLabels[i].setBounds(10, 23*(i+1), 150, 20);
			if(i == 1){
				compPersonalInfoLabels[i]
						.setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[i])
								+ "<font color='red'>" + " *"
								+ "</font>" + "</body></html>");
			}
			// Alias rows 4 and 5 are hidden and replaced by one CommonMultipleAlias panel at y 23
			// × 5 − 4 = 111. The panel is 160 pixels high, so it reaches y 271.
			if (i == 4 || i == 5) {
				if(i == 4)
				{
					commonMultipleAlias = new CommonMultipleAlias(400, -1,192,150, validationArea);
					commonMultipleAlias.setBounds(8, 23*(i+1)-4, 465, 160);
					commonMultipleAlias.setVisible(true);
					complainantTabPanel[1].add(commonMultipleAlias);
					
				}
				compPersonalInfoLabels[i].hide();
				compPersonalInfoTextField[i].hide();
			}
			// The relation type uses a combo. Its tooltip renderer is set twice; the second call
			// replaces the first with a list built from the same map.
			if(i==6){
				compPersonalInfoRelationTypeCombo = new JComboBox<>();
				compPersonalInfoRelationTypeCombo.setBackground(Color.WHITE);
				compPersonalInfoRelationTypeCombo
						.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				personalInfoRelationTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
				compPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoRelationTypeMap),1));
				Iterator relationTypeIterator  = personalInfoRelationTypeMap.values().iterator();
				while(relationTypeIterator.hasNext()){
					compPersonalInfoRelationTypeCombo.addItem(relationTypeIterator.next());
				}
				personalInfoRelationArrayList = new ArrayList<String>(personalInfoRelationTypeMap.values());
				compPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
				compPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoRelationTypeCombo.setBounds(200, 23 * (i + 6), 150, 20);
				compPersonalInfoTextField[i].hide();
			}
			
			
			// Rows 6 to 8 move to y = 23 × (i + 6), that is 276, 299 and 322, below the alias
			// panel's bottom edge at 271.
			if (i > 5 && i < 9) {
				compPersonalInfoTextField[i].setBounds(200, 23 * (i + 6), 150, 20);
				compPersonalInfoLabels[i].setBounds(10, 23 * (i + 6), 150, 20);
			}
			complainantTabPanel[1].add(compPersonalInfoLabels[i]);
			complainantTabPanel[1].add(compPersonalInfoTextField[i]);
		}
		
		personalInfoPreviousButton = new JButton(
				resourceBundal.getString("FIR_Previous"));
		personalInfoPreviousButton.setBounds(645,365,80, 25);
		personalInfoPreviousButton.setBackground(buttonBackGround);
		personalInfoPreviousButton.setForeground(foreGround);
		personalInfoPreviousButton.setBorder(buttonBorder);
		personalInfoPreviousButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		// The Clear caption comes from label key 15. The button sits lower than Save, Previous and
		// Next, at y 425.
		personalInfoClearButton = new JButton(
				resourceBundal.getString(compPersonalInfoLabelNames[15]));
		personalInfoClearButton.setBounds(800, 425, 95, 25);
		personalInfoClearButton.setBackground(buttonBackGround);
		personalInfoClearButton.setForeground(foreGround);
		personalInfoClearButton.setBorder(buttonBorder);
		personalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		complainantTabPanel[1].add(personalInfoClearButton);
		personalInfoSaveButton = new JButton(resourceBundal.getString("FIR_Save"));
		personalInfoSaveButton.setBounds(730, 365,80, 25);
		personalInfoSaveButton.setBackground(buttonBackGround);
		personalInfoSaveButton.setForeground(foreGround);
		personalInfoSaveButton.setBorder(buttonBorder);
		personalInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		
		personalInfoNextButton = new JButton("Next");
		personalInfoNextButton.setBounds(900, 365, 80, 25);
		personalInfoNextButton.setBackground(buttonBackGround);
		personalInfoNextButton.setForeground(foreGround);
		personalInfoNextButton.setBorder(buttonBorder);
		personalInfoNextButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		
		// The relation combo is added to the panel once, here, after the loop has positioned it.
		complainantTabPanel[1].add(compPersonalInfoRelationTypeCombo);
		complainantTabPanel[1].setBounds(2,2,width,height);
		personallInfoMobileTextField2 = new JTextField();
		personallInfoMobileTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInfoLandLine1TextField = new JTextField();
		personalInfoLandLine1TextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInfoLandLine2TextField = new JTextField();
		personalInfoLandLine2TextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	
		// Right column: j runs from 9 to 16 while k counts from 1 to 8, so each row starts at y =
		// 23 × k. Rows 12 to 14 are then moved to the fixed y values 177, 200 and 223, below the
		// age panel and marital status.
		for(int j=9,k=1;j<17;j++, k++)
		{
			compPersonalInfoLabels[j] = new JLabel(
					resourceBundal.getString(compPersonalInfoLabelNames[j]));
	
			compPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoTextField[j] = new JTextField(); 
			compPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoLabels[j].setBackground(Color.white);
			compPersonalInfoLabels[j].setBounds(500, 23*k, 250, 20);
	
			if(j==9){
				compPersonalInfoLabels[j]
						.setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[j])
								+ "<font color='red'>" + " *"
								+ "</font>" + "</body></html>");
				// Gender takes right-column row 1 (y 23) and is starred as mandatory; its text
				// field stays hidden.
				compPersonalInfoGenderCombo = new JComboBox<>();
				compPersonalInfoGenderCombo.setBackground(Color.WHITE);
				compPersonalInfoGenderCombo
						.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				personalInfoGenderMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
				compPersonalInfoGenderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoGenderMap),1));
				Iterator genderIterator  = personalInfoGenderMap.values().iterator();
				while(genderIterator.hasNext()){
					compPersonalInfoGenderCombo.addItem(genderIterator.next());
				}
				personalInfoRelationArrayList = new ArrayList<String>(personalInfoGenderMap.values());
				compPersonalInfoGenderCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
				compPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoGenderCombo.setBounds(650, 23 * (k), 150, 20);
				compPersonalInfoTextField[j].hide();
				
				
			}
			// Runs on every pass. Container.add first removes a component from its current parent,
			// so the gender combo stays a single child of the panel.
			complainantTabPanel[1].add(compPersonalInfoGenderCombo);
				compPersonalInfoTextField[j].setBounds(650,23*k,150,20);
		if (j == 12){
			compPersonalInfoLabels[j]
					.setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[j])
							+ "<font color='red'>" + " *"
							+ "</font>" + "</body></html>");
			
		}
			// The date of birth (10) and age (11) text fields are hidden because the AgePanel
			// shows those values.
			if(j==11){
				compPersonalInfoLabels[j].setVisible(false);
				compPersonalInfoTextField[j].setVisible(false);
			}
			if(j==10){
				compPersonalInfoLabels[j].setVisible(false);
				compPersonalInfoTextField[j].setVisible(false);
			}
			// Mobile is split into a country code field (x 650, width 50) and the number field
			// personallInfoMobileTextField2 (x 700), with a "+" label in front.
			if(j == 12)
			{
				JLabel complainantPersonalMobilePlusLabel = new JLabel("+");
				complainantPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				complainantPersonalMobilePlusLabel.setBounds(630,177,50,20);
				complainantTabPanel[1].add(complainantPersonalMobilePlusLabel);
				compPersonalInfoTextField[j].setBounds(650,177,50,20);
				personallInfoMobileTextField2.setBounds(700,177,150,20);
				compPersonalInfoLabels[j].setBounds(500, 177, 250, 20);
			}
			// Landline is split into country code (x 650), STD code (x 700) and number (x 750).
			// The three parts are joined with "-" when saved.
			if(j==13)
			{
				JLabel complainantPersonalLandLinePlusLabel = new JLabel("+");
				complainantPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				complainantPersonalLandLinePlusLabel.setBounds(630,200,50,20);
				complainantTabPanel[1].add(complainantPersonalLandLinePlusLabel);
				compPersonalInfoTextField[j].setBounds(650, 200, 50, 20);
				personalInfoLandLine1TextField.setBounds(700, 200, 50, 20);
				personalInfoLandLine2TextField.setBounds(750, 200, 150, 20);
				compPersonalInfoLabels[j].setBounds(500, 200, 250, 20);
			}
			if(j==14)
			{
				compPersonalInfoTextField[j].setBounds(650,223,150,20);
				compPersonalInfoLabels[j].setBounds(500, 223, 250, 20);
			}
			// Row 15 only supplies the Clear caption, and row 16 (category) is hidden; both keep
			// hidden text fields.
			if(j==15)
			{
				compPersonalInfoTextField[j].hide();
				compPersonalInfoLabels[j].hide();
				
			}
			if (j == 16) {
				compPersonalInfoLabels[j].setBounds(10, 345, 150, 20);
				compPersonalInfoTextField[j].hide();
				compPersonalInfoTextField[j].setVisible(false);
				compPersonalInfoLabels[j].setVisible(false);

			}
			complainantTabPanel[1].add(compPersonalInfoLabels[j]);
			complainantTabPanel[1].add(compPersonalInfoTextField[j]);
		}
		complainantTabPanel[1].add(personallInfoMobileTextField2);
		complainantTabPanel[1].add(personalInfoLandLine1TextField);
		complainantTabPanel[1].add(personalInfoLandLine2TextField);
		
		
		// Marital status sits at y 154, just below the age panel, which spans y 40 to 152.
		// AgePanel receives the marital status combo as well.
		maritalStatusLabels = new JLabel(resourceBundal.getString("FIR_MARITALSTATUS"));
		maritalStatusLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		maritalStatusLabels.setBounds(500, 154,100,20);
		complainantTabPanel[1].add(maritalStatusLabels);
		maritalStatusCombo = new JComboBox();
		maritalStatusCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		maritalStatusCombo.setBounds(650,154,150,20);
		maritalStatusCombo.setBackground(Color.WHITE);
		maritalStatusCombo
				.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		complainantTabPanel[1].add(maritalStatusCombo);

		agePanel = new AgePanel(160, 150, maritalStatusCombo, true);
		agePanel.setBounds(490, 40, 400, 112);
		agePanel.setVisible(true);
		agePanel.setAgePanelforAccused();
		complainantTabPanel[1].add(agePanel);
		
		// Same-as-victim controls: the checkbox at y 246, the victim type radios at 269, the
		// medical examination radios at 292 and the statement box at 355. All but the checkbox
		// start hidden and are shown by complainantSameAsVictimChecked.
		complainantSameAsVictim.setText("<html><body>"+ resourceBundal.getString("Complainant_Same_As_Victim")+"</body></html>");
		complainantSameAsVictim.setBounds(500,246,150,20);
		complainantSameAsVictim.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complainantSameAsVictim.setBackground(Color.WHITE);
		
		complainantSameAsVictimCheckBox.setBounds(650, 246, 200, 20);
		complainantSameAsVictimCheckBox.setBackground(Color.WHITE);
		complainantSameAsVictimCheckBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		 
		victimTypeLabel.setText("<html><body>" + resourceBundal.getString("FIR_VictimType")
		+ "<font color='red'>" + " *"
		+ "</font>" + "</body></html>");
		victimTypeLabel.setBounds(500,269,150,20);
		victimTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimTypeLabel.setBackground(Color.WHITE);
		victimTypeLabel.setVisible(false);
		
		victimPersonalInfoJuvenileRadioBtn =new JRadioButton(resourceBundal.getString("FIR_Victim_Juvenile"));
		victimPersonalInfoAdultRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Victim_Adult"));
		victimPersonalInfoJuvenileRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoAdultRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoButtonGroup = new ButtonGroup();
		victimPersonalInfoButtonGroup.add(victimPersonalInfoJuvenileRadioBtn);
		victimPersonalInfoButtonGroup.add(victimPersonalInfoAdultRadioBtn);
		victimPersonalInfoJuvenileRadioBtn.setBackground(Color.WHITE);
		victimPersonalInfoAdultRadioBtn.setBackground(Color.WHITE);
		
		victimPersonalInfoJuvenileRadioBtn.setBounds(650, 269,70, 20);
		victimPersonalInfoAdultRadioBtn.setBounds(720, 269, 60, 20);
		victimPersonalInfoJuvenileRadioBtn.setVisible(false);
		victimPersonalInfoAdultRadioBtn.setVisible(false);
		
		medicalExaminationLabel.setText("<html><body>" + resourceBundal.getString("FIR_WhetherMedicalExaminationRequiredtodeterminetheAge?")
		+ "<font color='red'>" + " *"
		+ "</font>" + "</body></html>");
		medicalExaminationLabel.setBounds(500,292,150,50);
		medicalExaminationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		medicalExaminationLabel.setBackground(Color.WHITE);
		medicalExaminationLabel.setVisible(false);
		victimPersonalInfoMedicalYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Medical_Yes"));
		victimPersonalInfoMedicalNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Medical_No"));
		victimPersonalInfoMedicalYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoMedicalNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfomedicalGroup = new ButtonGroup();
		victimPersonalInfomedicalGroup.add(victimPersonalInfoMedicalYesRadioBtn);
		victimPersonalInfomedicalGroup.add(victimPersonalInfoMedicalNoRadioBtn);
		victimPersonalInfoMedicalYesRadioBtn.setBackground(Color.WHITE);
		victimPersonalInfoMedicalNoRadioBtn.setBackground(Color.WHITE);
		// No is preselected for medical examination. complainantSameAsVictimChecked selects it
		// again each time the box is ticked.
		victimPersonalInfoMedicalNoRadioBtn.setSelected(true);
		victimPersonalInfoMedicalYesRadioBtn.setBounds(650, 292,70, 20);
		victimPersonalInfoMedicalNoRadioBtn.setBounds(720, 292, 60, 20);
		victimPersonalInfoMedicalYesRadioBtn.setVisible(false);
		victimPersonalInfoMedicalNoRadioBtn.setVisible(false);
		
		victimStatementLabel.setText("<html><body>" + resourceBundal.getString("FIR_VictimStatement500character")
		+"</body></html>");
		victimStatementLabel.setBounds(500,340,150,50);
		victimStatementLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimStatementLabel.setBackground(Color.WHITE);
		victimStatementLabel.setVisible(false);
		
        scrollPane = new JScrollPane(victimStatementTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setBounds(650, 355,167,50);
		victimStatementTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimStatementTextArea.setEditable(true);
		victimStatementTextArea.setLineWrap(true);
		// The statement document accepts up to 8000 characters.
		victimStatementTextArea.setDocument(new LimitedDocument(8000,validationArea));
		scrollPane.setVisible(false);
		
		complainantTabPanel[1].add(complainantSameAsVictim);
		complainantTabPanel[1].add(complainantSameAsVictimCheckBox);
		complainantTabPanel[1].add(victimTypeLabel);
		complainantTabPanel[1].add(victimPersonalInfoJuvenileRadioBtn);
		complainantTabPanel[1].add(victimPersonalInfoAdultRadioBtn);
		complainantTabPanel[1].add(medicalExaminationLabel);
		complainantTabPanel[1].add(victimPersonalInfoMedicalYesRadioBtn);
		complainantTabPanel[1].add(victimPersonalInfoMedicalNoRadioBtn);
		complainantTabPanel[1].add(victimStatementLabel);
		complainantTabPanel[1].add(scrollPane);
		
		// JCheckBox fires item events for setSelected calls as well as for clicks, so code that
		// sets the box also runs complainantSameAsVictimChecked through this listener.
		complainantSameAsVictimCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(final ItemEvent e) {
			logger.log(JalvoviaLogger.INFO, "complainant same as victim check box action listener");
				if (complainantSameAsVictimCheckBox.isSelected()) {
					
					complainantSameAsVictimChecked(true);
					
				} else {
					
					complainantSameAsVictimChecked(false);
				}

			}
		});
		
		// Hands the juvenile and adult radios and their group to the age panel.
		agePanel.addJuvenileDependency(
				victimPersonalInfoButtonGroup,
				victimPersonalInfoJuvenileRadioBtn,
				victimPersonalInfoAdultRadioBtn, new JPanel(), null,
				null, null,false);

		// The marital status values are added after the AgePanel has been given the combo.
		personalInfoMaritalStatusMap = jalvoviaGenericUtilityBo.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());
		Iterator maritalStatusIterator  = personalInfoMaritalStatusMap.values().iterator();
		while(maritalStatusIterator.hasNext()){
			maritalStatusCombo.addItem(maritalStatusIterator.next());
		}
	
		// Name fields get the name character check; the mobile, landline and UID parts get the
		// digits-only check.
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[1], resourceBundal.getString(compPersonalInfoLabelNames[1]),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[2], resourceBundal.getString("FIR_MIDDLENAME"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[3], resourceBundal.getString("FIR_LASTNAME"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[7], resourceBundal.getString("FIR_RELATIVENAME"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[8], resourceBundal.getString("FIR_RELATIVEALIASNAME"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(personallInfoMobileTextField2,resourceBundal.getString(FIR_MOBILENO),validationArea);
	    jalvoviaOfflineValidation.allowNumericOnKeyPress(compPersonalInfoTextField[12],resourceBundal.getString(FIR_MOBILENO),validationArea);
		 jalvoviaOfflineValidation.allowNumericOnKeyPress(compPersonalInfoTextField[13],resourceBundal.getString(FIR_LANDLINENO),validationArea);
	    jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoLandLine1TextField,resourceBundal.getString(FIR_LANDLINENO),validationArea);
	    jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoLandLine2TextField,resourceBundal.getString(FIR_LANDLINENO),validationArea);
	    jalvoviaOfflineValidation.allowNumericOnKeyPress(firComplaintUIDText,resourceBundal.getString(FIR_UID),validationArea);
	
	    
	    // Length caps: UID 12, names 30, mobile and landline country codes 3, mobile number 10,
	    // STD code 5, landline number 8 and email 100. The hidden age field is capped at 3.
	    firComplaintUIDText.setDocument(new LimitedDocument(12,validationArea));
	     compPersonalInfoTextField[1].setDocument(new LimitedDocument(30,validationArea));
	     compPersonalInfoTextField[2].setDocument(new LimitedDocument(30,validationArea));
	     compPersonalInfoTextField[3].setDocument(new LimitedDocument(30,validationArea));
	     compPersonalInfoTextField[7].setDocument(new LimitedDocument(30,validationArea));
	     compPersonalInfoTextField[8].setDocument(new LimitedDocument(30,validationArea));
	     compPersonalInfoTextField[11].setDocument(new LimitedDocument(3,validationArea));
	     personallInfoMobileTextField2.setDocument(new LimitedDocument(10,validationArea));
	     compPersonalInfoTextField[12].setDocument(new LimitedDocument(3,validationArea));
	     compPersonalInfoTextField[13].setDocument(new LimitedDocument(3,validationArea));
	     personalInfoLandLine1TextField.setDocument(new LimitedDocument(5,validationArea));
	     personalInfoLandLine2TextField.setDocument(new LimitedDocument(8,validationArea));
	     compPersonalInfoTextField[14].setDocument(new LimitedDocument(100,validationArea));
	     jalvoviaOfflineValidation.allowEmailCharacters( compPersonalInfoTextField[14],resourceBundal.getString("FIR_EMAILID"),validationArea);
	     firRegistrationBo=new FirRegistrationBo();
	     
	     // Interim person rows load only when both temporary numbers are set and audit data
	     // exists. Otherwise personInfoList stays null and nothing below is filled from it.
	     if(firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber()) && firBaseDto.getTempSequenceNumber() != null && !"".equals(firBaseDto.getTempSequenceNumber()) ){

	    		 if(firBaseDto.isAuditDataPresentInTempTable()){
	    			 personInfoList=firRegistrationBo.getSearchComplainantPersonInfoInterinSaveById(firBaseDto);  
	    		 }	 
	     
	     }

			  if(personInfoList != null )
			  {
				  
				  // Every row is applied in turn, so the last row's values remain. The link labels
				  // are set from the DTO rather than from the row.
				  Iterator its=personInfoList.iterator();
				  while(its.hasNext()){
					  TPersonInfo personInfos = (TPersonInfo) its.next();
					  linkToOtherCaseType.setText(firBaseDto.getComplainantDto().getLinkToOtherCaseTypeCD());
					  linkToOtherCaseNum.setText(firBaseDto.getComplainantDto().getLinkToOtherCaseNum());
					  firComplaintUIDText.setText(personInfos.getUidNum());
					 
					  compPersonalInfoTextField[1].setText(personInfos.getFirstName());
					  compPersonalInfoTextField[2].setText(personInfos.getMiddleName());
					  compPersonalInfoTextField[3].setText(personInfos.getLastName());
					  commonMultipleAlias.settingAliasGridValues(personInfos.getAliasList());
					  
					  if(personInfos.getMaritalStatusEng() != null ){
						  maritalStatusCombo.setSelectedItem(personInfos.getMaritalStatusEng());
					  }else{
						  maritalStatusCombo
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					  }
					  if(personInfos.getRelationType() != null ){
						  compPersonalInfoRelationTypeCombo.setSelectedItem(personInfos.getRelationType());
						  
					  }else{
						  compPersonalInfoRelationTypeCombo
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					  }
					  compPersonalInfoTextField[7].setText(personInfos.getRelativeName());
					  compPersonalInfoTextField[8].setText(personInfos.getRelativeAlias());
					 
					  if(personInfos.getGender() != null ){
						  compPersonalInfoGenderCombo.setSelectedItem(personInfos.getGender());
					  }else{
						  compPersonalInfoGenderCombo
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					  }
					  
					  agePanel.setEnabledAgePanelValues(personInfos);
			
					  // When a year of birth came back, the age panel's dependent fields are
					  // disabled and the year field is made read-only.
					  if(agePanel.yobTextField.getText() != null && !agePanel.yobTextField.getText().isEmpty()){
						  agePanel.disableEnableFieldOnYOBFieldSelection(false);
						  agePanel.yobTextField.setEditable(false);
					  }
					 
					  // A stored second mobile of "0" is treated as no number.
					  if(personInfos.getMob2() != null && !"0"
							.equals(personInfos.getMob2())){
						  personallInfoMobileTextField2.setText(personInfos.getMob2());
					  
					  }
					  if(personInfos.getMob1() != null && !"0"
							.equals(personInfos.getMob1())){
					  
						  // The mobile country code is shown when a number was loaded, or when the
						  // code differs from "91". A code of "91" with no number leaves the field
						  // empty; for example, mob1 "91" with mob2 "0" gives an empty code field.
						  if((personallInfoMobileTextField2.getText() != null && !"".equalsIgnoreCase(personallInfoMobileTextField2.getText())) || !"91".equalsIgnoreCase(personInfos.getMob1())){
					  
							  compPersonalInfoTextField[12].setText(personInfos.getMob1());
							  }else{
								  compPersonalInfoTextField[12].setText("");  
							  }
					  }
					  if(personInfos.getTelephone() != null){
						 
						  // The telephone is stored as code-STD-number, and the values "91--" and
						  // "--" are skipped. String.split drops trailing empty parts, so
						  // "1-22-333444" fills all three fields while "1-22-" gives two parts and
						  // fills only the code field.
						  String tel=personInfos.getTelephone();
						  if(tel != null && !"91--".equals(tel) && !"--".equals(tel)){
							  String[] telNum= tel.split("-");
						            
							  if(telNum[0] != null){
								  compPersonalInfoTextField[13].setText(telNum[0]);
							  }
							  if(telNum.length == 3){
							  if(telNum[1] != null){
								  personalInfoLandLine1TextField.setText(telNum[1]);
							  }
							  if(telNum[2] != null){
								  personalInfoLandLine2TextField.setText(telNum[2]);
							  }
							  }  
						  }
					 }
					  
				  
					  compPersonalInfoTextField[14].setText(personInfos.getEmail());
					  
				  }
			  }

/*		FOR COMPLAINANT SAME AS VICTIM IS CHECKED EDIT FUNCTIONALITY*/
		if(firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber()) ){
		// For a saved FIR whose complainant was marked as the victim, the box is ticked and the
		// victim type, medical examination and statement are restored. Victim type 1 selects
		// juvenile, 2 selects adult, and any other value clears the choice.
		if(firBaseDto.isComplainantCheckboxValue()){
			complainantSameAsVictimCheckBox.setSelected(true);
			complainantSameAsVictimChecked(true);
			if(firBaseDto.getComplainantDto().getVictimJuvenile()== 1){
				victimPersonalInfoJuvenileRadioBtn.setSelected(true);
			}
			else if(firBaseDto.getComplainantDto().getVictimJuvenile()== 2){
				victimPersonalInfoAdultRadioBtn.setSelected(true);
			}
			else
			{
				victimPersonalInfoButtonGroup.clearSelection();
			}
			if(firBaseDto.getComplainantDto().isMedicalExaminationRequired()){
				victimPersonalInfoMedicalYesRadioBtn.setSelected(true);
			}
			else if(!(firBaseDto.getComplainantDto().isMedicalExaminationRequired())){
				victimPersonalInfoMedicalNoRadioBtn.setSelected(true);
			}
			else
			{
				victimPersonalInfomedicalGroup.clearSelection();
			}
			if(firBaseDto.getComplainantDto().getVictimStatement() != null){
				victimStatementTextArea.setText(firBaseDto.getComplainantDto().getVictimStatement().toString());
			}
			isCheckboxChecked = true;
		}
		}

		// Background border panel added last, so in the null layout it paints behind every field
		// of the tab.
		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7,12,983,450);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		complainantTabPanel[1].add(generalOccBorderPanel);
		
		// Save stores nothing unless validatePersonalTabData passes.
		personalInfoSaveButton.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(final ActionEvent e) {
					logger.log(JalvoviaLogger.INFO, "complaint personal info save button action listener");
					if (validatePersonalTabData(resourceBundal)) {
						savePersonalInfoTabData();
						
						
					}	
				}
			});
			// Previous leaves the complainant pane for index 1 of the outer registration pane.
			// Next moves to the address tab (1) of this pane.
			personalInfoPreviousButton.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(final ActionEvent e) {
					logger.log(JalvoviaLogger.INFO, "complaint personal info previous button action listener");
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(1);	
				}
			});

			personalInfoNextButton.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(final ActionEvent e) {
					logger.log(JalvoviaLogger.INFO, "complaint personal info next button action listener");
					complainantFIRTabPane.setSelectedIndex(1);		
				}
			});
			
			//this is a button action which clears all the form completely to blank
			personalInfoClearButton.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(final ActionEvent e) {
					logger.log(JalvoviaLogger.INFO, "complaint personal info clear button action listener");
					// On confirmation (0), the personal fields, alias panel and age panel are
					// reset, the same-as-victim box is unticked with its controls hidden, and both
					// victim radio groups are cleared. The loop over 1 to 7 resets the relation
					// combo when it reaches 5.
					int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_PERSONALINFORMATION"));
					if(choice==0){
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
						for(int i=1;i<8;i++){
							compPersonalInfoTextField[i].setText("");
							if(i==5){
								compPersonalInfoRelationTypeCombo.setSelectedIndex(0);
							}
						}
						compPersonalInfoGenderCombo.setSelectedIndex(0);
						for(int j=9;j<17;j++){
							compPersonalInfoTextField[j].setText("");
							if(j==13){
								compPersonalInfoTextField[j].setText("");
								
							}
							
						}

						complainantSameAsVictimCheckBox.setSelected(false);
						complainantSameAsVictimChecked(false);
						victimPersonalInfoButtonGroup.clearSelection();
						victimPersonalInfomedicalGroup.clearSelection();

					}
				}
			});
			
	}

	/**
	 * Creates the complainant pane and must be called before any other method of this class. The
	 * build order fixes the tab indexes (personal 0, address 1, other 2), and personal must come
	 * before other because the other tab reads personInfoList. The fields are then registered with
	 * the focus traversal policy in this order: personal, present address, permanent address, then
	 * other information. The pane is returned for the caller to place.
	 */
	public JTabbedPane createComplainantTab(FirBaseDto firBaseDto) {
		logger.log(JalvoviaLogger.INFO,
				"create complaint tab method createComplainantTab(FirBaseDto firBaseDto)");

		complainantFIRTabPane = new JTabbedPane();
		complainantFIRTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		complainantFIRTabPane.setBounds(1, 2, 980, 520);
		// One slot for each entry of complainantSubTabPanelNames; slot 0 stays null.
		complainantTabPanel = new JPanel[complainantSubTabPanelNames.length];

		createComplainantPersonalInfo(firBaseDto);
		createComplainantAddressInfo(firBaseDto);
		createComplainantOtherInfo(firBaseDto);
		// The registration order sets each component's traversal index. The alias, age and
		// identity panels register their own inner fields at their place in the sequence.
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
		policy.addIndexedComponent(compPresentAddressCombo[7]);
		policy.addIndexedComponent(compPresentAddressCombo[8]);
		policy.addIndexedComponent(compPresentAddressCombo[9]);
		policy.addIndexedComponent(compPresentAddressCombo[10]);
		policy.addIndexedComponent(compAddressInfoTextField[11]);
		policy.addIndexedComponent(compAddressSFPYesRadioBtn);
		policy.addIndexedComponent(compAddressSFPNoRadioBtn);
		// Permanent address

		policy.addIndexedComponent(compPermanentAddressInfoTextField[1]);
		policy.addIndexedComponent(compPermanentAddressInfoTextField[2]);
		policy.addIndexedComponent(compPermanentAddressInfoTextField[3]);
		policy.addIndexedComponent(compPermanentAddressInfoTextField[4]);
		policy.addIndexedComponent(compPermanentAddressInfoTextField[5]);
		policy.addIndexedComponent(complaintPermanentAddressCombo[7]);
		policy.addIndexedComponent(complaintPermanentAddressCombo[8]);
		policy.addIndexedComponent(complaintPermanentAddressCombo[9]);
		policy.addIndexedComponent(complaintPermanentAddressCombo[10]);
		policy.addIndexedComponent(compPermanentAddressInfoTextField[11]);
		policy.addIndexedComponent(otherInfoOccupationCombo);
		policy.addIndexedComponent(otherOccupationDetailsTextfld);
		policy.addIndexedComponent(compOtherInfoNationalityCombo);
		identificationTypeCommonGridPanel.setTraversalPolicyForIdTypePanel(policy);
		policy.addIndexedComponent(otherInfoClearButton);
		return complainantFIRTabPane;
	}
	/* method called when present adderess same as permnt addrs NO selected */
	public void sameAsPermanentAddressNO() {
		// Empties and re-enables present text rows 1 to 5 and the pincode, then rebuilds the
		// present country, state, district and police station combos with the user's defaults.
		// Selecting the key 80 country fires the country listener, which already reloads the
		// states. The state list is then rebuilt again here, and the district and police lists are
		// derived from the selected state and district names.
		logger.log(JalvoviaLogger.INFO,"sameAsPermanentAddressNO");

		for (int i = 1; i < 6; i++) {
			compAddressInfoTextField[i].setText(null);
			compAddressInfoTextField[i].setEnabled(true);
		}
		compAddressInfoTextField[11].setEnabled(true);
		compAddressInfoTextField[11].setEditable(true);
		compAddressInfoTextField[11].setText(null);
		// Combos 7 to 10 are first cut down to the placeholder. Each removal and add fires the
		// combo's listener, which finds a null or placeholder selection.
		for (int i = 7; i < 11; i++) {

			compPresentAddressCombo[i].enable();
			compPresentAddressCombo[i].setEnabled(true);
			compPresentAddressCombo[i].removeAllItems();
			compPresentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

		}
		

		complaintPresentAddCountryMap = new JalvoviaGenericUtilityBo().loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		compPresentAddressCombo[7].removeAllItems();
		compPresentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object values : complaintPresentAddCountryMap.values()) {

			if (!values.toString().isEmpty()) {
				compPresentAddressCombo[7].addItem(values);

			}

		}
		compPresentAddressCombo[7].setSelectedItem(complaintPresentAddCountryMap.get(String.valueOf(80)));
		compPresentAddressCombo[7].setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(complaintPresentAddCountryMap),1));

		complaintPresentAddStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		compPresentAddressCombo[8].removeAllItems();
		compPresentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		List toolTipList = new ArrayList();
		for (Object values : complaintPresentAddStateMap.values()) {

			if (!values.toString().isEmpty()) {
				compPresentAddressCombo[8].addItem(values);
				toolTipList.add(values);
			}

		}
		compPresentAddressCombo[8]
				.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
		compPresentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList,1));

		// district
		String presentStateValue = compPresentAddressCombo[8].getSelectedItem().toString();
		// The district map is looked up from the state that is now selected. If the user's state
		// name was not found, the placeholder stays selected and its lookup result is passed on.
		String presentStateCode = view.getKeyForValue(complaintPresentAddStateMap, presentStateValue);
		complaintPresentAddDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(presentStateCode,
				CCTNSAPP.getLoggedInUserDto());
		compPresentAddressCombo[9].removeAllItems();
		compPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		
		for (Object values : complaintPresentAddDistrictMap.values()) {

			if (!values.toString().isEmpty()) {
				compPresentAddressCombo[9].addItem(values);	
				compPresentAddressCombo[9]
						.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
			}

		}
		compPresentAddressCombo[9].setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(complaintPresentAddDistrictMap),1));

		// police ststion
		String presentDistrictValue = (String) compPresentAddressCombo[9]
				.getSelectedItem();
		compPresentAddressCombo[10].removeAllItems();
		compPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		String presentDistrictCode = view.getKeyForValue(complaintPresentAddDistrictMap, presentDistrictValue);
		complaintPresentAddPoliceStationMap = jalvoviaGenericUtilityBo
				.loadPoliceStationForDistrictComboItems(presentDistrictCode, CCTNSAPP.getLoggedInUserDto());
		
		// The user's station is selected before each add, so it takes effect on a pass after its
		// name is in the list.
		for (Object values : complaintPresentAddPoliceStationMap.values()) {

			if (!values.toString().isEmpty()) {
				compPresentAddressCombo[10]
						.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
				compPresentAddressCombo[10].addItem(values);
			}
		}
		compPresentAddressCombo[10].setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(complaintPresentAddPoliceStationMap),1));

	}
	/* method for when SFPYes radio button is selected */
	public void sameAsPermanentAddressYes() {

		// Only reloads the present country combo and selects the key 80 country, which fires the
		// country listener and reloads the states. Callers then copy the permanent values over.
		logger.log(JalvoviaLogger.INFO,"sameAsPermanentAddressYes");

		complaintPresentAddCountryMap = new JalvoviaGenericUtilityBo().loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		compPresentAddressCombo[7].removeAllItems();
		compPresentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object values : complaintPresentAddCountryMap.values()) {

			if (!values.toString().isEmpty()) {
				compPresentAddressCombo[7].addItem(values);

			}

		}
		compPresentAddressCombo[7].setSelectedItem(complaintPresentAddCountryMap.get(String.valueOf(80)));
		compPresentAddressCombo[7].setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(complaintPresentAddCountryMap),1));
	}
	/*
	 * validates and assigns the address data to the complainant
	 */
	public void saveAddressData() {
		// With neither radio selected, nothing is saved. The two ifs cannot both run because the
		// radios share a ButtonGroup.
		logger.log(JalvoviaLogger.INFO,"save address data method");

		if (compAddressSFPYesRadioBtn.isSelected()) {
			{
				if (validatePermanentAddress(resourceBundal)) {
					savePermanentAddress();
				}
			}
		}
		if (compAddressSFPNoRadioBtn.isSelected()) {
			if (validateBothAddressData(resourceBundal)) {
				saveBothAddressData();
			}

		}
	}
	/**
	 * Same branching as saveAddressData, without validation.
	 */
	public void savePreviewAddressData() {
		logger.log(JalvoviaLogger.INFO,"save address data method");

		if (compAddressSFPYesRadioBtn.isSelected()) {
			{

				savePermanentAddress();
			}
		}
		if (compAddressSFPNoRadioBtn.isSelected()) {

			saveBothAddressData();
		}
	}
	/* method call when section permanent address is false i.e NO is selected */
	public void saveBothAddressData() {

		// Replaces the complainant's address list with exactly two entries: a present address
		// (type 1) built from the present panel and a permanent address (type 2) built from the
		// permanent panel. Present addresses collected in the table are not included. State,
		// district, police station and country are stored only when their key is found.
		logger.log(JalvoviaLogger.INFO,
				"save both address data method");

		// if permanent is already saved then remove both present and permanent
		firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList().clear();

		// Local ViewUtils used for the reverse key lookups in this method.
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

		// Each permanent name is looked up in its map; an id and name are set only when a
		// non-empty key comes back. Integer.valueOf throws NumberFormatException if that key is
		// not numeric.
		String stateName = complaintPermanentAddressCombo[8].getSelectedItem().toString();
		String stateId = view.getKeyForValue(complaintPermAddStateMap, stateName);

		if (stateId != null && !"".equals(stateId)) {
			permanentAddress.setStateId(Integer.valueOf(stateId));
			permanentAddress.setStateName(stateName);
		}
		String districtName = complaintPermanentAddressCombo[9].getSelectedItem().toString();
		if (complaintPermAddDistrictMap != null) {
			String districtId = view.getKeyForValue(complaintPermAddDistrictMap, districtName);
			if (districtId != null && !"".equals(districtId)) {
				permanentAddress.setDistrictId(Integer.valueOf(districtId));
				permanentAddress.setDistrict(districtName);
			}
		}
		String policeStationName = complaintPermanentAddressCombo[10].getSelectedItem().toString();
		String policeStationId = null;
		if (complaintPermAddPoliceStationMap != null) {
			policeStationId = view.getKeyForValue(complaintPermAddPoliceStationMap, policeStationName);
			if (policeStationId != null && !"".equals(policeStationId)) {
				permanentAddress.setPoliceStation(policeStationName);
				permanentAddress.setPoliceStationId(Integer.valueOf(policeStationId));

			}
		}
		String countryName = complaintPermanentAddressCombo[7].getSelectedItem().toString();
		String countryId = view.getKeyForValue(complaintPermanentAddCountryMap, countryName);
		if (countryId != null && !"".equals(countryId)) {
			permanentAddress.setCountryName(countryName);
			permanentAddress.setCountryNameId(Integer.valueOf(countryId));

		}

		// A blank pincode is skipped. Otherwise the digits are parsed, which stays within int
		// range because the field holds at most 6 characters.
		if (!compPermanentAddressInfoTextField[11].getText().trim().equals("")) {
			permanentAddress.setPinCode(
					Integer.parseInt(compPermanentAddressInfoTextField[11].getText()));
		}
		// The present entry is flagged as same-as-present here, while the permanent entry gets
		// false below.
		presentAddress.setPermanentAddressSameAsPresent(true);
		firBaseDto.getComplainantDto().setIsObjectPopulated(true);
		permanentAddress.setHouseNumber(compPermanentAddressInfoTextField[1].getText());
		permanentAddress.setStreetName(compPermanentAddressInfoTextField[2].getText());
		permanentAddress.setColonyLocalityArea(compPermanentAddressInfoTextField[3].getText());
		permanentAddress.setVillageTownCity(compPermanentAddressInfoTextField[4].getText());
		permanentAddress.setTehsilBlockMandal(compPermanentAddressInfoTextField[5].getText());

		// The variables with Perm in their names read the present combos and fill presentAddress.
		String stateNamePerm = compPresentAddressCombo[8].getSelectedItem()
				.toString();

		String stateIdPerm = view.getKeyForValue(complaintPresentAddStateMap, stateNamePerm);

		if (stateIdPerm != null && !"".equals(stateIdPerm)) {
			presentAddress.setStateId(Integer.valueOf(stateIdPerm));
			presentAddress.setStateName(stateNamePerm);
		}
		String districtNamePerm = compPresentAddressCombo[9].getSelectedItem()
				.toString();

		String districtIdPerm = view.getKeyForValue(complaintPresentAddDistrictMap, districtNamePerm);
		if (districtIdPerm != null && !"".equals(districtIdPerm)) {
			presentAddress.setDistrictId(Integer.valueOf(districtIdPerm));
			presentAddress.setDistrict(districtNamePerm);
		}
		String policeStationNamePerm = compPresentAddressCombo[10].getSelectedItem()
				.toString();

		String policeStationIdPerm = view.getKeyForValue(complaintPresentAddPoliceStationMap, policeStationNamePerm);
		if (policeStationIdPerm != null && !"".equals(policeStationIdPerm)) {
			presentAddress.setPoliceStation(policeStationNamePerm);
			presentAddress.setPoliceStationId(Integer.valueOf(policeStationIdPerm));
		}
		String countryNamePerm = compPresentAddressCombo[7].getSelectedItem().toString();
		String countryIdPerm = view.getKeyForValue(complaintPresentAddCountryMap, countryNamePerm);
		if (countryIdPerm != null && !"".equals(countryIdPerm)) {
			presentAddress.setCountryName(countryNamePerm);
			presentAddress.setCountryNameId(Integer.valueOf(countryIdPerm));

		}
		if (!compAddressInfoTextField[11].getText().trim().equals("")) {
			presentAddress.setPinCode(Integer.parseInt(compAddressInfoTextField[11].getText()));
		}

		// Both entries are flagged N, matching the No choice that leads here.
		permanentAddress.setPermanentAddressSameAsPresent(false);
		permanentAddress.setSameForPresent("N");

		presentAddress.setSameForPresent("N");

		firBaseDto.getComplainantDto().setIsObjectPopulated(true);

		// Called once for each DTO after the list was cleared, present first and then permanent.
		firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(presentAddress);
		firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(permanentAddress);

	}

	/**
	 * Fills the given AddressDto as a present address (type 1) from the present panel and returns
	 * the same object. District and police station names are stored even without a matching key,
	 * whereas state and country names are stored only together with their id. The maps are
	 * null-checked because the present combos may not have been loaded yet.
	 */
	public AddressDto setAddressData(AddressDto addressDto){
		ViewUtils view = new ViewUtils();
		addressDto.setAddressType(1);
		addressDto.setHouseNumber(compAddressInfoTextField[1].getText());
		addressDto.setStreetName(compAddressInfoTextField[2].getText());
		addressDto.setColonyLocalityArea(compAddressInfoTextField[3].getText());
		addressDto.setVillageTownCity(compAddressInfoTextField[4].getText());
		addressDto.setTehsilBlockMandal(compAddressInfoTextField[5].getText());
		String stateNamePerm = compPresentAddressCombo[8].getSelectedItem().toString();
		String stateIdPerm = null;
		if(complaintPresentAddStateMap!=null){
			stateIdPerm = view.getKeyForValue(complaintPresentAddStateMap, stateNamePerm);
		}
		if(stateIdPerm!=null && !"".equals(stateIdPerm)){
			addressDto.setStateId(Integer.valueOf(stateIdPerm));
			addressDto.setStateName(stateNamePerm);
		}
		String districtNamePerm = compPresentAddressCombo[9].getSelectedItem().toString();
		// The district name is stored through setDistrictNameItem, the property that
		// stringBuilderFromDto and validateMissingPresentAddressData later read.
		addressDto.setDistrictNameItem(districtNamePerm);
		String districtIdPerm = "";
		if(complaintPresentAddDistrictMap!=null){
			districtIdPerm = view.getKeyForValue(complaintPresentAddDistrictMap, districtNamePerm);
		}
		if(districtIdPerm!=null && !"".equals(districtIdPerm))
			addressDto.setDistrictId(Integer.valueOf(districtIdPerm));

		String policeStationNamePerm = compPresentAddressCombo[10].getSelectedItem().toString();
		addressDto.setPoliceStation(policeStationNamePerm);
		String policeStationIdPerm = "";
		if(complaintPresentAddPoliceStationMap!=null){
			policeStationIdPerm = view.getKeyForValue(complaintPresentAddPoliceStationMap, policeStationNamePerm);
		}
		if(policeStationIdPerm!=null && !"".equals(policeStationIdPerm))
			addressDto.setPoliceStationId(Integer.valueOf(policeStationIdPerm));
		
		String countryNamePerm = compPresentAddressCombo[7].getSelectedItem().toString();
		String countryIdPerm = null;
		if(complaintPresentAddCountryMap!=null){
			countryIdPerm = view.getKeyForValue(complaintPresentAddCountryMap, countryNamePerm);
		}
		if(countryIdPerm!=null && !"".equals(countryIdPerm)){
			addressDto.setCountryName(countryNamePerm);
			addressDto.setCountryNameId(Integer.valueOf(countryIdPerm));
		}
		if(!compAddressInfoTextField[11].getText().trim().equals("")){
			addressDto.setPinCode(Integer.parseInt((compAddressInfoTextField[11].getText())));
		}
		if (compAddressSFPYesRadioBtn.isSelected()) {
			
			addressDto.setSameForPresent("Y");
		} else if (compAddressSFPNoRadioBtn.isSelected()) {
			
			addressDto.setSameForPresent("N");
			
		}
		return addressDto;
		
	}
	// Builds the present and permanent address DTOs from the form and stores both on the complainant
	public void interimSaveBothAddressData() {
		// Each present map lookup is null-checked, so this can run before the present combos were
		// ever loaded. The country combo's selection is null-checked too.
		logger.log(JalvoviaLogger.INFO, "save both address data method");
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
		// Unlike saveBothAddressData, this method reads the present combos into presentAddress and
		// the permanent combos into permanentAddress.
		String stateName = compPresentAddressCombo[8].getSelectedItem().toString();
		if(complaintPresentAddStateMap!=null){
			String stateId = view.getKeyForValue(complaintPresentAddStateMap, stateName);
			if(stateId!=null && !"".equals(stateId)){
				presentAddress.setStateId(Integer.valueOf(stateId));
				presentAddress.setStateName(stateName);
			}
		}
		String districtName = compPresentAddressCombo[9].getSelectedItem().toString();
		if(complaintPresentAddDistrictMap!=null){
			String districtId = view.getKeyForValue(complaintPresentAddDistrictMap, districtName);
			if(districtId!=null && !"".equals(districtId)){
				presentAddress.setDistrictId(Integer.valueOf(districtId));
				presentAddress.setDistrict(districtName);
			}
		}
		String policeStationName = compPresentAddressCombo[10].getSelectedItem().toString();
		 
		if(complaintPresentAddPoliceStationMap!=null){
			String policeStationId = view.getKeyForValue(complaintPresentAddPoliceStationMap, policeStationName);
			if(policeStationId!=null && !"".equals(policeStationId)){
				presentAddress.setPoliceStation(policeStationName);
				presentAddress.setPoliceStationId(Integer.valueOf(policeStationId));
			}
		}
	
		if(compPresentAddressCombo[7].getSelectedItem()!=null ){
			String countryName = compPresentAddressCombo[7].getSelectedItem().toString();
			if(complaintPresentAddCountryMap!=null){
				String countryId = view.getKeyForValue(complaintPresentAddCountryMap, countryName);
				if(countryId!=null && !"".equals(countryId)){
					presentAddress.setCountryName(countryName);
					presentAddress.setCountryNameId(Integer.valueOf(countryId));
				}
			}
		}
		if(!compAddressInfoTextField[11].getText().trim().equals("")){
			presentAddress.setPinCode(Integer.parseInt((compAddressInfoTextField[11].getText())));
		}
		// Here the present entry is marked as not the same as the permanent one.
		presentAddress.setPermanentAddressSameAsPresent(false);	
		firBaseDto.getComplainantDto().setIsObjectPopulated(true);
		permanentAddress.setHouseNumber(compPermanentAddressInfoTextField[1].getText());
		permanentAddress.setStreetName(compPermanentAddressInfoTextField[2].getText());
		permanentAddress.setColonyLocalityArea(compPermanentAddressInfoTextField[3].getText());
		permanentAddress.setVillageTownCity(compPermanentAddressInfoTextField[4].getText());
		permanentAddress.setTehsilBlockMandal(compPermanentAddressInfoTextField[5].getText());
		String stateNamePerm = complaintPermanentAddressCombo[8].getSelectedItem().toString();
		if(complaintPermAddStateMap!=null){
			String stateIdPerm = view.getKeyForValue(complaintPermAddStateMap, stateNamePerm);
			if(stateIdPerm!=null && !"".equals(stateIdPerm)){
				permanentAddress.setStateId(Integer.valueOf(stateIdPerm));
				permanentAddress.setStateName(stateNamePerm);
			}
		}
		String districtNamePerm = complaintPermanentAddressCombo[9].getSelectedItem().toString();
		if(complaintPermAddDistrictMap!=null){
			String districtIdPerm = view.getKeyForValue(complaintPermAddDistrictMap, districtNamePerm);
		
			if(districtIdPerm!=null && !"".equals(districtIdPerm)){
				permanentAddress.setDistrictId(Integer.valueOf(districtIdPerm));
				permanentAddress.setDistrict(districtNamePerm);
			}
		}
		String policeStationNamePerm = complaintPermanentAddressCombo[10].getSelectedItem().toString();
		if(complaintPermAddPoliceStationMap!=null){
			String policeStationIdPerm = view.getKeyForValue(complaintPermAddPoliceStationMap, policeStationNamePerm);
			if(policeStationIdPerm!=null && !"".equals(policeStationIdPerm)){
				permanentAddress.setPoliceStation(policeStationNamePerm);
				permanentAddress.setPoliceStationId(Integer.valueOf(policeStationIdPerm));
			}
		}
		String countryNamePerm = complaintPermanentAddressCombo[7].getSelectedItem().toString();
		if(complaintPermanentAddCountryMap!=null){
			String countryIdPerm = view.getKeyForValue(complaintPermanentAddCountryMap, countryNamePerm);
			if(countryIdPerm!=null && !"".equals(countryIdPerm)){
				permanentAddress.setCountryName(countryNamePerm);
				permanentAddress.setCountryNameId(Integer.valueOf(countryIdPerm));
			}
		}
		if(!compPermanentAddressInfoTextField[11].getText().trim().equals("")){
			permanentAddress.setPinCode(Integer.parseInt((compPermanentAddressInfoTextField[11].getText())));
		}
		permanentAddress.setPermanentAddressSameAsPresent(false);
		permanentAddress.setSameForPresent("N");
		
		presentAddress.setSameForPresent("N");
	
		firBaseDto.getComplainantDto().setIsObjectPopulated(true);
		firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(presentAddress);
		firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(permanentAddress);
	}
	// Saves the personal info, permanent address and other info tabs of the complainant
	public FirBaseDto saveComplainantData() {
		logger.log(JalvoviaLogger.INFO,"save complaint data using saveComplainantData()");
	   // Order matters: savePersonalInfoTabData replaces the complainant's CoreInfoDto with a new
	   // one, so the address list and other info must be written after it or they would be lost.
	   savePersonalInfoTabData();
	   savePermanentAddress(); 
	   saveOtherInfoData();
	   return firBaseDto;
	}

	/**
	 * Builds a new VictimInformationDto from the complainant fields when the complainant is also
	 * the victim. It holds personal details, nationality, occupation, identity rows, the permanent
	 * address followed by every present address, and a two-line full address text. The DTO is also
	 * kept in victimInformationDto, whose age complainantSameAsVictimChecked reads. Any exception
	 * is logged and the partly filled DTO is returned.
	 */
	public VictimInformationDto saveComplainantDataAsVictim()
	{
		logger.log(JalvoviaLogger.INFO, "save fir complainant tab data when Complainant is same as Victim using saveComplainantDataAsVictim()");
		try {

			victimInformationDto = new VictimInformationDto();
			 	 ViewUtils view = new ViewUtils();

			// Victim type id 1 is set for every complainant saved this way.
			victimInformationDto.setVictimTypeId(1);
			
			victimInformationDto.getPersonalInfoDto().setUID(firComplaintUIDText.getText());
			victimInformationDto.getPersonalInfoDto().setUid(firComplaintUIDText.getText());
			victimInformationDto.getPersonalInfoDto().setFirstName(compPersonalInfoTextField[1].getText());
			victimInformationDto.getPersonalInfoDto().setMiddleName(compPersonalInfoTextField[2].getText());
			victimInformationDto.getPersonalInfoDto().setLastName(compPersonalInfoTextField[3].getText());
			
			String fName = victimInformationDto.getPersonalInfoDto().getFirstName();
			String mName = victimInformationDto.getPersonalInfoDto().getMiddleName();
			String lName = victimInformationDto.getPersonalInfoDto().getLastName();
			
			// The name parts are joined with single spaces and only the ends are trimmed. First
			// name "A", an empty middle name and last name "C" therefore give "A  C", with two
			// spaces inside.
			String fullName = fName + " " + mName + " " + lName;
			victimInformationDto.setFullName(fullName.trim());

			victimInformationDto.getPersonalInfoDto().setAliasList(commonMultipleAlias.gettingAliasList());

			if(compPersonalInfoRelationTypeCombo.getSelectedItem() != null){
				selectedRelationType = compPersonalInfoRelationTypeCombo.getSelectedItem().toString();
				
				String relType = view.getKeyForValue(personalInfoRelationTypeMap, selectedRelationType);
				victimInformationDto.getPersonalInfoDto().setRelationType(relType);
				
				if(selectedRelationType != null){
					victimInformationDto.getPersonalInfoDto().setRelationTypeEng(selectedRelationType);

				}
			}
			
			victimInformationDto.getPersonalInfoDto().setRelativeName(compPersonalInfoTextField[7].getText());
			victimInformationDto.getPersonalInfoDto().setRelativeAliasName(compPersonalInfoTextField[8].getText());

			String gender = compPersonalInfoGenderCombo.getSelectedItem().toString();
			
			String sex = view.getKeyForValue(personalInfoGenderMap, gender);
			victimInformationDto.getPersonalInfoDto().setGender(sex);
			victimInformationDto.getPersonalInfoDto().setGenderItem(gender);

			victimInformationDto.getPersonalInfoDto().
			setGenderId(new ViewUtils().getKeyForValue(personalInfoGenderMap, compPersonalInfoGenderCombo.getSelectedItem().toString()));
			
			agePanel.setPersonalAgePanelDto(victimInformationDto.getPersonalInfoDto());

			BigInteger bigone;
			// An empty field is stored as BigInteger zero. Its String form, written by
			// setMobileNumerfirst, is "0", not the ten zeros of the literal.
			if(compPersonalInfoTextField[12].getText().trim().isEmpty())
			{
				bigone = new BigInteger("0000000000");
			}
			else{
				bigone = new BigInteger(compPersonalInfoTextField[12].getText());
			}

			victimInformationDto.getPersonalInfoDto().setMobileNumerOne(bigone);
			victimInformationDto.getPersonalInfoDto().setMobileNumerfirst(String.valueOf(bigone));

			BigInteger bigTwo;
			if(personallInfoMobileTextField2.getText().trim().isEmpty())
			{
				bigTwo = new BigInteger("0000000000");
			}
			else
			{
				bigTwo = new BigInteger(personallInfoMobileTextField2.getText().trim());
			}
			victimInformationDto.getPersonalInfoDto().setMobileNumerTwo(bigTwo);
			
			victimInformationDto.getPersonalInfoDto().setMobileNumberSecond(String.valueOf(bigTwo));


			// The landline parts are joined with "-", so three empty parts give "--", a value the
			// personal tab skips when loading.
			victimInformationDto.getPersonalInfoDto().
			setLandlineNumber(compPersonalInfoTextField[13].getText()+"-"+personalInfoLandLine1TextField.getText()+"-"+personalInfoLandLine2TextField.getText());

			victimInformationDto.getPersonalInfoDto().setEmailId(compPersonalInfoTextField[14].getText());
			victimInformationDto.getOtherInfoDto().setVictimStatement(new StringBuffer(victimStatementTextArea.getText()));

			// If the selected nationality has no numeric key, Integer.valueOf throws and the catch
			// block returns the DTO built so far; the occupation parse below behaves the same way.
			victimInformationDto.getPersonalInfoDto().setNationalityId(Integer.valueOf(new ViewUtils().getKeyForValue(personalInfoNationalityMap, compOtherInfoNationalityCombo.getSelectedItem().toString())));

			victimInformationDto.getOtherInfoDto().setNationalIDNum(compOtherInfoNationalityCombo.getSelectedItem().toString());
			
			victimInformationDto.getPersonalInfoDto().setOccupation(otherInfoOccupationCombo.getSelectedItem().toString());
			
			String occupationId = view.getKeyForValue(personalInfoOccupationMap, otherInfoOccupationCombo.getSelectedItem().toString());
			victimInformationDto.getPersonalInfoDto().setOccupationId(Integer.parseInt(occupationId));
			
			if(otherOccupationDetailsTextfld.getText() != null && !"".equals(otherOccupationDetailsTextfld.getText())){
			victimInformationDto.getOtherInfoDto().setOtherOccupationDetails(otherOccupationDetailsTextfld.getText());
			}
			victimInformationDto.getOtherInfoDto().setNationality(compOtherInfoNationalityCombo.getSelectedItem().toString());
			
			victimInformationDto.setVictimStatement(new StringBuffer(victimStatementTextArea.getText()));
			

			// The identity rows are taken from the grid as they are at this moment.
			victimInformationDto.getOtherInfoDto().setTableModelDtoList(identificationTypeCommonGridPanel.gettingTableModelDtoList());

			/*******************Address Information***************/

			AddressDto addressDto = new AddressDto();

			
			addressDto.setAddressType(2);// permanent address type
			addressDto.setHouseNumber(compPermanentAddressInfoTextField[1].getText());
			addressDto.setStreetName(compPermanentAddressInfoTextField[2].getText());
			addressDto.setColonyLocalityArea(compPermanentAddressInfoTextField[3].getText());
			addressDto.setVillageTownCity(compPermanentAddressInfoTextField[4].getText());
			addressDto.setTehsilBlockMandal(compPermanentAddressInfoTextField[5].getText());
			
			//adding Country info for permanent address
			String countryNamePerm = complaintPermanentAddressCombo[7].getSelectedItem().toString();
			// The permanent names are stored whether or not a key is found; the ids are set only
			// for non-empty keys.
			addressDto.setCountryName(countryNamePerm);
			String countryIdPerm=null;
			if(complaintPermanentAddCountryMap != null){
			 countryIdPerm = view.getKeyForValue(complaintPermanentAddCountryMap, countryNamePerm);
			}
			if(countryIdPerm != null && !"".equals(countryIdPerm)){
			addressDto.setCountryNameId(Integer.valueOf(countryIdPerm));
			}
			
			String stateNamePerm=complaintPermanentAddressCombo[8].getSelectedItem().toString();
			addressDto.setStateName(stateNamePerm);
			String stateIdPerm=null;
			if(complaintPermAddStateMap != null){
			stateIdPerm=view.getKeyForValue(complaintPermAddStateMap, stateNamePerm);
			}
			if(stateIdPerm != null && !"".equals(stateIdPerm)){
				addressDto.setStateId(Integer.valueOf(stateIdPerm));
			}
			String districtNamePerm=complaintPermanentAddressCombo[9].getSelectedItem().toString();
			addressDto.setDistrictNameItem(districtNamePerm);
			String districtIdPerm="";
			if(complaintPermAddDistrictMap != null){
			districtIdPerm=view.getKeyForValue(complaintPermAddDistrictMap, districtNamePerm);
			}
			if(districtIdPerm != null && !"".equals(districtIdPerm)){
				addressDto.setDistrictId(Integer.valueOf(districtIdPerm));
			}
			String policeStationNamePerm=complaintPermanentAddressCombo[10].getSelectedItem().toString();
			addressDto.setPoliceStation(policeStationNamePerm);
			String policeStationIdPerm=null;
			if(complaintPermAddPoliceStationMap != null){
				policeStationIdPerm=view.getKeyForValue(complaintPermAddPoliceStationMap, policeStationNamePerm);
			}
			if(policeStationIdPerm != null && !"".equals(policeStationIdPerm)){
				addressDto.setPoliceStationId(Integer.valueOf(policeStationIdPerm));
            }
			
			if(!compPermanentAddressInfoTextField[11].getText().trim().equals("")){
				addressDto.setPinCode(Integer.parseInt(compPermanentAddressInfoTextField[11].getText()));
			}
			//Set Same for present if Exist
			
 			if(addressDtoList != null && !addressDtoList.isEmpty() && addressDtoList.get(0).isSameForPresent() != null && !"".equals(addressDtoList.get(0).isSameForPresent().trim())){
 				// The same-for-present flag comes from the first present address when that entry
 				// has a non-blank value. Otherwise it follows the selected radio, but only when
 				// the present table has rows; when no case applies the flag is left unset.
 				addressDto.setSameForPresent(addressDtoList.get(0).isSameForPresent());
			}else if(compAddressSFPNoRadioBtn.isSelected() && complaintPresentAddressTable.getRowCount() > 0){
 				addressDto.setSameForPresent("N");
 			}
 			else if (compAddressSFPYesRadioBtn.isSelected() && complaintPresentAddressTable.getRowCount() > 0) {
				addressDto.setSameForPresent("Y");
			}

			// The permanent address goes first in the victim's address list and every present
			// address follows. The first present address also becomes the present address DTO and
			// the present part of the full address text.
			victimInformationDto.getAddressDtoList().clear();
            victimInformationDto.getAddressDtoList().add(addressDto);
			victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
			
			int count = 1; 
			String present_address = "";
			String full_Address = "";
			for(AddressDto address : addressDtoList){
				victimInformationDto.getAddressDtoList().add(address);

				if(count == 1){
					victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(address);
					present_address = stringBuilderFromDto(address);
				}
				count++;
			}
			
			
			
			// Parts are joined with "," and no space, in the order house, street, colony, village,
			// tehsil, police station, district, state, pincode, country. Empty parts and the
			// placeholder from the common properties are skipped. House "12", village "Town",
			// state "S" and country "C" give "12,Town,S,C".
			String permanent_address = (compPermanentAddressInfoTextField[1].getText() != null && !"".equals(compPermanentAddressInfoTextField[1].getText()) ? compPermanentAddressInfoTextField[1].getText()+ "," : "") 
					+ (compPermanentAddressInfoTextField[2].getText() != null && !"".equals(compPermanentAddressInfoTextField[2].getText()) ? compPermanentAddressInfoTextField[2].getText()+ "," : "")
					+ (compPermanentAddressInfoTextField[3].getText() != null && !"".equals(compPermanentAddressInfoTextField[3].getText()) ? compPermanentAddressInfoTextField[3].getText()+ "," : "")
					+ (compPermanentAddressInfoTextField[4].getText() != null && !"".equals(compPermanentAddressInfoTextField[4].getText()) ? compPermanentAddressInfoTextField[4].getText()+ "," : "")
					+ (compPermanentAddressInfoTextField[5].getText() != null && !"".equals(compPermanentAddressInfoTextField[5].getText()) ? compPermanentAddressInfoTextField[5].getText()+ "," : "")
					+ (complaintPermanentAddressCombo[10].getSelectedItem() != null && !"".equals(complaintPermanentAddressCombo[10].getSelectedItem()) &&  !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(complaintPermanentAddressCombo[10].getSelectedItem().toString()) ? complaintPermanentAddressCombo[10].getSelectedItem().toString()+ "," : "")
					+ (complaintPermanentAddressCombo[9].getSelectedItem() != null && !"".equals(complaintPermanentAddressCombo[9].getSelectedItem()) && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(complaintPermanentAddressCombo[9].getSelectedItem().toString())  ? complaintPermanentAddressCombo[9].getSelectedItem().toString()+ "," : "")
					+ (complaintPermanentAddressCombo[8].getSelectedItem() != null && !"".equals(complaintPermanentAddressCombo[8].getSelectedItem()) && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(complaintPermanentAddressCombo[8].getSelectedItem().toString()) ? complaintPermanentAddressCombo[8].getSelectedItem().toString()+ "," : "")
					+ (compPermanentAddressInfoTextField[11].getText() != null && !"".equals(compPermanentAddressInfoTextField[11].getText()) ? compPermanentAddressInfoTextField[11].getText()+ "," : "") 
					+ (complaintPermanentAddressCombo[7].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(complaintPermanentAddressCombo[7].getSelectedItem().toString())? complaintPermanentAddressCombo[7].getSelectedItem().toString() : "");
			
			// Two labelled lines, permanent first and present second, separated by a newline.
			full_Address = resourceBundal.getString("FIR_Grid_Permanent_address")+" "+permanent_address+"\n"
					+resourceBundal.getString("FIR_Grid_Present_address")+" "+present_address;
			
			victimInformationDto.setFullAddress(full_Address);

			// When the box is ticked, the victim type is copied from the radios. The medical flag
			// is changed only when one of its radios is selected.
			if(complainantSameAsVictimCheckBox.isSelected())
			{ 	isCheckboxChecked = true;	
			victimInformationDto.setComplainantSameAsVictim(true);

			if(victimPersonalInfoJuvenileRadioBtn.isSelected())
			{
				victimInformationDto.setVictimJuvenile(1); //Juvenile

			}
			else if(victimPersonalInfoAdultRadioBtn.isSelected())
			{
				victimInformationDto.setVictimJuvenile(2); //Adult
			}
			else
			{
				victimInformationDto.setVictimJuvenile(0); //Not selected
			}


			/*********Medical****/


			if(victimPersonalInfoMedicalYesRadioBtn.isSelected())
			{
				victimInformationDto.setMedicalExaminationRequired(true);
			}
			if(victimPersonalInfoMedicalNoRadioBtn.isSelected())
			{
				victimInformationDto.setMedicalExaminationRequired(false);
			}

			}
			else
			{
				// Unticked: the DTO is marked as not the complainant, and the type and medical
				// fields keep their defaults.
				victimInformationDto.setComplainantSameAsVictim(false);
				isCheckboxChecked = false;
			}

			
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}

		return victimInformationDto;

	}
	/**
	 * Unticks the same-as-victim box, hides and clears the victim controls, and returns to the
	 * personal tab.
	 */
	public void updateComplainantSameAsVictimCheckbox(){
		 
		complainantSameAsVictimCheckBox.setSelected(false);
		complainantSameAsVictimChecked(false);
		victimPersonalInfoButtonGroup.clearSelection();
		victimPersonalInfomedicalGroup.clearSelection();
		complainantFIRTabPane.setSelectedIndex(0);
		
	}
	/**
	 * This method is used to save the Complaint tab data
	 * @return the populated FIR base dto
	 */
	public FirBaseDto interimSaveComplainantData() {
		logger.log(JalvoviaLogger.INFO, "save complaint data using interimSaveComplainantData()");
		// Same order as saveComplainantData, because savePersonalInfoTabData replaces the
		// CoreInfoDto. The interim address save null-checks the combos and maps.
		savePersonalInfoTabData();
		interimSavePermanentAddress();
		saveOtherInfoData();
		return firBaseDto;
	}
	/**
	 * Writes the nationality and occupation names and ids into the other info of the complainant's
	 * CoreInfoDto, and the identity grid rows into getComplainantDto().getOtherInfoDto().
	 * Integer.parseInt throws when a selected name has no numeric key, and nothing here catches
	 * it; the Save button runs validateOtherInfo first.
	 */
	public void saveOtherInfoData(){
		logger.log(JalvoviaLogger.INFO, "save other information using saveOtherInfoData()");
			ViewUtils view = new ViewUtils();
			firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().setNationality(compOtherInfoNationalityCombo.getSelectedItem().toString());
			
			/*********************Other Information****************************/
			
			String nationalityId = view.getKeyForValue(personalInfoNationalityMap, compOtherInfoNationalityCombo.getSelectedItem().toString());
			firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().setNationalityId(Integer.parseInt(nationalityId));
			firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().setOccupation(otherInfoOccupationCombo.getSelectedItem().toString());
			
			String occupationId = view.getKeyForValue(personalInfoOccupationMap, otherInfoOccupationCombo.getSelectedItem().toString());
			firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().setOccupationId(Integer.parseInt(occupationId));
			
			// The detail text is written only when it is non-empty, so an earlier value in the DTO
			// is kept when the field is blank.
			if(otherOccupationDetailsTextfld.getText() != null && !"".equals(otherOccupationDetailsTextfld.getText())){
			firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().setOtherOccupationDetails(otherOccupationDetailsTextfld.getText());
			}
			
			firBaseDto.getComplainantDto().getOtherInfoDto().setTableModelDtoList(identificationTypeCommonGridPanel.gettingTableModelDtoList());
			firBaseDto.getComplainantDto().setIsObjectPopulated(true);
	}

    /**
     * This method / function will read the personal Info Details from View and
     * populate the CoreinfoDto for Complainant
     */
    public void savePersonalInfoTabData() {
        logger.log(JalvoviaLogger.INFO, "save personal tab data method savePersonalInfoTabData()");

        try {
            // A new CoreInfoDto replaces the complainant's existing one near the end, so any
            // addresses or other info stored on the old object are dropped. Save the address and
            // other tabs after this call.
            CoreInfoDto coreInfoDtoComplaint = new CoreInfoDto();

            coreInfoDtoComplaint.getPersonalInoDto().setUID(firComplaintUIDText.getText());
            coreInfoDtoComplaint.getPersonalInoDto().setFirstName(compPersonalInfoTextField[1].getText());
            coreInfoDtoComplaint.getPersonalInoDto().setMiddleName(compPersonalInfoTextField[2].getText());
            coreInfoDtoComplaint.getPersonalInoDto().setLastName(compPersonalInfoTextField[3].getText());

            // Set Full Name
            String fName = coreInfoDtoComplaint.getPersonalInfoDto().getFirstName();
            String mName = coreInfoDtoComplaint.getPersonalInfoDto().getMiddleName();
            String lName = coreInfoDtoComplaint.getPersonalInfoDto().getLastName();
            String fullName = fName + " " + mName + " " + lName;
            coreInfoDtoComplaint.getPersonalInfoDto().setFullName(fullName.trim());

            coreInfoDtoComplaint.getPersonalInoDto().setAliasList(commonMultipleAlias.gettingAliasList());
            if (compPersonalInfoRelationTypeCombo.getSelectedItem() != null) {
                // selectedRelationType is a field, so when nothing is selected it keeps the value from an earlier
                // call, and line 133 still uses it.
                selectedRelationType = compPersonalInfoRelationTypeCombo.getSelectedItem().toString();
                String relType = new ViewUtils().getKeyForValue(personalInfoRelationTypeMap, selectedRelationType);
                coreInfoDtoComplaint.getPersonalInoDto().setRelationType(relType);
            }
            coreInfoDtoComplaint.getPersonalInoDto().setRelativeName(compPersonalInfoTextField[7].getText());
            coreInfoDtoComplaint.getPersonalInoDto().setRelativeAliasName(compPersonalInfoTextField[8].getText());
            String gender = compPersonalInfoGenderCombo.getSelectedItem().toString();
            String sex = new ViewUtils().getKeyForValue(personalInfoGenderMap, gender);
            coreInfoDtoComplaint.getPersonalInoDto().setGender(sex);
            // Marital status is stored as the key looked up from the selected name.
            coreInfoDtoComplaint.getPersonalInoDto().setMaritalStatus(new ViewUtils().getKeyForValue(personalInfoMaritalStatusMap, maritalStatusCombo.getSelectedItem().toString()));
            agePanel.setPersonalAgePanelDto(coreInfoDtoComplaint.getPersonalInoDto());
            // Empty mobile parts are stored as zero. The second part is trimmed before parsing.
            BigInteger bigone = null;
            if (compPersonalInfoTextField[12].getText().trim().isEmpty()) {
                bigone = new BigInteger("0000000000");

            } else {
                bigone = new BigInteger(compPersonalInfoTextField[12].getText().trim());
            }

            coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerOne(bigone);

            BigInteger bigTwo = null;
            if (personallInfoMobileTextField2.getText().trim().isEmpty()) {
                bigTwo = new BigInteger("0000000000");

            } else {
                bigTwo = new BigInteger(personallInfoMobileTextField2.getText().trim());

            }
            coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerTwo(bigTwo);
            coreInfoDtoComplaint.getPersonalInoDto().setLandlineNumber(compPersonalInfoTextField[13].getText()
                    + "-"
                    + personalInfoLandLine1TextField.getText()
                    + "-"
                    + personalInfoLandLine2TextField.getText());
            coreInfoDtoComplaint.getPersonalInoDto().setEmailId(compPersonalInfoTextField[14].getText());

            coreInfoDtoComplaint.getPersonalInoDto().setGenderItem(gender);
            if (selectedRelationType != null) {
                coreInfoDtoComplaint.getPersonalInoDto().setRelationTypeItem(selectedRelationType);
            }

            // The new CoreInfoDto takes the place of the old one here, which is the step that
            // drops any previously stored addresses and other info.
            firBaseDto.getComplainantDto().setCoreInfoDto(coreInfoDtoComplaint);
            firBaseDto.getComplainantDto().setIsObjectPopulated(true);
            firBaseDto.getComplainantDto().setLinkToOtherCaseNum(linkToOtherCaseNum.getText());
            firBaseDto.getComplainantDto().setLinkToOtherCaseTypeCD(linkToOtherCaseType.getText());
        } catch (Exception ex) {
            // The exception is only logged. If it happens before setCoreInfoDto, the complainant
            // keeps its previous CoreInfoDto.
            logger.log(JalvoviaLogger.ERROR, ex);
        }
    }
    /**
     * This method / function will read all the Permanent Address Details from
     * View and populate AddressDto object for complainant
     *
     */
    public void savePermanentAddress() {
        logger.log(JalvoviaLogger.INFO, "save present address method");
        ViewUtils view = new ViewUtils();
        // Unlike the interim version, the country and state maps are not null-checked, and their
        // keys are parsed with Integer.parseInt, which throws NumberFormatException when the
        // selected name has no key.
        AddressDto permanentAddress = new AddressDto();
        permanentAddress.setAddressType(2);
        permanentAddress.setHouseNumber(compPermanentAddressInfoTextField[1].getText());
        permanentAddress.setStreetName(compPermanentAddressInfoTextField[2].getText());
        permanentAddress.setColonyLocalityArea(compPermanentAddressInfoTextField[3].getText());
        permanentAddress.setVillageTownCity(compPermanentAddressInfoTextField[4].getText());
        permanentAddress.setTehsilBlockMandal(compPermanentAddressInfoTextField[5].getText());
        permanentAddress.setCountryName(complaintPermanentAddressCombo[7].getSelectedItem().toString());

        String countryName;
        countryName = complaintPermanentAddressCombo[7].getSelectedItem().toString();
        permanentAddress.setCountryNameItem(countryName);
        String countryId = view.getKeyForValue(complaintPermanentAddCountryMap, countryName);
        permanentAddress.setCountryNameId(Integer.parseInt(countryId));
        String stateName = complaintPermanentAddressCombo[8].getSelectedItem().toString();
        String state = view.getKeyForValue(complaintPermAddStateMap, stateName);
        permanentAddress.setStateId(Integer.parseInt(state));
        String districtName = complaintPermanentAddressCombo[9].getSelectedItem().toString();
        if (complaintPermAddDistrictMap != null) {
            String district = view.getKeyForValue(complaintPermAddDistrictMap, districtName);
            permanentAddress.setDistrictId(Integer.parseInt(district));
        }
        if (complaintPermAddPoliceStationMap != null) {
            // selectedPoliceStationName and selectedPoliceStationId are fields. When the police station map is null they keep the values from
            // an earlier call, and lines 186 to 188 still write them.
            selectedPoliceStationName = complaintPermanentAddressCombo[10].getSelectedItem().toString();
            selectedPoliceStationId = view.getKeyForValue(complaintPermAddPoliceStationMap, selectedPoliceStationName);
        }

        // Country, state and district names are stored from the combos as selected, placeholder
        // text included.
        permanentAddress.setCountryName(countryName);
        permanentAddress.setStateName(stateName);
        permanentAddress.setDistrict(districtName);
        permanentAddress.setPoliceStation(selectedPoliceStationName);
        if (selectedPoliceStationId != null) {
            permanentAddress.setPoliceStationId(Integer.parseInt(selectedPoliceStationId));
        }
        if (!compPermanentAddressInfoTextField[11].getText().trim().equals("")) {
            permanentAddress.setPinCode(Integer.parseInt(compPermanentAddressInfoTextField[11].getText().trim()));
        }

        firBaseDto.getComplainantDto().setIsObjectPopulated(true);
// Getting Present Address 

        String addrFlag = "Y";
        // The present entries are copied out first because addressDtoList may be the very list
        // held by the DTO, which is cleared next. Without the copy, the loop would see an empty
        // list.
        List<AddressDto> presentAddressList = new ArrayList<AddressDto>(addressDtoList);
        firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList().clear();
        // Type 2 entries are skipped and each present entry is added back. The flag ends up as the
        // sameForPresent of the last present entry, or Y when there is none; for entries marked N
        // and N the permanent address gets N.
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
     * This method / function will read all the Permanent Address Details from
     * View and populate AddressDto object for complainant
     *
     */
    public void interimSavePermanentAddress() {
        // Every combo selection and map is null-checked, so this can run on a partly built or
        // partly filled tab. A missing country or state leaves an empty name.
        logger.log(JalvoviaLogger.INFO, "save present address method");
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
        String stateName = "";
        if (complaintPermanentAddressCombo[8].getSelectedItem() != null) {
            stateName = complaintPermanentAddressCombo[8].getSelectedItem().toString();
        }
        // selectedDistrictName is reset on each call, while the police station fields are reset
        // only when the police station map exists.
        selectedDistrictName = null;
        if (complaintPermAddStateMap != null) {
            String state = view.getKeyForValue(complaintPermAddStateMap, stateName);
            permanentAddress.setStateId(Integer.parseInt(state));
            if (complaintPermanentAddressCombo[9].getSelectedItem() != null) {
                selectedDistrictName = complaintPermanentAddressCombo[9].getSelectedItem().toString();
                if (complaintPermAddDistrictMap != null) {
                    String district = view.getKeyForValue(complaintPermAddDistrictMap, selectedDistrictName);
                    permanentAddress.setDistrictId(Integer.parseInt(district));
                }
            }
        }
        if (complaintPermAddPoliceStationMap != null) {
            selectedPoliceStationName = null;
            selectedPoliceStationId = null;
            if (complaintPermanentAddressCombo[10].getSelectedItem() != null) {
                selectedPoliceStationName = complaintPermanentAddressCombo[10].getSelectedItem().toString();
                selectedPoliceStationId = view.getKeyForValue(complaintPermAddPoliceStationMap, selectedPoliceStationName);
            }
        }

        permanentAddress.setCountryName(countryName);
        permanentAddress.setStateName(stateName);
        permanentAddress.setDistrict(selectedDistrictName);
        permanentAddress.setPoliceStation(selectedPoliceStationName);
        if (selectedPoliceStationId != null) {
            permanentAddress.setPoliceStationId(Integer.parseInt(selectedPoliceStationId));
        }
        if (!compPermanentAddressInfoTextField[11].getText().trim().equals("")) {
            permanentAddress.setPinCode(Integer.parseInt(compPermanentAddressInfoTextField[11].getText().trim()));
        }
        firBaseDto.getComplainantDto().setIsObjectPopulated(true);
// Getting Present Address 

        for (AddressDto addressDto : addressDtoList) {
            // Present entries are added without clearing the DTO's list first, unlike
            // savePermanentAddress.
            firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(addressDto);
        }
        // The permanent entry's flag follows the radios; with neither selected it stays unset.
        if (compAddressSFPYesRadioBtn.isSelected()) {
            permanentAddress.setSameForPresent("Y");
        } else if (compAddressSFPNoRadioBtn.isSelected()) {
            permanentAddress.setSameForPresent("N");
        }

        firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(permanentAddress);

    }
    /**
     * Copies the uploaded file lists of the FIR content and hurt case DTOs into the tables of
     * FIRContent and FIRHurtCaseDetails. For each file, the static file lists get an entry at the
     * current row count before the row is added, so the list position and the row index stay
     * equal. The content table is emptied first; the hurt case table is appended to.
     */
    public void setContentFile(FirBaseDto firBaseDto) {
        fileList = firBaseDto.getFirContentsDto().getFileUploadDtoNewList();
        fileListHurtCase = firBaseDto.getHurtCaseDto().getFileUploadDtoNewList();
        if (fileList != null) {
            // Removing rows straight from the data vector fires no model event, so updateUI is
            // called to redraw the table.
            fIRContent.firContentTableModel.getDataVector().removeAllElements();
            fIRContent.firContentFileUploadTable.updateUI();
            Iterator ite = fileList.iterator();
            while (ite.hasNext()) {
                FileUploadDto firReg = (FileUploadDto) ite.next();
                FIRContent.getFirContentFileList().add(fIRContent.firContentFileUploadTable.getRowCount(), fIRContent.getFile());
                FIRContent.getFirContentUploadFileDirList().add(fIRContent.firContentFileUploadTable.getRowCount(), fIRContent.file);
                // Content rows are tagged with the literal type "FIR" and subtype "FIR Content";
                // the serial number is the row count plus one.
                fIRContent.firContentTableModel.addRow(new Object[]{fIRContent.firContentTableModel.getRowCount() + 1, firReg.getFileName(), "",
                    "FIR", "FIR Content", firReg.getFileUploadedDescription()});
                fIRContent.firContentFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                fIRContent.firContentFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), fIRContent.firContentFileUploadTable, fIRContent.firContentTableModel));
            }
        }
        // Hurt case rows use each file's own type and subtype. The delete renderer and editor are
        // set on column 6 again for every file.
        if (fileListHurtCase != null) {
            Iterator ite = fileListHurtCase.iterator();
            while (ite.hasNext()) {
                FileUploadDto firReg = (FileUploadDto) ite.next();
                FIRHurtCaseDetails.getFirHurtCaseFileList().add(hurtCase.firHurtCaseFileUploadTable.getRowCount(), hurtCase.getFile());
                FIRHurtCaseDetails.getFirHurtCaseFileDirList().add(hurtCase.firHurtCaseFileUploadTable.getRowCount(), hurtCase.file);

                hurtCase.firHurtCaseFileTableModel.addRow(new Object[]{hurtCase.firHurtCaseFileTableModel.getRowCount() + 1, firReg.getFileName(), "",
                    firReg.getFileType(), firReg.getSubFileType(), firReg.getFileUploadedDescription()});
                hurtCase.firHurtCaseFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                hurtCase.firHurtCaseFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), hurtCase.firHurtCaseFileUploadTable, hurtCase.firHurtCaseFileTableModel));
            }
        }
    }

	/**
	 * Clears the whole pane, then fills it from a ComplaintDto: link labels, personal fields, the
	 * permanent address, the present address (or a copy of the permanent one), other info and
	 * identity rows. The link type code must not be null here because equalsIgnoreCase is called
	 * on it, and the same holds for the present-same-as-permanent string.
	 */
	public void setData(ComplaintDto complaintDto) {


		logger.log(JalvoviaLogger.INFO,"set complaint data using  setData(ComplaintDto complaintDto)");
		// The clear comes first so no value from a previous complainant survives.
		clearAllComplainantTab(complaintDto.getLinkToOtherCaseTypeCd());

		linkToOtherCaseType.setText(complaintDto.getLinkToOtherCaseTypeCd());
		linkToOtherCaseNum.setText(complaintDto.getLinkToOtherCaseNum());
		
		firBaseDto.getComplainantDto().setLinkToOtherCaseNum(complaintDto.getLinkToOtherCaseNum());
		firBaseDto.getComplainantDto().setLinkToOtherCaseTypeCD(complaintDto.getLinkToOtherCaseTypeCd());
		
		// Link type code "4" also copies the FIR content text into FIRContent.
		if(complaintDto.getLinkToOtherCaseTypeCd().equalsIgnoreCase("4")){
			fIRContent.firContentTextArea.setText(complaintDto.getFirContent());
		}

		// The UID is set only when present; it is converted with toString.
		if(complaintDto.getComplainantPeronalUID() != null){
			firComplaintUIDText.setText(complaintDto.getComplainantPeronalUID().toString());
		}
		compPersonalInfoTextField[1].setText((complaintDto.getComplainantPeronalFirstName() == null)?"":complaintDto.getComplainantPeronalFirstName());
		compPersonalInfoTextField[2].setText((complaintDto.getComplainantPeronalMiddleName() == null)?"":complaintDto.getComplainantPeronalMiddleName());
		compPersonalInfoTextField[3].setText((complaintDto.getComplainantPeronalLastName() == null)?"":complaintDto.getComplainantPeronalLastName());

		// A single stored alias is shown as a one-entry alias grid.
		if(complaintDto.getComplainantAlias()!=null && !"".equalsIgnoreCase(complaintDto.getComplainantAlias())){
			ArrayList multpleAliases = new ArrayList<>();
			multpleAliases.add(complaintDto.getComplainantAlias());
			commonMultipleAlias.settingAliasGridValues(multpleAliases);
		}


		// With no stored relation type, the placeholder read from common properties under the
		// JALVOVIA_SELECT_COMBO key is selected.
		if (complaintDto.getComplainantPeronalRelationType() != null) {
			// A relation type or gender name takes effect only if it is in the combo's list.
			compPersonalInfoRelationTypeCombo.setSelectedItem(complaintDto.getComplainantPeronalRelationType());
		} else {
			compPersonalInfoRelationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		}

		if (complaintDto.getComplainantPersonalGender() != null) {
			compPersonalInfoGenderCombo.setSelectedItem(complaintDto.getComplainantPersonalGender());
		} else {
			compPersonalInfoGenderCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO) );
		}
		compPersonalInfoTextField[7].setText((complaintDto.getComplainantPeronalRelativeName() == null) ? "" : complaintDto.getComplainantPeronalRelativeName());

		// The age panel is filled from the personal DTO inside the complaint's CoreInfoDto, not
		// from the flat complaint fields.
		agePanel.setEnabledAgePanelValues(complaintDto.getCoreInfoDto().getPersonalInfoDto()); 
		// A zero mobile number is treated as not entered.
		if(complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne()!=null && !complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().equals(new BigInteger("0"))){
			compPersonalInfoTextField[12].setText((complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() == null) ? ""
					: complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString());
		}

		if(complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo()!=null &&!complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().equals(new BigInteger("0"))){
			personallInfoMobileTextField2.setText((complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() == null) ? ""
					: complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString());
		}
		//LandLine_No value: break the number upon '-' and set the parts to the landline text fields
		if(complaintDto.getComplaintPersonalLandlineNo()!=null && !complaintDto.getComplaintPersonalLandlineNo().equals("")){
			// Two parts fill the code and STD fields; three parts also fill the number.
			// "1-22-333444" gives "1", "22" and "333444".
			String landLineNo[]=complaintDto.getComplaintPersonalLandlineNo().split("-");
			if(landLineNo.length==2){
				compPersonalInfoTextField[13].setText(landLineNo[0]);
				personalInfoLandLine1TextField.setText(landLineNo[1]);
			}
			if(landLineNo.length==3){
				compPersonalInfoTextField[13].setText(landLineNo[0]);
				personalInfoLandLine1TextField.setText(landLineNo[1]);
				personalInfoLandLine2TextField.setText(landLineNo[2]);
			}
		}
		compPersonalInfoTextField[14].setText((complaintDto.getComplainantPeronalEmailId() == null) ? "" : complaintDto.getComplainantPeronalEmailId());  

		/**	if Permanent address is null then assigning present address value to permanent and
		 *  selecting  permanent address same as present address radio button as true
		 */	
		if(complaintDto.getComplainantAddresscomplainantPermanentHouseNo()==null && complaintDto.getComplainantAddressPermanentStreetName()==null
				&& complaintDto.getComplainantAddressPermanentColonyLocalityArea()==null && complaintDto.getComplainantAddressPermanentVillageTownCity()==null
				&& complaintDto.getComplainantAddressPermanentTehsilBlockMandal()==null && complaintDto.getComplainantAddressPermanentCountry()==null
				&& complaintDto.getComplainantAddressPermanentState()==null  && complaintDto.getComplainantAddressPermanentDistrict()==null
				&& complaintDto.getComplainantAddressPermanentPoliceStation()==null && complaintDto.getComplainantAddressPermanentPincode()==0){

			// When every permanent part is missing and the pincode is 0, the present address is
			// copied into the DTO's permanent fields and the flag is set to "true". The permanent
			// panel then shows it, and the same-as-permanent branch runs below.
			complaintDto.setComplainantAddresscomplainantPermanentHouseNo(complaintDto.getComplainantAddressPresentHouseNo());
			complaintDto.setComplainantAddressPermanentStreetName(complaintDto.getComplainantAddressPresentStreetName());
			complaintDto.setComplainantAddressPermanentColonyLocalityArea(complaintDto.getComplainantAddressPresentColonyLocalityArea());
			complaintDto.setComplainantAddressPermanentVillageTownCity(complaintDto.getComplainantAddressPresentVillageTownCity());
			complaintDto.setComplainantAddressPermanentTehsilBlockMandal(complaintDto.getComplainantAddressPresentTehsilBlockMandal());
			complaintDto.setComplainantAddressPermanentCountry(complaintDto.getComplainantAddressPresentCountry());
			complaintDto.setComplainantAddressPermanentState(complaintDto.getComplainantAddressPresentState());
			complaintDto.setComplainantAddressPermanentDistrict(complaintDto.getComplainantAddressPresentDistrict());
			complaintDto.setComplainantAddressPermanentPoliceStation(complaintDto.getComplainantAddresscomplainantPresentPoliceStation());
			complaintDto.setComplainantAddressPermanentPincode(complaintDto.getComplainantAddressPresentPincode());
			complaintDto.setComplainantPresentAddressSameAsPermanent("true");
		}


		compPermanentAddressInfoTextField[1].setText((complaintDto.getComplainantAddresscomplainantPermanentHouseNo() == null) ? "" : complaintDto.getComplainantAddresscomplainantPermanentHouseNo());
		compPermanentAddressInfoTextField[2].setText((complaintDto.getComplainantAddressPermanentStreetName() == null) ? "" : complaintDto.getComplainantAddressPermanentStreetName());
		compPermanentAddressInfoTextField[3].setText((complaintDto.getComplainantAddressPermanentColonyLocalityArea() == null) ? "" : complaintDto.getComplainantAddressPermanentColonyLocalityArea());
		compPermanentAddressInfoTextField[4].setText((complaintDto.getComplainantAddressPermanentVillageTownCity() == null) ? "": complaintDto.getComplainantAddressPermanentVillageTownCity());
		compPermanentAddressInfoTextField[5].setText((complaintDto.getComplainantAddressPermanentTehsilBlockMandal() == null) ? "": complaintDto.getComplainantAddressPermanentTehsilBlockMandal());
		// Selecting country, state and district in order fires the permanent listeners, so each
		// next list is loaded before its name is selected.
		if (complaintDto.getComplainantAddressPermanentCountry() != null) {
			complaintPermanentAddressCombo[7].setSelectedItem(complaintDto.getComplainantAddressPermanentCountry());
		}
		if (complaintDto.getComplainantAddressPermanentState() != null) {
			complaintPermanentAddressCombo[8].setSelectedItem(complaintDto.getComplainantAddressPermanentState());
		}
		if (complaintDto.getComplainantAddressPermanentDistrict() != null) {
			complaintPermanentAddressCombo[9].setSelectedItem(complaintDto.getComplainantAddressPermanentDistrict());
		}

		if (complaintDto.getComplainantAddressPermanentPoliceStation() != null && !"".equals(complaintDto.getComplainantAddressPermanentPoliceStation()))
		{	
			complaintPermanentAddressCombo[10].setSelectedItem(complaintDto.getComplainantAddressPermanentPoliceStation());

		}
		// A pincode of 0 shows as an empty field.
		compPermanentAddressInfoTextField[11].setText((complaintDto.getComplainantAddressPermanentPincode() == 0) ? "" : String.valueOf(complaintDto.getComplainantAddressPermanentPincode()));

		// Yes is selected first. A flag of "false" switches to No, shows the present panel,
		// reloads its combos and fills it from the present values. Any other flag fills the
		// present panel from the permanent values.
		compAddressSFPYesRadioBtn.setSelected(true);
		if(complaintDto.getComplainantPresentAddressSameAsPermanent().equalsIgnoreCase("false")){
			compAddressSFPNoRadioBtn.setSelected(true);
			compPresentBorderPanel.setVisible(true);
			sameAsPermanentAddressNO();

			compAddressInfoTextField[1].setText((complaintDto.getComplainantAddressPresentHouseNo() == null) ? "" : complaintDto.getComplainantAddressPresentHouseNo());
			compAddressInfoTextField[2].setText((complaintDto.getComplainantAddressPresentStreetName() == null) ? ""  : complaintDto.getComplainantAddressPresentStreetName());
			compAddressInfoTextField[3].setText((complaintDto.getComplainantAddressPresentColonyLocalityArea() == null) ? "": complaintDto.getComplainantAddressPresentColonyLocalityArea());
			compAddressInfoTextField[4].setText((complaintDto.getComplainantAddressPresentVillageTownCity() == null) ? ""  : complaintDto.getComplainantAddressPresentVillageTownCity());
			compAddressInfoTextField[5].setText((complaintDto.getComplainantAddressPresentTehsilBlockMandal() == null) ? "" : complaintDto.getComplainantAddressPresentTehsilBlockMandal());

			if (complaintDto.getComplainantAddressPresentCountry() != null) {
				compPresentAddressCombo[7].setSelectedItem(complaintDto.getComplainantAddressPresentCountry());
			}

			// An empty or missing present state appends one more placeholder entry instead of
			// selecting a state.
			if ("".equals(complaintDto.getComplainantAddressPresentState()) || complaintDto.getComplainantAddressPresentState() == null) {	
				compPresentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			} else if (complaintDto.getComplainantAddressPresentState() != null) {	
				compPresentAddressCombo[8].setSelectedItem(complaintDto.getComplainantAddressPresentState());
			}

			if (complaintDto.getComplainantAddressPresentDistrict() != null) {
				compPresentAddressCombo[9].setSelectedItem(complaintDto.getComplainantAddressPresentDistrict());
			} 

			if (complaintDto.getComplainantAddresscomplainantPresentPoliceStation() != null && !"".equals(complaintDto.getComplainantAddresscomplainantPresentPoliceStation()))
			{	
				compPresentAddressCombo[10].setSelectedItem(complaintDto.getComplainantAddresscomplainantPresentPoliceStation());
			} 

			compAddressInfoTextField[11].setText((complaintDto.getComplainantAddressPresentPincode() == 0) ? ""  : String.valueOf(complaintDto.getComplainantAddressPresentPincode()));		
		}
		else
		{
			sameAsPermanentAddressNO();
			compAddressInfoTextField[1].setText((complaintDto.getComplainantAddresscomplainantPermanentHouseNo() == null) ? "" : complaintDto.getComplainantAddresscomplainantPermanentHouseNo());
			compAddressInfoTextField[2].setText((complaintDto.getComplainantAddressPermanentStreetName() == null) ? ""  : complaintDto.getComplainantAddressPermanentStreetName());
			compAddressInfoTextField[3].setText((complaintDto.getComplainantAddressPermanentColonyLocalityArea() == null) ? "": complaintDto.getComplainantAddressPermanentColonyLocalityArea());
			compAddressInfoTextField[4].setText((complaintDto.getComplainantAddressPermanentVillageTownCity() == null) ? ""  : complaintDto.getComplainantAddressPermanentVillageTownCity());
			compAddressInfoTextField[5].setText((complaintDto.getComplainantAddressPermanentTehsilBlockMandal() == null) ? "" : complaintDto.getComplainantAddressPermanentTehsilBlockMandal());

			if (complaintDto.getComplainantAddressPermanentCountry() != null) {
				compPresentAddressCombo[7].setSelectedItem(complaintDto.getComplainantAddressPermanentCountry());
			}
			if (complaintDto.getComplainantAddressPermanentState() != null) {
				compPresentAddressCombo[8].setSelectedItem(complaintDto.getComplainantAddressPermanentState());
			}
			if (complaintDto.getComplainantAddressPermanentDistrict() != null) {
				compPresentAddressCombo[9].setSelectedItem(complaintDto.getComplainantAddressPermanentDistrict());
			}
			if (complaintDto.getComplainantAddressPermanentPoliceStation() != null && !"".equals(complaintDto.getComplainantAddressPermanentPoliceStation()))
			{	
				compPresentAddressCombo[10].setSelectedItem(complaintDto.getComplainantAddressPermanentPoliceStation());
			}
			compAddressInfoTextField[11].setText((complaintDto.getComplainantAddressPermanentPincode() == 0) ? "" : String.valueOf(complaintDto.getComplainantAddressPermanentPincode()));

			compPresentBorderPanel.setVisible(true);
		}

		// The nationality is selected only for a non-empty value; otherwise it stays as the clear
		// left it.
		if (complaintDto.getCoreInfoDto().getOtherInfoDto().getNationality() != null&&!"".equalsIgnoreCase(complaintDto.getCoreInfoDto().getOtherInfoDto().getNationality())) {
			compOtherInfoNationalityCombo.setSelectedItem(complaintDto.getCoreInfoDto().getOtherInfoDto().getNationality());
		}
		
		if (complaintDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails() != null && !"".equals(complaintDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails()))
		{	
			otherOccupationDetailsTextfld.setText(complaintDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails());
		}

		// The identity grid is filled from the complaint's other-info table rows.
		identificationTypeCommonGridPanel.settingIdTypeTableValues(complaintDto.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList());
		// In both branches the present panel now holds the complainant's present address. This
		// call adds it as a table row and a DTO and then resets the panel.
		addPresentAddressToTable();

		// For "true", the Yes state is rebuilt after the row was added: the present panel is
		// reloaded and the permanent values are copied into it and disabled, as the Yes radio's
		// listener does.
		if (complaintDto.getComplainantPresentAddressSameAsPermanent().equalsIgnoreCase(
				"true")) {

			compAddressSFPNoRadioBtn.setSelected(false);

			compAddressSFPYesRadioBtn.setSelected(true);

			addressInfoAddButton.setVisible(true);

			compPresentBorderPanel.setVisible(true);

			sameAsPermanentAddressYes();

			// copy the permanent address into the disabled present address fields (index 6 has no field)
			for (int i=1;i<12;i++) {
				// The test is true for rows 1 to 5 and 11. For 11, i >= 6 && i != 11 is false, so
				// the text branch runs.
				if (!(i >= 6 && i != 11)) {
					compAddressInfoTextField[i].setText(
							compPermanentAddressInfoTextField[i].getText());
					compAddressInfoTextField[i].setEnabled(false);
				} else if (i > 6 && i != 11) {

					compPresentAddressCombo[i].setSelectedItem(complaintPermanentAddressCombo[i].getSelectedItem());
					compPresentAddressCombo[i].setEnabled(false);

				}
			}
			complaintAddressTableScrollPane.setVisible(true);

		
		} 
	}

	/**
	 * Resets every tab to its starting state. This covers the personal fields, the alias and age
	 * panels, both address panels with the user's default country, state, district and station,
	 * the radios back to Yes with the present panel hidden, and other info with the identity grid.
	 * It also covers the link labels, the present address list and table, and the same-as-victim
	 * controls. A null key is handled because the comparison is made on the literal.
	 */
	public void clearAllComplainantTab(String linkModuleKey){

			if("4".equalsIgnoreCase(linkModuleKey)){
				fIRContent.firContentTextArea.setText("");
			}

		compPersonalInfoGenderCombo.setSelectedIndex(0);
		personallInfoMobileTextField2.setText("");
		personalInfoLandLine1TextField.setText(""); 
		personalInfoLandLine2TextField.setText("");
		firComplaintUIDText.setText("");
		agePanel.clearAndEnableAllFields();
		commonMultipleAlias.clearAliasPanel();
		for(int i=1;i<8;i++){

			compPersonalInfoTextField[i].setText("");
			if(i==5)
				compPersonalInfoRelationTypeCombo.setSelectedIndex(0);
		}
		compPersonalInfoGenderCombo.setSelectedIndex(0);
		for(int j =9;j<17;j++){
			compPersonalInfoTextField[j].setText(""); 
			
		if(j==13){
			compPersonalInfoTextField[j].setText("");
		}
		}
		/*compAddressInfoTextField*/

		for(int i =1;i<6;i++){
			
			compAddressInfoTextField[i].setText(null);
		}
		// The present country map stays null until sameAsPermanentAddressNO or
		// sameAsPermanentAddressYes runs, hence the check. The state, district and station names
		// take effect only if they are in each combo's current list.
		if(complaintPresentAddCountryMap !=null){
			compPresentAddressCombo[7].setSelectedItem(complaintPresentAddCountryMap.get(String.valueOf(80)));
		}
		compPresentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
			compPresentAddressCombo[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
			compPresentAddressCombo[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
			compAddressInfoTextField[11].setText(null);
			for(int j=1;j<6;j++){
			compAddressInfoTextField[j].setText(null);
			}
			if(complaintPermanentAddCountryMap != null) complaintPermanentAddressCombo[7].setSelectedItem(complaintPermanentAddCountryMap.get(String.valueOf(80)));
			complaintPermanentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
			complaintPermanentAddressCombo[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
			complaintPermanentAddressCombo[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
			compAddressInfoTextField[11].setText(null);

		// setSelected fires no ActionEvent for the Yes radio, so no permanent values are copied.
		compAddressSFPYesRadioBtn.setSelected(true);
		compPresentBorderPanel.setVisible(false);
		for(int x=1;x<6;x++){
			compPermanentAddressInfoTextField[x].setText(null);
		}
		compPermanentAddressInfoTextField[11].setText(null);
		for(int j=1;j<3;j++){
		compOtherInfoTextField[j].setText(null);
		}
		otherInfoOccupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		compOtherInfoNationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		identificationTypeCommonGridPanel.clearIdTypePanel();
		// Empties whichever list getCompOtherInfoIDNoTable currently returns.
		tmdAL.clear();
		linkToOtherCaseType.setText(null);
		linkToOtherCaseNum.setText(null);
		
		// The list and the table rows are emptied together so they stay aligned; for a saved FIR
		// this list is the DTO's own list.
		addressDtoList.clear();
		complaintPresentAddressTableModel.getDataVector().removeAllElements();
		complaintPresentAddressTable.updateUI();
		complainantSameAsVictimCheckBox.setSelected(false);
		complainantSameAsVictimChecked( false);
		victimPersonalInfoButtonGroup.clearSelection();
		victimPersonalInfomedicalGroup.clearSelection();
	}
	/**
	 * Checks both address panels when No is chosen. The first group tests the mandatory parts:
	 * permanent village, country, state and district; present village, country, state and
	 * district; and a radio choice. The second group tests minimum lengths and the first digit of
	 * both pincodes. && stops at the first failing check, so one problem is reported per call, and
	 * any failure selects the complainant tab (outer index 2) and its address tab (1).
	 */
	private boolean validateBothAddressData(ResourceBundle resourceBundal){
		logger.log(JalvoviaLogger.INFO, "validate both address tab data method validateBothAddressData(ResourceBundle resourceBundal)");
		boolean isAddressValidated = false;
		if(jalvoviaOfflineValidation.validateEmpty(compPermanentAddressInfoTextField[4],resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Address_Vill_Message"))&&
				jalvoviaOfflineValidation.isComboSelected(complaintPermanentAddressCombo[7],resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message"))&& //Mandatory Present Country and State District
				jalvoviaOfflineValidation.isComboSelected(complaintPermanentAddressCombo[8],resourceBundal.getString("FIR_Comp_Message_State"))&&
				jalvoviaOfflineValidation.isComboSelected(complaintPermanentAddressCombo[9],resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_District"))&&
				jalvoviaOfflineValidation.validateEmpty(compAddressInfoTextField[4],resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Village/Town/City"))&&
				jalvoviaOfflineValidation.isComboSelected(compPresentAddressCombo[7],resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Country"))&&
				jalvoviaOfflineValidation.isComboSelected(compPresentAddressCombo[8],resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_State"))&&
				jalvoviaOfflineValidation.isComboSelected(compPresentAddressCombo[9],resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_District"))&&
				jalvoviaOfflineValidation.isRadioButtonSelected(compAddressSFPNoRadioBtn,compAddressSFPYesRadioBtn,resourceBundal.getString("FIR_SameasPermanent"))){
			if(jalvoviaOfflineValidation.minLengthValidation(1,resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_HouseNumber_Permanent"),compPermanentAddressInfoTextField[1])
					&&jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_StreetName_Permanent"), compPermanentAddressInfoTextField[2])
					&&jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_Colony_Permanent"), compPermanentAddressInfoTextField[3])
					
					&&jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_Pincode_Permanent"), compPermanentAddressInfoTextField[11])
					&&jalvoviaOfflineValidation.isValidFirstDigit(compPermanentAddressInfoTextField[11],resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_Pincode_Permanent"))
					&&jalvoviaOfflineValidation.minLengthValidation(1,resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_HouseNumber"),compAddressInfoTextField[1])
					&&jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_StreetName"), compAddressInfoTextField[2])
					&&jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_Colony"), compAddressInfoTextField[3])
					&&jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_Pincode_Present"), compAddressInfoTextField[11])
					&&jalvoviaOfflineValidation.isValidFirstDigit(compAddressInfoTextField[11],resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_Pincode_Present"))
					&&jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString(FIR_Village_Town_City), compPermanentAddressInfoTextField[4])
					&&jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString(compAddressLabelNames[5]), compPermanentAddressInfoTextField[5])
					&&jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString(FIR_Colony_Locality_Area), compPermanentAddressInfoTextField[3])
					&&jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString(compAddressLabelNames[5]), compAddressInfoTextField[5])
					&&jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString(FIR_Village_Town_City), compAddressInfoTextField[4])
					){
				isAddressValidated = true;
			}else{
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
				complainantFIRTabPane.setSelectedIndex(1);
			}
		}else{
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
			complainantFIRTabPane.setSelectedIndex(1);
		}
		return isAddressValidated;
	}
	/**
	 *Validates the present addresses held in the address list, which are not checked through the JTable.
	 */
	private boolean validateMissingPresentAddressData(ResourceBundle resourceBundal){
		// Scans the stored addresses of type 1 for a missing village or a country, state or
		// district that is null or equals the FIR_Select text. The list is chosen the same way as
		// when the tab was loaded.
		logger.log(JalvoviaLogger.INFO, "validate both address tab data method validatePresentAddressData(ResourceBundle resourceBundal)");
		boolean isAddressValidated = true;
		List<AddressDto> addressList;
		
		if(firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber())){
			addressList = firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList();
		}else{
			addressList = addressDtoList;
		}
		// row counts every entry, permanent ones included, so the number in the message is the
		// position in the list: for [permanent, present with no village] it is 2. Outside FIR
		// submit a bad entry only marks the complainant as incomplete, and the method still
		// returns true.
		int row = 1;
		for(AddressDto addressDto : addressList){
			if(addressDto.getAddressType() == 1 &&( addressDto.getVillageTownCity() == null ||"".equals(addressDto.getVillageTownCity()) || addressDto.getCountryName() == null || resourceBundal.getString(FIR_Select).equals(addressDto.getCountryName())|| addressDto.getStateName() == null||resourceBundal.getString(FIR_Select).equals(addressDto.getStateName())||addressDto.getDistrictNameItem()==null||resourceBundal.getString(FIR_Select).equals(addressDto.getDistrictNameItem()))  ){
				if(firBaseDto.isFIRSubmitFired()){
					JOptionPane.showMessageDialog(null,resourceBundal.getString("Complainant_validate_msg1")+" "+row+" "+resourceBundal.getString("Complainant_validate_msg2"),
							resourceBundal.getString("FIR_Registration"),JOptionPane.ERROR_MESSAGE);

					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
					complainantFIRTabPane.setSelectedIndex(1);
					isAddressValidated = false;
					break;
				}
				firBaseDto.getComplainantDto().setMandatoryFieldCompleted(false);
			}
			
			row++;
		}	
		return isAddressValidated;
	}
	/**
	 * Runs the checks in a fixed order and stops at the first failing stage: personal tab,
	 * permanent address, at least one present table row, the stored present addresses, other info,
	 * then email. The address checks are skipped when the personal tab fails.
	 */
	public boolean validateComplainantData(){
		logger.log(JalvoviaLogger.INFO, "validate complaint data using validateComplainantData()");
		boolean isComplainantValidated = false;
		boolean isAddressValidated = false;
		boolean isPersonalValidated = false;
		if(validatePersonalTabData(resourceBundal)){
			isPersonalValidated = true;
			if(validatePermanentAddress(resourceBundal)&&validatePresentAddress()&&validateMissingPresentAddressData(resourceBundal)){
				isAddressValidated = true;
			}
		}
		if(isPersonalValidated&&isAddressValidated){
			if(validateOtherInfo(resourceBundal)){
				if(validateEmail())
				{isComplainantValidated = true;}
			}}
		return isComplainantValidated;
	}
	/**
	 * An empty email is valid; otherwise EmailAddressValidator decides and reports through
	 * validationArea.
	 */
	private boolean validateEmail(){
		logger.log(JalvoviaLogger.INFO, "validate Email data using validateEmail() ");
		boolean isEmailValidated = false;
		EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
		
		if(compPersonalInfoTextField[14].getText().toString().equals("")){
			isEmailValidated = true;
		}else if(emailAddressValidator.isValid(compPersonalInfoTextField[14].getText().toString(),validationArea)){
			isEmailValidated = true;
		}
		
		return isEmailValidated;
	}
	/**
	 * Three checks in turn: occupation key 140 requires the detail text, the detail text needs a
	 * minimum length of 2, and a nationality must be chosen. The first failure selects the
	 * other-information tab (2).
	 */
	private boolean validateOtherInfo(ResourceBundle resourceBundal){
		logger.log(JalvoviaLogger.INFO, "validate other information using validateOtherInfo()");
		boolean isDataValidated = true;
		String occupation_Type_Key = view.getKeyForValue(personalInfoOccupationMap, otherInfoOccupationCombo.getSelectedItem().toString());
		if(!jalvoviaOfflineValidation.isComboSelectedOther(otherInfoOccupationCombo,resourceBundal.getString("FIR_OthersOccupationDetailsLabel"),occupation_Type_Key,otherOccupationDetailsTextfld,"140")){
			isDataValidated = false;
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
			complainantFIRTabPane.setSelectedIndex(2);
		}else if(!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_OthersOccupationDetailsLabel"), otherOccupationDetailsTextfld)){
			isDataValidated = false;
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
			complainantFIRTabPane.setSelectedIndex(2);
		}else if(!jalvoviaOfflineValidation.isComboSelected(compOtherInfoNationalityCombo,resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_NATIONALITY"))){
			isDataValidated = false;
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
			complainantFIRTabPane.setSelectedIndex(2);
		}
		return isDataValidated;
	}

    /**
     * this method used to validate the complainant information.
     * 
     * @param resourceBundal
     * @return
     */
    private boolean validatePersonalTabData(ResourceBundle resourceBundal) {
        boolean isDataValidated = false;
        logger.log(JalvoviaLogger.INFO, "validate personal tab data method validatePersonalTabData()");

        // The first group checks the required fields: first name, mobile number, age panel, the
        // first digits of mobile and landline, gender, and mobile or email. Only when all pass
        // does the second group check lengths: UID 12, names 2, mobile 10, STD code 2, landline 6
        // and email 5, plus the country codes and the mobile and landline number checks. Any
        // failure selects the complainant tab and its personal tab (0).
        if (jalvoviaOfflineValidation.validateEmpty(compPersonalInfoTextField[1],
            resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(compPersonalInfoLabelNames[1]))
            && jalvoviaOfflineValidation.validateEmpty(personallInfoMobileTextField2, resourceBundal.getString(FIR_MOBILENO))
            && agePanel.validateEmptyAgePanel(agePanel.yobTextField, resourceBundal.getString(FIR_Complainant) + ": ")
            && jalvoviaOfflineValidation.isValidFirstDigit(personallInfoMobileTextField2, resourceBundal.getString(FIR_MOBILENO))
            && jalvoviaOfflineValidation.isValidFirstDigit(personalInfoLandLine2TextField,
                resourceBundal.getString(FIR_LANDLINENO))
            && jalvoviaOfflineValidation.isComboSelected(compPersonalInfoGenderCombo,
                resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(compPersonalInfoLabelNames[9]))
            && jalvoviaOfflineValidation.validateEmptyMobileAndEmail(personallInfoMobileTextField2,
                compPersonalInfoTextField[14],
                resourceBundal.getString(FIR_MOBILENO) + " or " + resourceBundal.getString(compPersonalInfoLabelNames[14])
                    + resourceBundal.getString("Crime_EmailMobileMandatoryComplainant"))) {

            if (jalvoviaOfflineValidation.minLengthValidation(12, resourceBundal.getString(FIR_UID), firComplaintUIDText)
                && jalvoviaOfflineValidation.isValidFirstDigit(firComplaintUIDText, resourceBundal.getString(FIR_UID))
                && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString(compPersonalInfoLabelNames[1]),
                    compPersonalInfoTextField[1])
                && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_MIDDLENAME"),
                    compPersonalInfoTextField[2])
                && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_LASTNAME"),
                    compPersonalInfoTextField[3])
                && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_RELATIVENAME"),
                    compPersonalInfoTextField[7])
                && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_RELATIVEALIASNAME"),
                    compPersonalInfoTextField[8])
                && jalvoviaOfflineValidation.minLengthValidationForDigits(1,
                    resourceBundal.getString("FIR_Mobile_Country_Code"), compPersonalInfoTextField[12])
                && jalvoviaOfflineValidation.isValidFirstDigit(personallInfoMobileTextField2, resourceBundal.getString(FIR_MOBILENO))
                && jalvoviaOfflineValidation.minLengthValidationForDigits(10, resourceBundal.getString(FIR_MOBILENO),
                    personallInfoMobileTextField2)
                && jalvoviaOfflineValidation.isValidMobileNumber(compPersonalInfoTextField[12], personallInfoMobileTextField2)
                && jalvoviaOfflineValidation.minLengthValidationForDigits(1,
                    resourceBundal.getString("FIR_Landline_Country_Code"), compPersonalInfoTextField[13])
                && jalvoviaOfflineValidation.minLengthValidationForDigits(2,
                    resourceBundal.getString("FIR_Complaint_STD"), personalInfoLandLine1TextField)
                && jalvoviaOfflineValidation.isValidFirstDigit(personalInfoLandLine2TextField,
                    resourceBundal.getString(FIR_LANDLINENO))
                && jalvoviaOfflineValidation.minLengthValidationForDigits(6, resourceBundal.getString(FIR_LANDLINENO),
                    personalInfoLandLine2TextField)
                && jalvoviaOfflineValidation.isValidLandlineNumber(compPersonalInfoTextField[13], personalInfoLandLine1TextField,
                    personalInfoLandLine2TextField)

                && jalvoviaOfflineValidation.minLengthValidation(5, resourceBundal.getString("FIR_EMAILID"),
                    compPersonalInfoTextField[14])) {
                isDataValidated = true;
            } else {

                // move to first tab.
                FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
                complainantFIRTabPane.setSelectedIndex(0);
            }
        } else {
            // move to first tab.
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
            complainantFIRTabPane.setSelectedIndex(0);
        }
        return isDataValidated;
    }
    /**
     * Permanent address checks for the Yes case: village, country, state, district and a radio
     * choice, then minimum lengths of 1, 2, 3, 3, 2 and 6 for house, street, colony, village,
     * tehsil and pincode. Failure selects the address tab.
     */
    private boolean validatePermanentAddress(ResourceBundle resourceBundal) {
        logger.log(JalvoviaLogger.INFO, "validate present address tab data method validatePresentAddress()");
        boolean isAddressValidated = false;

        if (jalvoviaOfflineValidation.validateEmpty(compPermanentAddressInfoTextField[4],
            resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(FIR_Village_Town_City))
            && jalvoviaOfflineValidation.isComboSelected(complaintPermanentAddressCombo[7],
                resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Country"))
            && jalvoviaOfflineValidation.isComboSelected(complaintPermanentAddressCombo[8],
                resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_State"))
            && jalvoviaOfflineValidation.isComboSelected(complaintPermanentAddressCombo[9],
                resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_District"))
            && jalvoviaOfflineValidation.isRadioButtonSelected(compAddressSFPNoRadioBtn, compAddressSFPYesRadioBtn,
                resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_SameasPresent"))) {
            if (jalvoviaOfflineValidation.minLengthValidation(1,
                resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(compAddressLabelNames[1]),
                compPermanentAddressInfoTextField[1])
                && jalvoviaOfflineValidation.minLengthValidation(2,
                    resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(compAddressLabelNames[2]),
                    compPermanentAddressInfoTextField[2])
                && jalvoviaOfflineValidation.minLengthValidation(3,
                    resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(FIR_Colony_Locality_Area),
                    compPermanentAddressInfoTextField[3])
                && jalvoviaOfflineValidation.minLengthValidation(3,
                    resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(FIR_Village_Town_City),
                    compPermanentAddressInfoTextField[4])
                && jalvoviaOfflineValidation.minLengthValidation(2,
                    resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(compAddressLabelNames[5]),
                    compPermanentAddressInfoTextField[5])
                && jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString(FIR_Complainant) + ": "
                    + resourceBundal.getString("FIR_Pincode"), compPermanentAddressInfoTextField[11])) {
                isAddressValidated = true;
            } else {
                // move to first address tab.
                FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
                complainantFIRTabPane.setSelectedIndex(1);
            }
        } else {
            // move to first address tab.
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
            complainantFIRTabPane.setSelectedIndex(1);
        }
        return isAddressValidated;
    }
    /**
     * Writes the complainant's preview values into previewMap under fixed keys: the name joined
     * with spaces, relative name, date of birth (or year of birth when that is empty),
     * nationality, UID, occupation, identity details, telephone and mobile. Nationality is set to
     * an empty string first, so the key exists even when none is chosen. Occupation is put only
     * when one is chosen.
     */
    public void saveComplainantPreview(Map<String, Object> previewMap) {
        logger.log(JalvoviaLogger.INFO, "save complaint data using saveComplainantPreview()");
        previewMap.put("FIRST_NAME", (compPersonalInfoTextField[1].getText() + " " + compPersonalInfoTextField[2].getText()
            + " " + compPersonalInfoTextField[3].getText()));
        previewMap.put("RELATIVE_NAME", compPersonalInfoTextField[7].getText());
        if ((agePanel.dobTextField.getText() != null) && !agePanel.dobTextField.getText().isEmpty()) {
            previewMap.put("COMPDOB", agePanel.dobTextField.getText());
        }
        else {
            previewMap.put("COMPDOB", agePanel.yobTextField.getText());
        }

        previewMap.put("NATIONALITY", "");
        // The placeholder is recognised here by the literal "select", compared without case,
        // rather than by the bundle's FIR_Select text.
        if ((compOtherInfoNationalityCombo.getSelectedItem() != null)
            && !compOtherInfoNationalityCombo.getSelectedItem().toString().equalsIgnoreCase("select")
            && !compOtherInfoNationalityCombo.getSelectedItem().toString().isEmpty()) {
            previewMap.put("NATIONALITY", compOtherInfoNationalityCombo.getSelectedItem().toString());
        }
        previewMap.put("UID_NUM", firComplaintUIDText.getText());
        if (otherInfoOccupationCombo.getSelectedItem() != null
            && !otherInfoOccupationCombo.getSelectedItem().toString().equalsIgnoreCase("select")
            && !otherInfoOccupationCombo.getSelectedItem().toString().isEmpty()) {
            previewMap.put("OCCUPATION", otherInfoOccupationCombo.getSelectedItem());
        }
        // For identity rows whose first key is "1", the number, passport issue date and place are
        // taken. With several such rows, the last one wins.
        for (TableModelDto tableModelDto : identificationTypeCommonGridPanel.gettingTableModelDtoList()) {
            if (tableModelDto.getColumnOneKey().equals("1")) {
                previewMap.put("NATIONAL_ID_NUM", tableModelDto.getColumnTwoKey());
                previewMap.put("PASSPORT_ISSUE_DT", tableModelDto.getColumnFourName());
                previewMap.put("PASSPORT_ISSUE_PLC", tableModelDto.getColumnThreeName());
            }
        }
        // Telephone is written as code-STD-number and mobile as code-number, so empty parts still
        // leave their dashes.
        previewMap.put("TELEPHONE", compPersonalInfoTextField[13].getText() + "-" + personalInfoLandLine1TextField.getText()
            + "-" + personalInfoLandLine2TextField.getText());
        previewMap.put("MOBILE_2", compPersonalInfoTextField[12].getText() + "-" + personallInfoMobileTextField2.getText());
    }
    /**
     * Puts the permanent address under COMPADDRESS3. When addressDtoList is not empty, it also
     * puts a list under ADDRESS with one map per present address, holding that address's text
     * under COMPADDRESS4.
     */
    public void presentPermAddressPreview(Map<String, Object> previewMap) {
        logger.log(JalvoviaLogger.INFO, "present address of complainant data using presentComplainantPreview()");

        String comp_pres = "";
        String comp_perm = "";

        // Parts are joined with ", " in the order house, street, colony, village, tehsil, station,
        // district, state, pincode, country. The country carries no separator, so when it is the
        // placeholder the text ends with ", ", as in "12, Town, ".
        comp_perm = (compPermanentAddressInfoTextField[1].getText() != null
            && !compPermanentAddressInfoTextField[1].getText().isEmpty() ? compPermanentAddressInfoTextField[1].getText() + ", "
                : "") + (compPermanentAddressInfoTextField[2].getText() != null
                    && !compPermanentAddressInfoTextField[2].getText().isEmpty()
                        ? compPermanentAddressInfoTextField[2].getText() + ", " : "")
            + (compPermanentAddressInfoTextField[3].getText() != null
                && !compPermanentAddressInfoTextField[3].getText().isEmpty()
                    ? compPermanentAddressInfoTextField[3].getText() + ", " : "")
            + (compPermanentAddressInfoTextField[4].getText() != null
                && !compPermanentAddressInfoTextField[4].getText().isEmpty()
                    ? compPermanentAddressInfoTextField[4].getText() + ", " : "")
            + (compPermanentAddressInfoTextField[5].getText() != null
                && !compPermanentAddressInfoTextField[5].getText().isEmpty()
                    ? compPermanentAddressInfoTextField[5].getText() + ", " : "")
            + (complaintPermanentAddressCombo[10].getSelectedItem() != null
                && !complaintPermanentAddressCombo[10].getSelectedItem().toString().isEmpty()
                && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[10].getSelectedItem().toString())
                    ? complaintPermanentAddressCombo[10].getSelectedItem().toString() + ", " : "")
            + (complaintPermanentAddressCombo[9].getSelectedItem() != null
                && !complaintPermanentAddressCombo[9].getSelectedItem().toString().isEmpty()
                && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[9].getSelectedItem().toString())
                    ? complaintPermanentAddressCombo[9].getSelectedItem().toString() + ", " : "")
            + (complaintPermanentAddressCombo[8].getSelectedItem() != null
                && !complaintPermanentAddressCombo[8].getSelectedItem().toString().isEmpty()
                && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[8].getSelectedItem().toString())
                    ? complaintPermanentAddressCombo[8].getSelectedItem().toString() + ", " : "")
            + (compPermanentAddressInfoTextField[11].getText() != null
                && !compPermanentAddressInfoTextField[11].getText().isEmpty()
                    ? compPermanentAddressInfoTextField[11].getText() + ", " : "")
            + (complaintPermanentAddressCombo[7].getSelectedItem() != null
                && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[7].getSelectedItem().toString())
                    ? complaintPermanentAddressCombo[7].getSelectedItem().toString() : "");

        if (addressDtoList != null && addressDtoList.size() > 0) {
            String presadd = "COMPADDRESS4";
            List<Map<String, ?>> addressList = new ArrayList<Map<String, ?>>();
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
     * True only when the permanent village is filled and country, state and district are neither
     * null nor the FIR_Select text. The Yes radio requires this before copying.
     */
    public boolean checkMandatoryFields() {
        boolean flag = false;
        if (compPermanentAddressInfoTextField[4].getText() != null
            && !"".equals(compPermanentAddressInfoTextField[4].getText()) && complaintPermanentAddressCombo[7].getSelectedItem() != null
            && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[7].getSelectedItem().toString())
            && complaintPermanentAddressCombo[8].getSelectedItem() != null
            && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[8].getSelectedItem().toString())
            && complaintPermanentAddressCombo[9].getSelectedItem() != null
            && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[9].getSelectedItem().toString())) {
            flag = true;
        }
        return flag;
    }
    /**
     * this method used to get the present address fields of complainant information as one comma separated string.
     */
    public String stringBuilder() {
        // Uses the same order and ", " separators as stringBuilderFromDto, which is what lets
        // compareAddress compare the panel against stored DTOs, so a change to one format must be
        // made to the other. Here whitespace-only text counts as empty, while stringBuilderFromDto
        // skips only the empty string.
        String comp_pres = (compAddressInfoTextField[1].getText() != null && !"".equals(compAddressInfoTextField[1].getText().trim())
            ? compAddressInfoTextField[1].getText() + ", " : "")
            + (compAddressInfoTextField[2].getText() != null && !"".equals(compAddressInfoTextField[2].getText().trim())
                ? compAddressInfoTextField[2].getText() + ", " : "")
            + (compAddressInfoTextField[3].getText() != null && !"".equals(compAddressInfoTextField[3].getText().trim())
                ? compAddressInfoTextField[3].getText() + ", " : "")
            + (compAddressInfoTextField[4].getText() != null && !"".equals(compAddressInfoTextField[4].getText().trim())
                ? compAddressInfoTextField[4].getText() + ", " : "")
            + (compAddressInfoTextField[5].getText() != null && !"".equals(compAddressInfoTextField[5].getText().trim())
                ? compAddressInfoTextField[5].getText() + ", " : "")
            + (compPresentAddressCombo[10].getSelectedItem() != null
                && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(compPresentAddressCombo[10].getSelectedItem().toString())
                && !"".equalsIgnoreCase(compPresentAddressCombo[10].getSelectedItem().toString())
                    ? compPresentAddressCombo[10].getSelectedItem().toString() + ", " : "")
            + (compPresentAddressCombo[9].getSelectedItem() != null
                && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(compPresentAddressCombo[9].getSelectedItem().toString())
                && !"".equalsIgnoreCase(compPresentAddressCombo[9].getSelectedItem().toString())
                    ? compPresentAddressCombo[9].getSelectedItem().toString() + ", " : "")
            + (compPresentAddressCombo[8].getSelectedItem() != null
                && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(compPresentAddressCombo[8].getSelectedItem().toString())
                && !"".equalsIgnoreCase(compPresentAddressCombo[8].getSelectedItem().toString())
                    ? compPresentAddressCombo[8].getSelectedItem().toString() + ", " : "")
            + (compAddressInfoTextField[11].getText() != null && !"".equals(compAddressInfoTextField[11].getText().trim())
                ? compAddressInfoTextField[11].getText() + ", " : "")
            + (compPresentAddressCombo[7].getSelectedItem() != null
                && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(compPresentAddressCombo[7].getSelectedItem().toString())
                && !"".equalsIgnoreCase(compPresentAddressCombo[7].getSelectedItem().toString())
                    ? compPresentAddressCombo[7].getSelectedItem().toString() : "");
        return comp_pres;
    }
    /**
     * this method used to get the value for combo box if value then return else return empty value.
     */
    public String returnComboValue(Object value) {
        String finalString;
        if (value != null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(value.toString())) {
            finalString = value.toString();
        } else {
            finalString = "";
        }
        return finalString;
    }

	/**
	 * Builds a DTO's address text in the same order and format as stringBuilder. It takes the
	 * district from getDistrictNameItem and omits a pincode of 0.
	 */
	public String stringBuilderFromDto(AddressDto addressDto) {

		String comp_pres = (addressDto.getHouseNumber() != null && !"".equals(addressDto.getHouseNumber())
				? addressDto.getHouseNumber() + ", " : "")
				+ (addressDto.getStreetName() != null && !"".equals(addressDto.getStreetName())
						? addressDto.getStreetName() + ", " : "")
				+ (addressDto.getColonyLocalityArea() != null && !"".equals(addressDto.getColonyLocalityArea())
						? addressDto.getColonyLocalityArea() + ", " : "")
				+ (addressDto.getVillageTownCity() != null && !"".equals(addressDto.getVillageTownCity())
						? addressDto.getVillageTownCity() + ", " : "")
				+ (addressDto.getTehsilBlockMandal() != null && !"".equals(addressDto.getTehsilBlockMandal())
						? addressDto.getTehsilBlockMandal() + ", " : "")
				+ (addressDto.getPoliceStation() != null
						&& !resourceBundal.getString(FIR_Select).equalsIgnoreCase(addressDto.getPoliceStation())
						&& !"".equalsIgnoreCase(addressDto.getPoliceStation()) ? addressDto.getPoliceStation() + ", " : "")
				+ (addressDto.getDistrictNameItem() != null
						&& !resourceBundal.getString(FIR_Select).equalsIgnoreCase(addressDto.getDistrictNameItem())
						&& !"".equalsIgnoreCase(addressDto.getDistrictNameItem())
								? addressDto.getDistrictNameItem() + ", " : "")
				+ (addressDto.getStateName() != null
						&& !resourceBundal.getString(FIR_Select).equalsIgnoreCase(addressDto.getStateName())
						&& !"".equalsIgnoreCase(addressDto.getStateName()) ? addressDto.getStateName() + ", " : "")
				+ (addressDto.getPinCode() != 0 ? addressDto.getPinCode() + ", " : "")
				+ (addressDto.getCountryName() != null
						&& !resourceBundal.getString(FIR_Select).equalsIgnoreCase(addressDto.getCountryName())
						&& !"".equalsIgnoreCase(addressDto.getCountryName()) ? addressDto.getCountryName() : "");
		return comp_pres;
	}
    /**
     * Cell editor for the Edit column. It hands the table one shared edit button, whose click
     * calls getSelectedRow on the present address table. isPushed is set while the button is the
     * active editor and cleared when editing stops or the value is read.
     */
    class ButtonEditor extends DefaultCellEditor {

        /**
         * One button is shared by every cell of the column; getTableCellEditorComponent resets its
         * icon and returns it.
         */
        protected JButton editButton = new JButton(new ImageIcon(editButtonIcon));
        private String label;
        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
            editButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO, "Inside mlcNoButton.addActionListener()");
                    if (e.getSource() == editButton) {
                        getSelectedRow(complaintPresentAddressTable);
                    }
                }// end actionPerformed()
            });
        }// end ButtonEditor()

        @Override
        public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
                boolean isSelected, int row, int column) {
            logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
            editButton.setIcon(new ImageIcon(editButtonIcon));
            isPushed = true;
            return editButton;
        }// end getTableCellEditorComponent()

        /**
         * Reading the value clears isPushed. When the flag was set, a message dialog with the
         * label text is shown first.
         */
        @Override
        public Object getCellEditorValue() {
            logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
            if (isPushed) {
                JOptionPane.showMessageDialog(editButton, label + "");
            }
            isPushed = false;
            return label;
        }// end getCellEditorValue()

        /**
         * Stopping the edit clears isPushed, so a later read of the value shows no dialog.
         */
        @Override
        public boolean stopCellEditing() {
            logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
            isPushed = false;
            return super.stopCellEditing();
        }// end stopCellEditing()

        @Override
        protected void fireEditingStopped() {
            logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
            super.fireEditingStopped();
        }// end fireEditingStopped()
    }
    /**
     * Opens AddressDialog for the selected row. The row index is used directly as the list index,
     * which relies on the list holding the present addresses in table order. The list is chosen
     * the same way as when the tab was loaded, and nothing happens when no row is selected (-1).
     */
    public void getSelectedRow(JTable table) {
        AddressDto addressDto;
        List<AddressDto> addressList;
        logger.log(JalvoviaLogger.INFO, "Inside getSelectedRow(JTable table)");
        edit = true;
        if (table.getSelectedRow() > -1) {
            int i = table.getSelectedRow();
            // a saved FIR keeps its addresses in the loaded complainant data
            if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber())) {
                // For a saved FIR the DTO's list is read; addressDtoList refers to that same list
                // after the address tab was built.
                addressList = firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList();
            } else {
                addressList = addressDtoList;
            }
            // The dialog receives the entry, the whole list and the table, so its edits can change
            // both the stored address and the row.
            addressDto = addressList.get(i);
            addressPopUp = new AddressDialog(firBaseDto, fIRContent, hurtCase, complaintPresentAddressTable);
            addressPopUp.popUp(edit, addressDto, addressList);
        }// end row selected if
    }
    /**
     * Clears the form only when linkPoliceOfficerCD has text; otherwise it does nothing. It resets
     * much the same fields as clearAllComplainantTab, except that the state combos go to their
     * first item and the station combos are cut down to the placeholder instead of taking the
     * user's defaults. It does not touch the same-as-victim controls.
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
            for (int i = 9; i < 17; i++) {
                compPersonalInfoTextField[i].setText("");
                if (i == 13) {
                    compPersonalInfoTextField[i].setText("");
                }
            }
            for (int i = 1; i < 6; i++) {
                compAddressInfoTextField[i].setText(null);

            }
            if (complaintPresentAddCountryMap != null) {
                compPresentAddressCombo[7].setSelectedItem(complaintPresentAddCountryMap.get(String.valueOf(80)));
            }
            // Selecting the state placeholder fires the state listener's else branch, which also
            // resets district and police station for that panel.
            compPresentAddressCombo[8].setSelectedIndex(0);
            compPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            compPresentAddressCombo[10].removeAllItems();
            compPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            compAddressInfoTextField[11].setText(null);

            for (int i = 1; i < 6; i++) {
                compAddressInfoTextField[i].setText(null);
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
            for (int i = 1; i < 6; i++) {
                compPermanentAddressInfoTextField[i].setText(null);
            }
            compPermanentAddressInfoTextField[11].setText(null);

            for (int i = 1; i < 3; i++) {
                compOtherInfoTextField[i].setText(null);
            }
            otherInfoOccupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            compOtherInfoNationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

            // compTableModelDtoList and tmdAL are emptied together with the present address list
            // and table.
            compTableModelDtoList.clear();
            agePanel.clearAndEnableAllFields();
            tmdAL.clear();
            addressDtoList.clear();
            complaintPresentAddressTableModel.getDataVector().removeAllElements();
            complaintPresentAddressTable.updateUI();
        } // End linkPoliceOfficerCD IsNull If
    }
    /**
     * This method checks whether the address is not yet in the list.
     *
     * @return false if an entry of the list has the same address otherwise true
     */
    public boolean compareAddress(List<AddressDto> addressDtoList, String address) {
        // Starts at true and turns false on any match; an empty list therefore gives true.
        boolean value = true;
        for (AddressDto addressDto : addressDtoList) {

            // Texts are compared ignoring case, so "12, Town" and "12, TOWN" count as the same
            // address. The loop checks every entry, even after a match.
            if (address.equalsIgnoreCase(stringBuilderFromDto(addressDto))) {
                value = false;
            }
        }

        return value;
    }
    /**
     * Requires at least one row in the present address table. Otherwise it shows a message,
     * selects the address tab and returns false.
     */
    public boolean validatePresentAddress() {
        logger.log(JalvoviaLogger.INFO, "validate present address tab data method validatePresentAddress()");
        boolean flag = true;
        if (complaintPresentAddressTableModel.getRowCount() <= 0) {
            flag = false;
            JOptionPane.showMessageDialog(new JFrame(), resourceBundal.getString("FIR_Address_Not_Present"),
                    resourceBundal.getString(FIR_ADDRESS), JOptionPane.INFORMATION_MESSAGE);
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
            addressInfoAddButton.requestFocus();
            complainantFIRTabPane.setSelectedIndex(1);
        }
        return flag;
    }
    /**
     * This method validate present address tab.
     *
     * @return true if all validations are satisfied otherwise false
     */
    public boolean validatePresentAddressPanel() {
        // Checks the present panel before a row is added: village, country, state and district
        // first, then minimum lengths of 1, 2, 3, 3, 2 and 6 for house, street, colony, village,
        // tehsil and pincode.
        logger.log(JalvoviaLogger.INFO, "validate present address tab data method validatePresentAddressPanel()");
        boolean isAddressValidated = false;
        // only validate on FIR submit
        if (firBaseDto.isFIRSubmitFired()) {
            // Outside FIR submit, the Add button accepts incomplete present addresses;
            // validateMissingPresentAddressData catches them when the FIR is submitted.
            if (jalvoviaOfflineValidation.validateEmpty(compAddressInfoTextField[4], resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(FIR_Village_Town_City))
                    && jalvoviaOfflineValidation.isComboSelected(compPresentAddressCombo[7], resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Country"))
                    && jalvoviaOfflineValidation.isComboSelected(compPresentAddressCombo[8], resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_State"))
                    && jalvoviaOfflineValidation.isComboSelected(compPresentAddressCombo[9], resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_District"))) {

                if (jalvoviaOfflineValidation.minLengthValidation(1,
                        resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(compAddressLabelNames[1]), compAddressInfoTextField[1])
                        && jalvoviaOfflineValidation.minLengthValidation(2,
                                resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(compAddressLabelNames[2]),
                                compAddressInfoTextField[2])
                        && jalvoviaOfflineValidation.minLengthValidation(3,
                                resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(FIR_Colony_Locality_Area),
                                compAddressInfoTextField[3])
                        && jalvoviaOfflineValidation.minLengthValidation(3,
                                resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(FIR_Village_Town_City),
                                compAddressInfoTextField[4])
                        && jalvoviaOfflineValidation.minLengthValidation(2,
                                resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(compAddressLabelNames[5]),
                                compAddressInfoTextField[5])
                        && jalvoviaOfflineValidation.minLengthValidation(6,
                                resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Pincode"),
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
            isAddressValidated = true;
        }
        return isAddressValidated;
    }
    /**
     * Shows or hides the victim controls. When they are shown, No medical examination is selected,
     * and on a new FIR the victim type is preset from the age on the last VictimInformationDto
     * built by saveComplainantDataAsVictim: 18 or more selects adult, 17 or less selects juvenile.
     * Hiding also empties the statement.
     */
    private void complainantSameAsVictimChecked(boolean flag) {
        if (flag) {

            victimTypeLabel.setVisible(true);
            victimPersonalInfoJuvenileRadioBtn.setVisible(true);
            victimPersonalInfoAdultRadioBtn.setVisible(true);
            medicalExaminationLabel.setVisible(true);
            victimPersonalInfoMedicalYesRadioBtn.setVisible(true);
            victimPersonalInfoMedicalNoRadioBtn.setVisible(true);
            victimStatementLabel.setVisible(true);
            scrollPane.setVisible(true);
            victimPersonalInfoMedicalNoRadioBtn.setSelected(true);
            // The preset is skipped for a saved FIR, where the stored victim type is restored
            // instead; with no earlier VictimInformationDto nothing is preset.
            if (firBaseDto.getTempRegistrationNumber() == null || "".equals(firBaseDto.getTempRegistrationNumber())) {
                if (victimInformationDto != null && victimInformationDto.getPersonalInfoDto() != null && victimInformationDto.getPersonalInfoDto().getAge() >= 18) {
                    victimPersonalInfoAdultRadioBtn.setSelected(true);
                }
                else if (victimInformationDto != null && victimInformationDto.getPersonalInfoDto() != null && victimInformationDto.getPersonalInfoDto().getAge() < 18) {
                    victimPersonalInfoJuvenileRadioBtn.setSelected(true);
                }
            }
        } else {
            victimTypeLabel.setVisible(false);
            victimPersonalInfoJuvenileRadioBtn.setVisible(false);
            victimPersonalInfoAdultRadioBtn.setVisible(false);
            medicalExaminationLabel.setVisible(false);
            victimPersonalInfoMedicalYesRadioBtn.setVisible(false);
            victimPersonalInfoMedicalNoRadioBtn.setVisible(false);
            victimStatementLabel.setVisible(false);
            scrollPane.setVisible(false);
            victimStatementTextArea.setText("");
        }
    }
}
