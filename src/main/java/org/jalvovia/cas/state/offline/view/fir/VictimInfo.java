/*
 * Builds the victim section of an FIR registration screen: a main panel with a known/unknown
 * choice and a victim grid, plus a modal four-tab dialog for entering or editing one victim.
 * createVictimInformation must run first; it creates victimTable and its model and fills the grid
 * through addVictimInTable. Add New and Edit/View open victimPopUp, whose Save validates once the
 * FIR submit has fired and copies the form into a VictimInformationDto. Grid row i and
 * victimInfoList element i describe the same victim, as do present-address row i and
 * addressDtoList element i. isRowAlreadyPresent and isRowDeleted track a victim who is also the
 * complainant.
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
import javax.swing.ImageIcon;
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
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Iterator;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import javax.swing.WindowConstants;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import java.math.BigInteger;
import javax.swing.DefaultCellEditor;
import javax.swing.JOptionPane;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.util.ListIterator;
import org.jalvovia.cas.state.offline.common.view.PresentAddressPopup;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

/**
 * Implements FIRInterface. The unqualified buttonBackGround, foreGround and buttonBorder used for
 * every button are not declared in this class, so they are inherited from that interface. Most
 * state lives in fields because victimPopUp rebuilds the dialog on each call, while the grid and
 * victimInfoList outlive it.
 */
public class VictimInfo implements FIRInterface{

	/**
	 * Shared FIR context. Its locale selects the resource bundle, isFIRSubmitFired switches every
	 * validation on or off, and its temp registration fields decide whether interim-saved victims
	 * are loaded.
	 */
	public FirBaseDto firBaseDto;
	/**
	 * Null-layout panel holding the victim grid and its controls; createVictimInformation returns
	 * it so it can be embedded in the registration screen.
	 */
	private JPanel firRegistTabPanel;
	private JTabbedPane victimTabPane;
	

	/**
	 * Single message strip shared by the input limiters and validators of every tab. It is created
	 * in the constructor so the field builders can pass it along, and victimPersonalInformation
	 * adds it to the popup dialog.
	 */
	private JTextArea personalValidationArea;
	/**
	 * Created when the field is initialised rather than in createVictimInformation, because
	 * addVictimInTable shows or hides it while the grid is being filled.
	 */
	private JButton victimInfoAddButton = new JButton();
	/**
	 * Present addresses of the victim open in the dialog, in the same order as the
	 * presentAddressTable rows. victimPopUp replaces it with a new list, setPersonDataToForm fills
	 * it when editing, and the address add, edit and delete handlers index it by table row.
	 */
	private List<AddressDto> addressDtoList;

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    
    private ResourceBundle resourceBundal;
   
    boolean flag = true;
    /**
     * Holds the victim grid's data vector while isDataAlreadyInGrid compares a new entry with the
     * existing rows.
     */
    private Vector existingRows;
    
    /**
     * Bundle keys for the personal tab. Index 0 is blank so that slot numbers match
     * victimPersonalInfoText and victimPersonalInfoLabels, which are sized from this array (20
     * slots, with 1 to 19 used). Slot 12 holds the mobile country code, 13 the landline country
     * code, 14 the email and 19 the category label.
     */
    private String[] victimPersonalInfoLabelName = {"", "FIR_WhetherVictimissameasComplainant" ,"FIR_UID", 
    		"FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME", "FIR_ALIAS1", "FIR_ALIAS2", "FIR_GENDER", "FIR_RELATIONTYPE", "FIR_RELATIVENAME",
    		"FIR_RELATIVEALIASNAME", "FIR_MOBILENO", "FIR_LANDLINENO", "FIR_EMAILID", "FIR_VictimType", "FIR_WhetherMedicalExaminationRequiredtodeterminetheAge?",
    		"FIR_AgeRange", "FIR_Age", "FIR_CATEGORY" };
    
    /**
     * Bundle keys for the address tab. The present and permanent arrays are sized from it. Slots 1
     * to 5 are the text parts, 6 is the same-as-present row, 7 to 10 are the country, state,
     * district and police station combos, and 11 is the pincode field.
     */
    private String[] addressLabelNames = {"", "FIR_HouseNo", "FIR_StreetName", 
    		"FIR_ColonyLocalityArea", "FIR_VillageTownCity", "FIR_TehsilBlockMandal", "FIR_SameasPresent", "FIR_Country", "FIR_State", "FIR_District", "FIR_PoliceStation", "FIR_Pincode", "FIR_Clear",
    		 "FIR_Next" , "FIR_Previous" , "FIR_ADDMORE",  "FIR_PRESENTADDRESS", "FIR_PERMANENTADDRESS"};
    
    /**
     * Bundle keys that name the village, pincode and statement captions in validation messages and
     * titles.
     */
    private String FIR_Village_Town_City = "FIR_Village/Town/City" ;
    private String FIR_Pincode = "FIR_Pincode" ;
    private String FIR_VictimStatement = "FIR_VictimStatement";

    /**
     * Property key of the select entry that is placed first in every combo and skipped whenever
     * address text is built.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    
    /**
     * Button caption keys, indexed from 1. As used below, index 1 is Add New, 2 Preview, 3 Save, 4
     * Clear, 7 Print, 8 Submit and 9 Close.
     */
    private String[] victimInformationButtonNames = {"" ,"FIR_AddNew", "FIR_Preview", "FIR_Save", "FIR_Clear", "FIR_Next" , "FIR_Add", 
    		"FIR_Print", "FIR_Submit", "FIR_Close", "FIR_Previous"};
    
    /**
     * Tab caption keys. Entries 1 to 4 become the dialog's tabs in that order, so
     * victimInfoTabPanel[n] appears at tab index n-1. That is why the validators select index 0
     * for personal data, 1 for the address and 2 for other information.
     */
    private String[] victimInfoTab = {"", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION", FIR_VictimStatement};
    private JPanel[] victimInfoTabPanel;
    private JLabel[] victimPersonalInfoLabels;
    private JLabel[] addressInfoLabels;
    private JLabel[] victimOtherInfoLabels;
    private JLabel[] victimStatementinfoLabels;

    /**
     * Bundle keys for the other-information tab. victimOtherInfo builds only slots 1 (occupation)
     * and 2 (nationality), so the remaining slots of victimOtherInfoTextField stay null.
     */
    private String[] victimOtherInfoFields = {"", "FIR_OCCUPATION" ,"FIR_NATIONALITY", "FIR_IDTYPE", "FIR_IDNO",
    		"FIR_PASSPORTISSUEPLACE", "FIR_PASSPORTISSURDATE", "FIR_RELIGION", "FIR_CATEGORY", "FIR_CASTE_TRIBE" , "FIR_EDUCATION", "FIR_INCOMEGROUP", "FIR_S.NO.", "FIR_ID", "FIR_NO", "FIR_Add"};
    
    
    private JPanel victimPersonalPanel;
    private JPanel victimPersonalInfoBorderPanel;
    private JPanel presentBorderPanel;
    private JComboBox victimOtherInfoNationalityComdo;
    private JComboBox victimOtherInfoOccupationCombo;
    private JComboBox victimOtherInfoIDTypeComdo;
    /**
     * Screen size read in the constructor, used for the main panel and the personal tab widths.
     */
    private int height = 0;
    private int width = 0;
    private String dateStr;
    private Timestamp dtBegTime;
    /**
     * Bundle key whose caption returnComboValue treats as an empty selection.
     */
    private String FIR_Select = "FIR_Select" ;
    
    /**
     * Indexed like addressLabelNames. Slots 7 to 11 are created: 7 to 10 are the country, state,
     * district and police station combos, and 11 is a hidden combo whose place is taken by the
     * pincode text field.
     */
    private JComboBox[] presentAddressCombo;
    private JComboBox[] permanentAddressCombo;
    
    // Maps for the Combo Box in the Address Information Tab
    private Map<String, String> permanentPoliceStationMap;
    /**
     * Reloaded from the selected permanent state by the state combo's listener. Like the other
     * maps, it maps keys to display names, and ViewUtils.getKeyForValue turns a selected name back
     * into its key.
     */
    private Map<String, String> permanentDistrictMap;
    private Map<String, String> permanentStateMap;
    private Map<String, String> presentStateMap;
    private Map<String, String> presentDistrictMap;
    private Map<String, String> presentPoliceStationMap;
    private Map<String, String> categoryMap;
    /**
     * Countries keyed by id. The entry for key 80 is selected as the default country everywhere,
     * and only for that country are the state, district and police station combos enabled. The
     * sameAsPermanent methods reload the map each time they run.
     */
    private Map<String, String> countryMap;

    /**
     * Caption key put in front of present-address validation messages as '<Victim caption>: <field
     * caption>'.
     */
    private String FIR_Victim = "FIR_Victim";
    
    private String FIR_Colony_Locality_Area = "FIR_Colony/Locality/Area";
    /**
     * Grid column keys. The victim grid takes entries 0, 4, 5, 6 and 3 in that order, giving
     * serial number, name, address, edit/view and delete at model indexes 0 to 4.
     */
    private String[] tableColumnNameForOtherTab = {"FIR_S.No.", "FIR_IDType", "FIR_IDNO", "FIR_Delete", "FIR_Name", "FIR_Address", "NCR_Edit_View"};  
    /**
     * Cleared by each victimPopUp call and handed out by getIDDetailsFromList.
     */
    private List<TableModelDto> tableModelDtoList = new ArrayList<TableModelDto>();
    
    // Text Fields for the Personal Information and Address Tabs
    private JTextField[] victimPersonalInfoText;
    private JTextField[] presentAddressTextField;
    private JTextField[] permanentAddressTextField;
    private JTextField[] victimOtherInfoTextField;
    
    /**
     * Gender, relation, occupation, nationality and ID-type lookups from key to display name; each
     * is filled when its combo is built.
     */
    private Map<String, String> victimInfoGenderMap;
    private Map<String, String> victimInfoRelationTypeMap;
    private Map<String, String> victimOtherInfoOccupationMap;
    private Map<String, String> victimOtherInfoNationalityMap;
    private Map<String, String> victimOtherInfoIDTypeMap;
    
    /**
     * The personal tab splits phone input. victimPersonalInfoText[12] is the mobile country code
     * and this field the number; victimPersonalInfoText[13], Landline1 and Landline2 hold the
     * landline country code, STD code and number.
     */
    private JTextField victimPersonalMobileText;
    private JTextField victimPersonalInfoLandlineText1;
    private JTextField victimPersonalInfoLandlineText2;
    private JComboBox victimPersonalInfoGenderCombo;
    private JComboBox victimPersonalInfoRelationTypeCombo;
    private JComboBox categoryCombo;
    /**
     * Medical-examination radios, grouped in victimPersonalInfomedicalGroup; No is preselected
     * when the tab is built.
     */
    private JRadioButton victimPersonalInfoMedicalYesRadioBtn;
    private JRadioButton victimPersonalInfoMedicalNoRadioBtn;
    private JRadioButton addressYesRadioBtn;
    private JRadioButton addressNoRadioBtn;
    /**
     * Juvenile and adult radios, grouped in victimPersonalInfoButtonGroup and stored in the DTO as
     * 1 and 2.
     */
    private JRadioButton victimPersonalInfoAdultRadioBtn;
    private JRadioButton victimPersonalInfoJuvenileRadioBtn;
    /**
     * Known and Unknown on the main panel. The isKnown value of each saved DTO follows Known.
     */
    private JRadioButton victimInfoKnownRadioBtn;
    private JRadioButton victimInfoUnknownRadioBtn;
    /**
     * Hidden same-as-complainant radios. Picking No clears the personal fields and the fields a
     * complainant copy would fill.
     */
    private JRadioButton victimIsSameAsComplainantYesRadioBtn;
    private JRadioButton victimIsSameAsComplainantNoRadioBtn;
    private JButton victimPersonalInfoSaveButton;
    private JButton victimPersonalInfoCloseButton;
    private JButton passportIssueCallenderButton;
    private JButton victimPersonalInfoClearButton;
    private JButton victimOtherInfoClearButton;
    private JButton addressInfoAddButton;
    private JButton victimStatementClearButton;
    private JButton addressInfoClearButton;
    
    /**
     * Model of the victim grid. Row i must describe victimInfoList element i, because save, edit,
     * delete and the button cells all look up victims by row index.
     */
    private DefaultTableModel victimTableModel;
    private JTable victimTable;
	private DefaultTableModel presentAddressTableModel;
    private JTable presentAddressTable;
    private DefaultTableModel victimTableModelForOther;
    private JTable victimTableOther;
    /**
     * Modal dialog rebuilt on each victimPopUp call; it is also the parent of the validation
     * messages.
     */
    private JDialog victimVictimAddNewFrame;
    private ButtonGroup victimPersonalInfomedicalGroup;
    private ButtonGroup addressBtnGroup;
    private ButtonGroup victimPersonalInfoButtonGroup;
    private ButtonGroup victimPersonalInfoGroup;
    
    /**
     * Victims of this FIR in grid order. It is filled from the interim save or by the Save button,
     * and read by validateVictimMissingData.
     */
    public List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();
    private FirRegistrationBo firRegistrationBo;
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo= new JalvoviaGenericUtilityBo();
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
   
    /**
     * Victim currently being edited or created. It is set by the Edit/View cell editor,
     * getSelectedRow and the Save listener, and read by setPersonDataToForm,
     * setVictimPersonalInfoDetails and isDataAlreadyInGrid.
     */
    private VictimInformationDto victimDto;
    /**
     * ID-type grid on the other-information tab. It supplies the DTO's table model list on save
     * and receives it back when editing.
     */
    private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
    /**
     * Statement text, stored in the DTO's other info as a StringBuffer.
     */
    private JTextArea victimStatementTextArea;
    
    /**
     * True after an Edit/View click and false after Add New. It decides whether Save replaces the
     * DTO at the editing row or appends a new one, and it stops isDataAlreadyInGrid from adding a
     * grid row.
     */
    public boolean edit = false;
    
    private List<TableModelDto> IDTypeList;
    /**
     * Icon images loaded from the classpath. editButtonIcon backs the edit cells, and viewIcon
     * marks complainant rows that open read-only.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    private Image editButtonIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png"));
    private ImageIcon viewIcon = new CommonUIControls().getViewImage();
    private boolean passport = false;
  	private boolean DL = false;
  	private boolean rationCard = false;
  	private boolean armsL = false;
  	private boolean voterId = false;
  	private boolean IncomeTex = false;
  	private boolean anyOther = false;
    private JScrollPane addressTableScrollPane;
    /**
     * Label and field shown only for the occupation whose key is 140.
     */
    private JLabel otherOccupationDetailsLabel;
	private JTextField otherOccupationDetailsTxtfld;
	/**
	 * Focus order for the dialog. It is rebuilt in each victimPopUp call and shared with the
	 * alias, age and ID panels, which insert their own components.
	 */
	private IndexedFocusTraversalPolicy policy;
	
	/**
	 * Created by victimPersonalInformation. It supplies the age fields and is filled from, or
	 * copied to, the personal DTO.
	 */
	private AgePanel agePanel;
	/**
	 * Alias grid that takes the place of personal slots 6 and 7.
	 */
	private CommonMultipleAlias commonMultipleAlias;

	/**
	 * True while victimInfoList holds a victim who is also the complainant. While it is set,
	 * addVictimInTableAsComplainant replaces that entry instead of appending, and getSelectedRow
	 * opens it read-only.
	 */
	public boolean isRowAlreadyPresent = false;
	/**
	 * Set when the complainant row has been removed, and cleared when it is added again.
	 */
	public boolean isRowDeleted = false;
	/**
	 * Set by deleteFromTableIfPresent after it removes the complainant row.
	 */
	public boolean mainCheck = false;

	/**
	 * Shared helper used by validateOther and the occupation listener; other methods create their
	 * own ViewUtils.
	 */
	ViewUtils view = new ViewUtils();
	

    /**
     * Reads the screen size and prepares the main panel. It loads the FIR resource bundle for the
     * logged-in user's locale before creating the message strip, which needs the bundle for its
     * initial Alert_Message text.
     */
    public VictimInfo(FirBaseDto firBaseDto) {
       logger.log(JalvoviaLogger.INFO, "Constructor of VictimInfo(FirBaseDto firBaseDto)");
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        width = (int)dimension.getWidth();
        height = (int)dimension.getHeight();
        firRegistTabPanel = new JPanel();
        firRegistTabPanel.setLayout(null);
        firRegistTabPanel.setBounds(2, 30, width, 490);
        this.firBaseDto = firBaseDto;
        // The base name embeds the locale's string form, for example
        // properties.FIRProperties_en_IN for locale en_IN, and getBundle then looks up that name
        // for the same locale.
        String propFileName = "properties.FIRProperties_"+firBaseDto.getLoggedInUserDto().getLocale();
    	resourceBundal = ResourceBundle.getBundle(propFileName, firBaseDto.getLoggedInUserDto().getLocale());
    	firRegistTabPanel.setVisible(true);
    	personalValidationArea = new JTextArea();
		personalValidationArea.setBackground(Color.white);
		// Placed at y 440 in the dialog's null layout, above the Save and Close buttons at y 475.
		personalValidationArea.setBounds(5, 440, 870, 20);
		personalValidationArea.setForeground(Color.RED.brighter());
		personalValidationArea.setBorder(new LineBorder(Color.red.brighter(),1,true));
		personalValidationArea.setText(resourceBundal.getString("Alert_Message"));
		personalValidationArea.setVisible(true);
		personalValidationArea.setEditable(false);
    }
    /**
     * Resets and re-enables the fields a complainant copy would fill: name slots 3 to 6, slots 9
     * to 13 (relation through landline code), the address combos and present text fields, the
     * phone parts, gender, relation and category. It is called after
     * clearVictimPersonalInformationTab when the victim is marked as not the complainant.
     */
    public void clearComplaintInfoData(){
    	logger.log(JalvoviaLogger.INFO, "clear the complaint info data from clearComplaintInfoData()");
    	// Clearing the victim personal information text fields
    	for (int i=3; i<=6; i++){
    		victimPersonalInfoText[i].setText(null);
    		victimPersonalInfoText[i].setEditable(true);
    	}

    	for (int i=9; i<=13; i++){
    		victimPersonalInfoText[i].setText(null);
    		victimPersonalInfoText[i].setEditable(true);
    	}
    	
    	// Combo boxes of the present and permanent address
    	for (int i=7; i<=10; i++){
    		// Resetting to index 0 fires each combo's item listener. For the present state combo,
    		// that listener reduces district and police station back to a lone select entry.
    		presentAddressCombo[i].setSelectedIndex(0);
    		presentAddressCombo[i].setEnabled(true);
    		permanentAddressCombo[i].setSelectedIndex(0);
    		permanentAddressCombo[i].setEnabled(true);
    	}
    	
    	// Text fields of the present address
    	for(int i=1; i<=5; i++){
    		
    		presentAddressTextField[i].setText(null);
    		presentAddressTextField[i].setEditable(true);
    	}
    	
    	victimPersonalInfoGenderCombo.setSelectedIndex(0);
    	victimPersonalInfoGenderCombo.setEnabled(true);
    	victimPersonalInfoRelationTypeCombo.setSelectedIndex(0);
    	victimPersonalInfoRelationTypeCombo.setEnabled(true);
    	categoryCombo.setSelectedIndex(0);
    	categoryCombo.setEnabled(true);
    	victimPersonalMobileText.setText(null);
    	victimPersonalMobileText.setEditable(true);
    	victimPersonalInfoLandlineText1.setText(null);
    	victimPersonalInfoLandlineText1.setEditable(true);
    	victimPersonalInfoLandlineText2.setText(null);
    	victimPersonalInfoLandlineText2.setEditable(true);
     		
    	presentAddressCombo[7].setSelectedIndex(0);
    	presentAddressCombo[7].setEnabled(true);
    	presentAddressTextField[11].setText(null); 
    	presentAddressTextField[11].setEditable(true);
    	
    	// Clearing older data of the Idnumber and enable it
    	if (victimOtherInfoTextField[4] != null) {
    		// victimOtherInfo creates only slots 1 and 2 of victimOtherInfoTextField, so the null
    		// check above is what keeps this from throwing when slot 4 was never built.
    		victimOtherInfoTextField[4].setEditable(true);
    		victimOtherInfoTextField[4].setText(null);
    	}
    	
    	victimOtherInfoOccupationCombo.setEnabled(true);
    	addressNoRadioBtn.setEnabled(true);
    	addressYesRadioBtn.setEnabled(true);
    	
        // Clearing the age text fields and age range combo box
    	agePanel.clearAndEnableAllFields();
    	

    	victimOtherInfoIDTypeComdo.setEnabled(true);
    	victimOtherInfoNationalityComdo.setEnabled(true);
    }

    
    /**
     * Blanks the present address text parts and pincode, resets the present country and state
     * combos to their first entry, and leaves the same-as-permanent Yes radio selected.
     */
    public void clearVictimAddressInformationTab()
    {
    	/* reset present address tabs */
    	presentAddressTextField[1].setText(null);
    	presentAddressTextField[2].setText(null);
    	presentAddressTextField[3].setText(null);
    	presentAddressTextField[4].setText(null);
    	presentAddressTextField[5].setText(null);
    	presentAddressTextField[11].setText(null);
    	// Index 0 is the select entry. The present country listener ignores it, so no state list
    	// is reloaded here.
    	presentAddressCombo[7].setSelectedIndex(0);
    	// Selecting the state's select entry makes the state listener reduce district and police
    	// station to a lone select entry.
    	presentAddressCombo[8].setSelectedIndex(0);
    	
    	int j = 0;
    	if(addressYesRadioBtn.isSelected())
        {
        	for(j=1;j<12;j++)
          	{
        		
    			presentAddressTextField[j].setText(null);
    		
				if(j==7 && j==8){
					presentAddressCombo[j].setSelectedIndex(0);
				}
    	
    		}
        }
    	addressYesRadioBtn.setSelected(true);
    	
    	if(addressNoRadioBtn.isSelected())
        {
    		/* reset present address tabs */
        	presentAddressTextField[1].setText(null);
        	presentAddressTextField[2].setText(null);
        	presentAddressTextField[3].setText(null);
        	presentAddressTextField[4].setText(null);
        	presentAddressTextField[5].setText(null);
        	presentAddressCombo[7].setSelectedIndex(0);
        	presentAddressCombo[8].setSelectedIndex(0);
        	presentAddressTextField[11].setText(null);
        	/* reset permanent address tabs */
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
     * Blanks text slots 2 to 15 (UID, names, hidden alias slots, relation names, phone codes and
     * email), the phone parts and the combos. It then clears both radio groups and resets the age
     * and alias panels. It is reached from the tab's Clear button after confirmation and from the
     * not-the-complainant radio.
     */
    public void clearVictimPersonalInformationTab(){
    	logger.log(JalvoviaLogger.INFO, "clear victim personal info data from clearVictimPersonalInformationTab()");
    	for (int i=2; i<16; i++)
    		victimPersonalInfoText[i].setText(null);

    	victimPersonalInfoGenderCombo.setSelectedIndex(0);
    	victimPersonalMobileText.setText(null);
    	victimPersonalInfoLandlineText1.setText(null);
    	victimPersonalInfoLandlineText2.setText(null);
    	victimPersonalInfoRelationTypeCombo.setSelectedIndex(0);
    	categoryCombo.setSelectedIndex(0);
    	// Inside a ButtonGroup, setSelected(false) does not deselect a radio button. The
    	// clearSelection calls below are what leave both the medical choice and the juvenile/adult
    	// choice empty.
    	victimPersonalInfoMedicalNoRadioBtn.setSelected(false);
    	victimPersonalInfoMedicalYesRadioBtn.setSelected(false);
    	victimPersonalInfoJuvenileRadioBtn.setSelected(false);
    	victimPersonalInfoAdultRadioBtn.setSelected(false);
    	victimPersonalInfomedicalGroup.clearSelection();
    	victimPersonalInfoButtonGroup.clearSelection();
    	agePanel.clearAndEnableAllFields();
    	commonMultipleAlias.clearAliasPanel();
    }
    

	/**
	 * Builds the main victim panel. It loads interim-saved victims when the FIR has a temporary
	 * number, creates the five-column victim grid with its button cells, fills it from
	 * victimInfoList, and wires the known/unknown radios and the Add New button. It must run
	 * before any grid method, because they all use victimTable and victimTableModel.
	 */
	public JPanel createVictimInformation(final FirBaseDto firBaseDto,
			ResourceBundle rs) {
		logger.log(JalvoviaLogger.INFO,
				"Method for createVictimInformation(final FirBaseDto firBaseDto, ResourceBundle rs)");
		firRegistrationBo = new FirRegistrationBo();
		// Interim victims are read only when the temp registration number and the temp sequence
		// number are both non-empty and the FIR reports audit data in the temp table. Otherwise
		// victimInfoList keeps its current contents, which is an empty list on a new instance.
		if (firBaseDto.getTempRegistrationNumber() != null
				&& !"".equals(firBaseDto.getTempRegistrationNumber()) && firBaseDto.getTempSequenceNumber() != null 
				&& !"".equals(firBaseDto.getTempSequenceNumber()) && firBaseDto.isAuditDataPresentInTempTable()  ) {
			victimInfoList = firRegistrationBo.getSearchVictimInfoInterinSaveById(firBaseDto
					.getTempRegistrationNumber(), firBaseDto);
		}

		// The bundle passed in replaces the one loaded in the constructor; all captions below and
		// all later lookups use it.
		resourceBundal = rs;

		JLabel victimTypeLabel = new JLabel();

		// An HTML label, so the required-field star after the caption can be coloured red.
		victimTypeLabel = new JLabel("<html><body>"
				+ resourceBundal.getString("FIR_VictimType")
				+ "<font color='red'> *</font></body></html>");
		victimTypeLabel.setBounds(10, 5, 80, 20);
		victimTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		victimInfoKnownRadioBtn = new JRadioButton(resourceBundal
				.getString("FIR_Victim_Known"));

		victimInfoUnknownRadioBtn = new JRadioButton(resourceBundal
				.getString("FIR_Victim_UnKnown"));

		victimInfoKnownRadioBtn.setBounds(100, 5, 65, 20);

		victimInfoUnknownRadioBtn.setBounds(170, 5, 80, 20);

		victimInfoKnownRadioBtn.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		victimInfoUnknownRadioBtn.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		ButtonGroup victimInfoButtonGroup = new ButtonGroup();
		victimInfoButtonGroup.add(victimInfoKnownRadioBtn);
		victimInfoButtonGroup.add(victimInfoUnknownRadioBtn);

		victimInfoKnownRadioBtn.setBackground(Color.WHITE);
		victimInfoUnknownRadioBtn.setBackground(Color.WHITE);

		// Known is the default; addVictimInTable switches to Unknown when the grid stays empty.
		victimInfoKnownRadioBtn.setSelected(true);
		// Only the edit/view column (3) and the delete column (4) are editable, because a button
		// in a JTable cell receives clicks only through a cell editor. Serial number, name and
		// address stay read-only.
		victimTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO,
						"isCellEditable(int row, int column)");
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

		// Columns are added in display order from tableColumnNameForOtherTab entries 0, 4, 5, 6
		// and 3, so model index 4 is the delete column that the editor below is attached to.
		victimTableModel.addColumn(resourceBundal
				.getString(tableColumnNameForOtherTab[0]));
		victimTableModel.addColumn(resourceBundal
				.getString(tableColumnNameForOtherTab[4]));
		victimTableModel.addColumn(resourceBundal
				.getString(tableColumnNameForOtherTab[5]));
		victimTableModel.addColumn(resourceBundal
				.getString(tableColumnNameForOtherTab[6]));

		victimTableModel.addColumn(resourceBundal
				.getString(tableColumnNameForOtherTab[3]));
		victimTable = new JTable(victimTableModel);

		// Column reordering is disabled because the editors and the getColumn(int) calls address
		// columns by position.
		victimTable.getTableHeader().setReorderingAllowed(false);
		victimTable.setFocusable(true);
		victimTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		victimTable.getColumnModel().getColumn(0).setPreferredWidth(60);
		
		victimTable.getColumnModel().getColumn(1).setPreferredWidth(290);
		victimTable.getColumnModel().getColumn(2).setPreferredWidth(380);
		victimTable.getColumnModel().getColumn(3).setPreferredWidth(90);
		victimTable.getColumnModel().getColumn(4).setPreferredWidth(90);

		// A 35-pixel row leaves room for the two address lines, permanent then present, that
		// TextTableRenderer wraps.
		victimTable.setRowHeight(35);
		
		victimTable.getColumnModel().getColumn(2).setCellRenderer(new TextTableRenderer());
		// Selection is painted white, so clicking a row does not visibly highlight it.
		victimTable.setSelectionBackground(Color.WHITE);
		
		// Columns are looked up by their translated header text, which must match the captions
		// added above; a caption that is not found makes getColumn throw IllegalArgumentException.
		victimTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(
				new DeleteButtonRendererUpdated());
		
		
		// The delete editor is given the table, its model and this instance, so it can act both on
		// the grid and on this class's state.
		victimTable.getColumnModel().getColumn(4).setCellEditor(
                new DeleteButtonEditorUpdated(new JCheckBox(),victimTable,
                        victimTableModel,this,"V"));
		
		// Edit/View cells render a button per row and edit through ButtonEditor, whose button
		// leads to getSelectedRow.
		victimTable.getColumn(resourceBundal.getString("NCR_Edit_View")).setCellRenderer(
				new ButtonRenderer());
		
		victimTable.getColumn(resourceBundal.getString("NCR_Edit_View")).setCellEditor(
                new ButtonEditor(new JCheckBox()));
		
		victimTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		JTableHeader anHeader = victimTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setResizingAllowed(false);
		anHeader.setBackground(Color.decode("#2b6ac1"));

		// Horizontal scrolling is off. The preferred widths 60 + 290 + 380 + 90 + 90 add up to
		// 910, the width of the scroll pane.
		JScrollPane victimScrollPane = new JScrollPane(victimTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		victimScrollPane.setBounds(10, 60, 910, 200);

		firRegistTabPanel.add(victimScrollPane);

		firRegistTabPanel.setBackground(Color.white);

		final JButton imgButton = new JButton(new ImageIcon(calenderIcon));

		// Add New starts hidden. Its action command is the literal 'Add New', which the listener
		// below compares against instead of the translated caption.
		victimInfoAddButton
				.setText(resourceBundal.getString(victimInformationButtonNames[1]));
		victimInfoAddButton.setBounds(900, 330, 80, 25);
		victimInfoAddButton.setActionCommand("Add New");
		victimInfoAddButton.setBackground(buttonBackGround);
		victimInfoAddButton.setForeground(foreGround);
		victimInfoAddButton.setBorder(buttonBorder);
		victimInfoAddButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		victimInfoAddButton.setVisible(false);
		// Fills the grid now that victimTable exists. This also sets the known/unknown radios and
		// the visibility of Add New from the loaded list.
		addVictimInTable();
		final JButton victimInfoSubmitButton = new JButton(resourceBundal
				.getString(victimInformationButtonNames[8]));
		victimInfoSubmitButton.setBounds(645, 360, 80, 25);
		victimInfoSubmitButton.setBackground(buttonBackGround);
		victimInfoSubmitButton.setForeground(foreGround);
		victimInfoSubmitButton.setBorder(buttonBorder);
		victimInfoSubmitButton.setVisible(false);
		JButton victimInfoPreviewButton = new JButton(resourceBundal
				.getString(victimInformationButtonNames[2]));
		victimInfoPreviewButton.setBounds(730, 360, 80, 25);
		victimInfoPreviewButton.setBackground(buttonBackGround);
		victimInfoPreviewButton.setForeground(foreGround);
		victimInfoPreviewButton.setBorder(buttonBorder);

		JButton victimInfoPrintButton = new JButton(resourceBundal
				.getString(victimInformationButtonNames[7]));
		victimInfoPrintButton.setBounds(815, 360, 80, 25);
		victimInfoPrintButton.setBackground(buttonBackGround);
		victimInfoPrintButton.setForeground(foreGround);
		victimInfoPrintButton.setBorder(buttonBorder);

		JButton victimInfoCloseButton = new JButton(resourceBundal
				.getString(victimInformationButtonNames[9]));
		victimInfoCloseButton.setBounds(900, 360, 80, 25);
		victimInfoCloseButton.setBackground(buttonBackGround);
		victimInfoCloseButton.setForeground(foreGround);
		victimInfoCloseButton.setBorder(buttonBorder);

		firRegistTabPanel.add(imgButton);
		firRegistTabPanel.add(victimInfoAddButton);
		firRegistTabPanel.add(victimTypeLabel);
		firRegistTabPanel.add(victimInfoKnownRadioBtn);
		firRegistTabPanel.add(victimInfoUnknownRadioBtn);

		// Added after the scroll pane, so in this null layout it sits lower in the z-order and the
		// grid is painted on top of the border frame.
		JPanel generalBorderPanel = new JPanel();

		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder("");
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);

		generalBorderPanel.setBackground((Color.white).brighter());
		generalBorderPanel.setBorder(leftGDBorder1);
		generalBorderPanel.setBounds(7, 40, 983, 245);
		generalBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		firRegistTabPanel.add(generalBorderPanel);

		// Choosing Known only reveals Add New; existing grid rows are left as they are.
		victimInfoKnownRadioBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(
								JalvoviaLogger.INFO,
								"victim known radio button action listener "
										+ "victimInfoKnownRadioBtn.addActionListener(new ActionListener())");
				if (e.getSource() == victimInfoKnownRadioBtn) {
					victimInfoAddButton.setVisible(true);
				}
			}
		});
		// Choosing Unknown hides Add New without clearing the grid or victimInfoList.
		victimInfoUnknownRadioBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(
								JalvoviaLogger.INFO,
								"victim unknown radio button action listener "
										+ "victimInfoUnknownRadioBtn.addActionListener(new ActionListener())");
				if (e.getSource() == victimInfoUnknownRadioBtn) {
					victimInfoAddButton.setVisible(false);
				}
			}
		});

		// Starts a new-victim entry. Clearing the grid selection and setting edit to false make
		// the dialog open empty and make Save append a new DTO.
		victimInfoAddButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(
								JalvoviaLogger.INFO,
								"victim add button action listener "
										+ "victimInfoAddButton.addActionListener(new ActionListener())");
				if (e.getActionCommand().equals("Add New")) {
					victimTable.getSelectionModel().clearSelection();
					edit = false;
					victimPopUp(edit);
				}
			}
		});

	

		victimInfoCloseButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(
								JalvoviaLogger.INFO,
								"victim close button action listener "
										+ "victimInfoCloseButton.addActionListener(new ActionListener())");
			}
		});

		return firRegistTabPanel;
	}
	/**
	 * Rebuilds the grid from victimInfoList: one row per DTO with serial number, full name and a
	 * two-line permanent/present address. It then selects Known and shows Add New when rows exist,
	 * or selects Unknown and hides Add New when none do. A null list leaves the grid and radios
	 * untouched. It also sets isRowAlreadyPresent if any DTO is flagged as the complainant.
	 */
	public void addVictimInTable() {
		if(victimInfoList != null) {
			Iterator itsVictim=victimInfoList.iterator();
			// Clearing the data vector directly fires no model event, so updateUI is called to
			// make the table drop the old rows before the new ones are added.
			victimTableModel.getDataVector().removeAllElements();
			victimTable.updateUI();
			while(itsVictim.hasNext()){
				VictimInformationDto victimInfo = (VictimInformationDto) itsVictim.next();
				
				String presentFullAddress = stringBuilderFromDto(victimInfo.getCoreInfoDto().getAddressInformationDto().getPresentAddressDto());
				String permanentFullAddress = stringBuilderFromDto(victimInfo.getCoreInfoDto().getAddressInformationDto().getPermanentAddressDto());
				
				// Permanent line first, then present, separated by a newline that
				// TextTableRenderer shows as two lines and the tooltip splitter breaks on.
				String fullAddress  = resourceBundal.getString("FIR_Grid_Permanent_address")+" "+permanentFullAddress+"\n"+resourceBundal.getString("FIR_Grid_Present_address")+" "+presentFullAddress;

				// The serial number is the row count before the add plus one, so rows are numbered
				// 1, 2, 3 in list order.
				victimTableModel
						.addRow(new Object[] {
								victimTable.getRowCount() + 1,
								victimInfo.getFullName(),
								fullAddress});
				if(victimInfo.isComplainantSameAsVictim()){
					isRowAlreadyPresent = true;
				}
				
			}
			victimInfoAddButton.setVisible(true);
					victimInfoKnownRadioBtn.setSelected(true);
		
			if (victimTable.getRowCount() <= 0) {
				victimInfoUnknownRadioBtn.setSelected(true);
				victimInfoAddButton.setVisible(false);

			}
		
		}
		// Tooltips show the full text of the serial, name and address cells, split by
		// MultiLineTooltips at a width of 55, and the tooltip font is switched to the table font.
		// Pointing at the button columns clears the tooltip.
		victimTable.addMouseMotionListener(new MouseMotionAdapter() {

			@Override
			public void mouseMoved(MouseEvent e) {

				Point p = e.getPoint();
				int row = victimTable.rowAtPoint(p);
				int column = victimTable.columnAtPoint(p);
	            if (row > -1 &&  column <3){
	                victimTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(victimTable.getValueAt(row, column)), 55));
	                UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
	            } else {
	            	victimTable.setToolTipText("");
	            }
	        }
	    });       
	}
	/**
	 * Adds or refreshes the victim who is also the complainant. With a non-empty list, every
	 * complainant-flagged entry is replaced by victimInfoDto while isRowAlreadyPresent holds; if
	 * none was replaced and victimInfoDto is flagged, it is appended. An empty list takes it only
	 * when it is flagged. The grid is then rebuilt from the list. Example: list [A as complainant,
	 * B] with the flag set and new C gives [C, B]; after a deletion cleared the flag, list [B]
	 * gives [B, C].
	 */
	public void addVictimInTableAsComplainant(VictimInformationDto victimInfoDto) {
		if(victimInfoList!=null && victimInfoList.size()>0){
			int k = 0;
			boolean flag = false;
			for (VictimInformationDto victimInfo : victimInfoList) {
				 if(victimInfo.isComplainantSameAsVictim() && isRowAlreadyPresent){
					 // set is not a structural change to the list, so replacing inside the
					 // for-each loop does not trigger ConcurrentModificationException. k follows
					 // the loop position.
					 victimInfoList.set(k, victimInfoDto);
					 isRowDeleted = false;
					 flag = true;
				 }
				 
				k++;
			}
			if(!flag){
				if(victimInfoDto.isComplainantSameAsVictim())	{
					victimInfoList.add(victimInfoDto);
					 isRowAlreadyPresent = true;
					 isRowDeleted = false;
				}
				
			}
		}else if(victimInfoDto.isComplainantSameAsVictim()){
			victimInfoList.add(victimInfoDto);
			 isRowAlreadyPresent = true;
			 isRowDeleted = false;
		}
		// The same rebuild as addVictimInTable, so the grid reflects the replaced or appended
		// entry.
		Iterator itsVictim=victimInfoList.iterator();
		victimTableModel.getDataVector().removeAllElements();
		victimTable.updateUI();
		while(itsVictim.hasNext()){
			final VictimInformationDto victimInfo = (VictimInformationDto) itsVictim.next();
			
			String presentFullAddress = stringBuilderFromDto(victimInfo.getCoreInfoDto().getAddressInformationDto().getPresentAddressDto());
			String permanentFullAddress = stringBuilderFromDto(victimInfo.getCoreInfoDto().getAddressInformationDto().getPermanentAddressDto());
			
			String fullAddress  = resourceBundal.getString("FIR_Grid_Permanent_address")+" "+permanentFullAddress+"\n"+resourceBundal.getString("FIR_Grid_Present_address")+" "+presentFullAddress;

			victimTableModel
					.addRow(new Object[] {
							victimTable.getRowCount() + 1,
							victimInfo.getFullName(),
							fullAddress});
			
		}
		victimInfoAddButton.setVisible(true);
				victimInfoKnownRadioBtn.setSelected(true);
	
		// The radios and Add New are reset from the row count, as in addVictimInTable.
		if (victimTable.getRowCount() <= 0) {
			victimInfoUnknownRadioBtn.setSelected(true);
			victimInfoAddButton.setVisible(false);

		}
	
	
	victimTable.addMouseMotionListener(new MouseMotionAdapter() {

		@Override
		public void mouseMoved(MouseEvent e) {

			Point p = e.getPoint();
			int row = victimTable.rowAtPoint(p);
			int column = victimTable.columnAtPoint(p);
        if (row > -1 &&  column <3){
            victimTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(victimTable.getValueAt(row, column)), 55));
            UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
        } else {
        	victimTable.setToolTipText("");
        }
    }
});       

	}
	/**
	 * Called after a delete attempt. On success the complainant row is no longer present, so the
	 * next addVictimInTableAsComplainant appends instead of replacing. A false argument changes
	 * nothing.
	 */
	public void isRowDeletedSuccessfully(boolean flag){
		if(flag){
			isRowAlreadyPresent =false;
			isRowDeleted =true;
		}
	}
	/**
	 * Removes the first victim flagged as the complainant, but only while isRowAlreadyPresent is
	 * true. It deletes the same index from the list and the grid so they stay aligned, then
	 * renumbers serials from 1. The argument is not consulted. If the grid ends up empty, Unknown
	 * is selected and Add New hidden.
	 */
	public void deleteFromTableIfPresent(VictimInformationDto victimInfoDto) {
		if(victimInfoList!=null && victimInfoList.size()>0){
			int k = 0;
			for (VictimInformationDto victimInfo : victimInfoList) {
				if(victimInfo.isComplainantSameAsVictim() && isRowAlreadyPresent){
					// The break below is required, because removing from victimInfoList inside its
					// for-each loop can make the loop's next step throw
					// ConcurrentModificationException.
					victimInfoList.remove(k);
					victimTableModel.removeRow(k);
					// renumber the serial number column after the removal
					 int j=1;
					 // i counts down from the row count, so row (rowCount - i) runs 0, 1, 2 while
					 // j runs 1, 2, 3. For example, after row 0 of three is deleted, the two
					 // remaining rows read 1 and 2.
					 for(int i = victimTable.getRowCount();i>0;i--){
                 		 victimTable.setValueAt(j, ((victimTable.getRowCount()) - (i)), 0);
                 		j++;
					 }
			
					 isRowDeleted = true;
					 mainCheck =true;
					break;
				}else {
					k++;
				}
			}
			// An empty grid after the removal switches the panel to Unknown and hides Add New, as
			// addVictimInTable does.
			if (victimTable.getRowCount() <= 0) {
				victimInfoUnknownRadioBtn.setSelected(true);
				victimInfoAddButton.setVisible(false);

			}
		}
						
	}
	/**
	 * Cell renderer for the address column: a wrapping JTextArea, so the newline between the
	 * permanent and present address shows as separate lines. The same instance is returned for
	 * every cell with its text replaced, and null values render as empty.
	 */
	class TextTableRenderer extends JTextArea implements TableCellRenderer {  
	    public TextTableRenderer() {  
	        setOpaque(true);  
	        setLineWrap(true);  
	    }  
	    @Override
	    public Component getTableCellRendererComponent(  
	        JTable table,  
	        Object value,  
	        boolean isSelected,  
	        boolean hasFocus,  
	        int row,  
	        int column) {  
	        if (isSelected) {  
	            setForeground(table.getSelectionForeground());  
	            setBackground(table.getSelectionBackground());  
	        }  
	        else {  
	            setForeground(table.getSelectionForeground());  
	            setBackground(table.getBackground());  
	        }  
	        setText((value == null) ? "" : value.toString());  
	        return this;  
	    }  
	}  

	/**
	 * Builds and shows the modal add/edit dialog. It resets addressDtoList and the ID list, and
	 * creates the dialog before the tab builders because victimPersonalInformation adds the
	 * message strip to it. It builds the tabs in the order personal, address, other, statement,
	 * sets the Tab order, fills the form from victimDto when editing, and wires Save and Close.
	 * Listeners must be attached before show(), which blocks until the modal dialog closes. Any
	 * exception during the build is logged and the dialog is not shown.
	 */
	public void victimPopUp(boolean edit) {

		logger.log(JalvoviaLogger.INFO, "Inside  witnessInfoPopup()");
		try {
			// A fresh list for each dialog keeps the present-address table rows, starting at row
			// 0, aligned with the list indexes, since setPersonDataToForm and the Add button
			// append to both.
			addressDtoList = new ArrayList<AddressDto>();

			tableModelDtoList.clear();
			victimVictimAddNewFrame = new JDialog(CCTNSAPP.getInstance());
			victimVictimAddNewFrame.setModal(true);

			victimVictimAddNewFrame.setResizable(false);
			victimVictimAddNewFrame.setTitle(resourceBundal.getString("FIR_VictimRegistration"));
			victimVictimAddNewFrame.setLocation(180, 160);
			// Fixed at 1000 by 540, fitting the 980-wide tab pane and the Save and Close buttons
			// placed at y 475.
			victimVictimAddNewFrame.setSize(1000, 540);
			victimVictimAddNewFrame.setLayout(null);
			victimVictimAddNewFrame.setBackground(Color.red);

			victimTabPane = new JTabbedPane();
			victimTabPane.setUI(new BasicTabbedPaneUI());
			JalvoviaFormatUtils.getTabbedFormat();
			victimTabPane.setBackground(Color.decode("#15428b"));
			victimTabPane.setBounds(1, 2, 980, 430);
			victimVictimAddNewFrame.add(victimTabPane);

			// Sized from victimInfoTab (five slots). Each tab builder fills its own slot, 1 to 4,
			// and slot 0 stays null.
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

			// Order matters. Tab indexes follow the call order, so personal is tab 0, address 1,
			// other 2 and statement 3, which are the indexes the validators select on failure.
			victimPersonalInformation(firBaseDto);
			createVictimAddressInfo(firBaseDto);
			victimOtherInfo(firBaseDto);
			victimStatementInfo(firBaseDto);

			// On Tab, the country combo jumps to the state combo only for the default country
			permanentAddressCombo[7].setFocusTraversalKeysEnabled(false);
			// Focus traversal keys are disabled on the combo so that the Tab key arrives here as a
			// KeyEvent. For a country other than the key-80 entry, whose state, district and
			// police station combos the country listener disables, focus skips straight to the
			// pincode.
			permanentAddressCombo[7].addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_TAB) {
						String countryName = permanentAddressCombo[7].getSelectedItem().toString().trim();
						if (!countryName.equals(countryMap.get(String.valueOf(80)))) {
							permanentAddressTextField[11].requestFocus();
						} else {
							permanentAddressCombo[8].requestFocus();
						}
					}
				}
			});

			presentAddressCombo[7].setFocusTraversalKeysEnabled(false);
			presentAddressCombo[7].addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_TAB) {
						String countryName = presentAddressCombo[7].getSelectedItem().toString().trim();
						if (!countryName.equals(countryMap.get(String.valueOf(80)))) {
							presentAddressTextField[11].requestFocus();
						} else {
							presentAddressCombo[8].requestFocus();
						}
					}
				}
			});

			// Tab order follows the layout: names, alias panel, gender, relation, contact fields,
			// juvenile/adult and medical radios, age panel, category and Clear, then the permanent
			// address, the same-as-present radios, the present address, occupation, nationality
			// and the ID panel.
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
			policy.addIndexedComponent(categoryCombo);
			policy.addIndexedComponent(victimPersonalInfoClearButton);

			policy.addIndexedComponent(permanentAddressTextField[1]);
			policy.addIndexedComponent(permanentAddressTextField[2]);
			policy.addIndexedComponent(permanentAddressTextField[3]);
			policy.addIndexedComponent(permanentAddressTextField[4]);
			policy.addIndexedComponent(permanentAddressTextField[5]);

			policy.addIndexedComponent(permanentAddressCombo[7]);
			policy.addIndexedComponent(permanentAddressCombo[8]);
			policy.addIndexedComponent(permanentAddressCombo[9]);
			policy.addIndexedComponent(permanentAddressCombo[10]);
			policy.addIndexedComponent(permanentAddressTextField[11]);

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

			policy.addIndexedComponent(victimOtherInfoOccupationCombo);
			policy.addIndexedComponent(otherOccupationDetailsTxtfld);

			policy.addIndexedComponent(victimOtherInfoNationalityComdo);
			identificationTypeCommonGridPanel.setTraversalPolicyForIdTypePanel(policy);

			// Filled only after every tab exists, because setPersonDataToForm writes to fields on
			// all four tabs and appends to addressDtoList and the present-address table.
			if (edit) {
				setPersonDataToForm(victimDto);
			}

			victimVictimAddNewFrame.setFocusTraversalPolicy(policy);

			// Save validates the form and copies it into a DTO. When editing, it takes the DTO at
			// the grid's editing row and rewrites its name and address cells. When adding, it
			// creates a new DTO and appends it only if isDataAlreadyInGrid found no duplicate,
			// that method having already added the grid row. The dialog closes only on success.
			victimPersonalInfoSaveButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO, "Action Listener for save the personal information");
					if (edit) {
						if (victimInfoList != null) {
							// victimDto is assigned before saving because
							// setVictimPersonalInfoDetails writes the full address and complainant
							// flag through the victimDto field as well as through its parameter.
							victimDto = victimInfoList.get(victimTable.getEditingRow());
							if (saveVictimPersonalInformationTab(firBaseDto, victimDto)) {
								victimTable.setValueAt(victimDto.getFullName(), victimTable.getSelectedRow(), 1);
								victimTable.setValueAt(victimDto.getFullAddress(), victimTable.getSelectedRow(), 2);
								victimVictimAddNewFrame.dispose();

							}
						}
					} else {
						// A new DTO for each attempt, so a failed validation puts nothing into
						// victimInfoList.
						victimDto = new VictimInformationDto();
						if (saveVictimPersonalInformationTab(firBaseDto, victimDto)) {
							if (!isDataAlreadyInGrid()) {
								victimInfoList.add(victimDto);
								victimVictimAddNewFrame.dispose();
							}
						}
					}
				}
			});

			victimVictimAddNewFrame.addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent e) {
					// JDialog applies its default close operation after notifying window
					// listeners, so switching to DO_NOTHING_ON_CLOSE here already keeps this close
					// from hiding the dialog. The Close button's handler then decides through
					// ViewUtils.closePopup.
					victimVictimAddNewFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
					victimPersonalInfoCloseButton.doClick();
				}
			});

			// Close resets the identification-type flags and hands the confirm-and-close step to
			// ViewUtils.closePopup.
			victimPersonalInfoCloseButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					passport = false;
					DL = false;
					rationCard = false;
					armsL = false;
					voterId = false;
					IncomeTex = false;
					anyOther = false;

					ViewUtils.closePopup(victimVictimAddNewFrame,
							resourceBundal.getString("FIR_VictimRegistration"));

				}
			});

			victimVictimAddNewFrame.show();
		} catch (Exception ea) {
			ea.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, ea);
		}
	}
	/**
	 * Reads the database's current timestamp with select now() and keeps it in dtBegTime and
	 * dateStr. Statement and result set are closed by try-with-resources. On any failure the
	 * exception is logged at DEBUG level and the previous dateStr is returned, which is null if it
	 * was never set.
	 */
	public String getDateFromDatabase() {
		logger.log(JalvoviaLogger.INFO, "To get the date from database getDateFromDatabase()");
		Connection con;
		try {

			con = JalvoviaBaseDao.getConnection();

			String sql = "select now()";
			try (PreparedStatement stmtBeginTime = con.prepareStatement(sql);
					ResultSet rsetBeginTime = stmtBeginTime.executeQuery()) {
				rsetBeginTime.next();
				dtBegTime = rsetBeginTime.getTimestamp(1);
				dateStr = dtBegTime.toString();
			}

		} catch (Exception ex) {
			logger.log(JalvoviaLogger.DEBUG, ex);
		}
		return dateStr;
	}
	/**
	 * Maps an ID type name, compared ignoring case, to a minimum ID length: ration card, driving
	 * license, passport and other need 3, voter card 7 and Income Tax (PAN) Card 10; any other
	 * name gives 0. Example: 'PASSPORT' returns 3. A null name throws NullPointerException.
	 */
	private int getMinimumCharactersAllowed(String selectedIDType) {
		logger.log(JalvoviaLogger.INFO, "Inside getMinimumCharactersAllowed(String selectedIDType)");
		int minLength = 0;
		if (selectedIDType.equalsIgnoreCase("Ration card"))
			minLength = 3;
		else if (selectedIDType.equalsIgnoreCase("Driving License"))
			minLength = 3;
		else if (selectedIDType.equalsIgnoreCase("Passport"))
			minLength = 3;
		else if (selectedIDType.equalsIgnoreCase("Income Tax (PAN) Card"))
			minLength = 10;
		else if (selectedIDType.equalsIgnoreCase("Voter card"))
			minLength = 7;
		else if (selectedIDType.equalsIgnoreCase("Other"))
			minLength = 3;
		return minLength;
	}
	/**
	 * Re-enables and blanks the present address text parts and pincode and empties the four
	 * present combos to a select entry. It then refills the country combo, skipping blank names,
	 * and selects the key-80 country.
	 */
	public void sameAsPermanentAddressNo() {
		logger.log(JalvoviaLogger.INFO, "sameAsPermanentAddressNO");

		for (int i = 1; i < 6; i++) {
			presentAddressTextField[i].setEnabled(true);
			presentAddressTextField[i].setText(null);
		}
		presentAddressTextField[11].setEditable(true);
		presentAddressTextField[11].setEnabled(true);
		presentAddressTextField[11].setText(null);

		for (int i = 7; i < 11; i++) {
			presentAddressCombo[i].enable();
			presentAddressCombo[i].setEnabled(true);
			presentAddressCombo[i].removeAllItems();
			presentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		}

		// The country list is fetched again through JalvoviaGenericUtilityBo on every call rather
		// than reused.
		countryMap = new JalvoviaGenericUtilityBo().loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		presentAddressCombo[7].removeAllItems();
		presentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object values : countryMap.values()) {
			if (!values.toString().isEmpty())
				presentAddressCombo[7].addItem(values);
		}
		// Selecting the key-80 country fires the present country listener, which reloads the
		// states and applies the user's defaults using presentDistrictMap and
		// presentPoliceStationMap.
		presentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
		presentAddressCombo[7]
				.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(countryMap), 1));

	}
	/**
	 * Refills the present country combo, selects the key-80 country and disables the combo. It is
	 * used by addressYesRadioButtonSelected, which afterwards copies the permanent country and the
	 * other parts over these defaults.
	 */
	public void sameAsPermanentAddressYes() {
		logger.log(JalvoviaLogger.INFO, "sameAsPermanentAddressYes");

		countryMap = new JalvoviaGenericUtilityBo().loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		presentAddressCombo[7].removeAllItems();
		presentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object values : countryMap.values()) {
			if (!values.toString().isEmpty())
				presentAddressCombo[7].addItem(values);
		}
		presentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
		presentAddressCombo[7]
				.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(countryMap), 1));
		// The combo is disabled only after the selection is made; programmatic setSelectedItem
		// still works on a disabled combo, so the later copy of the permanent values can change
		// it.
		presentAddressCombo[7].setEnabled(false);
	}
	/**
	 * Validates the dialog and copies it into victimdDto only when validation passes; otherwise it
	 * returns false and leaves the DTO unchanged. Before the FIR submit, validateVictimInfoTab
	 * always passes, so saving copies whatever was entered.
	 */
	public boolean saveVictimPersonalInformationTab(FirBaseDto firBaseDto, VictimInformationDto victimdDto) {
		logger.log(JalvoviaLogger.INFO, "save victim personal info data from saveVictimPersonalInformationTab()");
		boolean flag = false;
		if (validateVictimInfoTab(victimdDto)) {
			setVictimPersonalInfoDetails(firBaseDto, victimdDto);
			flag = true;
		}

		return flag;
	}

    /**
     *
     * This method will set the Personal and Other Details to Dto.
     *
     * @param firBaseDto
     */
    @SuppressWarnings("unused")
    public void setVictimPersonalInfoDetails(FirBaseDto firBaseDto, VictimInformationDto victimInformationDto) {

        // reset the identification document flags
        passport = false;
        DL = false;
        rationCard = false;
        armsL = false;
        voterId = false;
        IncomeTex = false;
        anyOther = false;

        logger.log(JalvoviaLogger.INFO,
                "This method to set the " + "setVictimPersonalInfoDetails" + "(FirBaseDto firBaseDto)");

        // set the type of person Ex.Victim
        victimInformationDto.setVictimTypeId(1);

        // isKnown follows the main panel's Known radio, not anything in the dialog: Y when Known
        // is selected, N otherwise.
        if (victimInfoKnownRadioBtn.isSelected()) {
            victimInformationDto.setIsKnown("Y");
        } else {
            victimInformationDto.setIsKnown("N");
        }

        // Both same-as-complainant radios are hidden; when neither is selected, the DTO keeps
        // whatever value it already had.
        if (victimIsSameAsComplainantYesRadioBtn.isSelected()) {
            victimInformationDto.setVictimIsSameAsComplaint(true);
        }
        if (victimIsSameAsComplainantNoRadioBtn.isSelected()) {
            victimInformationDto.setVictimIsSameAsComplaint(false);

        }

        // Set the objects related to victim UID
        victimInformationDto.getPersonalInfoDto().setUid(victimPersonalInfoText[2].getText());

        // Set the objects related to Victim Personal Information,First, Middle
        // and last Name
        victimInformationDto.getPersonalInfoDto().setFirstName(victimPersonalInfoText[3].getText().toString());
        victimInformationDto.getPersonalInfoDto().setMiddleName(victimPersonalInfoText[4].getText().toString());
        victimInformationDto.getPersonalInfoDto().setLastName(victimPersonalInfoText[5].getText().toString());
        // The full name joins first, middle and last name with single spaces and trims only the
        // ends, so first 'Ab', an empty middle name and last 'Cd' give 'Ab  Cd' with two inner
        // spaces.
        String fName=victimInformationDto.getPersonalInfoDto().getFirstName();
		String mName=victimInformationDto.getPersonalInfoDto().getMiddleName();
		String lName=victimInformationDto.getPersonalInfoDto().getLastName();
		String fullName=fName+" "+mName+" "+lName;
		victimInformationDto.setFullName(fullName.trim());

        // Set the Objects related to Victim Alias Information
        victimInformationDto.getPersonalInfoDto().setAliasList(commonMultipleAlias.gettingAliasList());

        // Set the Objects related to Victim Gender And ID from Combo
        String genderName = victimPersonalInfoGenderCombo.getSelectedItem().toString();
        // Combos show display names. getKeyForValue reverses the map lookup to recover the key,
        // which is stored as gender type and gender id, while the display text is kept as the
        // gender item that reselects the combo when editing.
        String genderType = new ViewUtils().getKeyForValue(victimInfoGenderMap, genderName);
        victimInformationDto.getPersonalInfoDto().setGender(genderType);
        victimInformationDto.getPersonalInfoDto().setGenderItem(genderName);
        victimInformationDto.getPersonalInfoDto().setGenderId(new ViewUtils()
                .getKeyForValue(victimInfoGenderMap, victimPersonalInfoGenderCombo.getSelectedItem().toString()));

        // Set the Objects related to VictimRelation Type And ID
        String relationTypeName = victimPersonalInfoRelationTypeCombo.getSelectedItem().toString();
        // The relation type key is stored together with its display text, which
        // setPersonDataToForm uses to reselect the combo.
        String relType = new ViewUtils().getKeyForValue(victimInfoRelationTypeMap, relationTypeName);
        victimInformationDto.getPersonalInfoDto().setRelationType(relType);
        victimInformationDto.getPersonalInfoDto().setRelationTypeEng(relationTypeName);
        victimInformationDto.getPersonalInfoDto().setRelativeName(victimPersonalInfoText[10].getText().toString());
        victimInformationDto.getPersonalInfoDto().setRelativeAliasName(victimPersonalInfoText[11].getText().toString());

        BigInteger bigone;
        // An empty country code becomes BigInteger 0000000000, which is the number 0, so the
        // string stored is '0', and setPersonDataToForm treats '0' as no value. Leading zeros are
        // dropped in general, so '091' is stored as 91.
        if (victimPersonalInfoText[12].getText().trim().isEmpty()) {
            String str = "0000000000";
            bigone = new BigInteger(str);
        } else {
            bigone = new BigInteger(victimPersonalInfoText[12].getText().trim());
        }
        victimInformationDto.getPersonalInfoDto().setMobileNumerOne(bigone);
        // The same number is kept both as a BigInteger and as its decimal string;
        // setPersonDataToForm reads the string.
        victimInformationDto.getPersonalInfoDto().setMobileNumerfirst(String.valueOf(bigone));

        BigInteger bigTwo;
        // The same rule applies to the mobile number: empty gives 0, stored as '0'. Text that is
        // not digits would make the BigInteger constructor throw NumberFormatException.
        if (victimPersonalMobileText.getText().trim().isEmpty()) {
            String str = "0000000000";
            bigTwo = new BigInteger(str);
        } else {
            bigTwo = new BigInteger(victimPersonalMobileText.getText().trim());
        }
        victimInformationDto.getPersonalInfoDto().setMobileNumerTwo(bigTwo);
        victimInformationDto.getPersonalInfoDto().setMobileNumberSecond(String.valueOf(bigTwo));

        // Landline parts are joined with hyphens even when they are empty. Code '91', STD '11' and
        // number '234567' give '91-11-234567', and three empty parts give '--', which
        // setPersonDataToForm skips and validateVictimMissingData strips out.
        String landLineNumber = victimPersonalInfoText[13].getText().toString() + "-"
                + victimPersonalInfoLandlineText1.getText().toString() + "-"
                + victimPersonalInfoLandlineText2.getText().toString();

        victimInformationDto.getPersonalInfoDto().setLandlineNumber(landLineNumber);

        victimInformationDto.getPersonalInfoDto().setEmailId(victimPersonalInfoText[14].getText().toString());

        // this code is for Juvenaile or Adult
        if (victimPersonalInfoJuvenileRadioBtn.isSelected()) {
            // Juvenile is stored as 1, adult as 2 and no choice as 0. validateVictimMissingData
            // rejects 0, and setPersonDataToForm reselects only 1 or 2.
            victimInformationDto.setVictimJuvenile(1);
        } else if (victimPersonalInfoAdultRadioBtn.isSelected()) {
            victimInformationDto.setVictimJuvenile(2);
        } else {
            victimInformationDto.setVictimJuvenile(0);
        }

        // this code is for medical exam is required or Not
        if (victimPersonalInfoMedicalYesRadioBtn.isSelected()) {
            // With neither medical radio selected, the DTO keeps its earlier value.
            victimInformationDto.setMedicalExaminationRequired(true);
        }
        if (victimPersonalInfoMedicalNoRadioBtn.isSelected()) {
            victimInformationDto.setMedicalExaminationRequired(false);
        }

        // Set the objects related to Age of The Victim
        agePanel.setPersonalAgePanelDto(victimInformationDto.getPersonalInfoDto());


        // Set the objects related to Victim Category
        String category = categoryCombo.getSelectedItem().toString();
        // The category key and the display text are both stored, as for gender.
        String categoryType = new ViewUtils().getKeyForValue(categoryMap, category);
        victimInformationDto.getPersonalInfoDto().setCategory(categoryType);
        victimInformationDto.getPersonalInfoDto().setCategoryItem(category);
        victimInformationDto.getPersonalInfoDto()
                .setCategoryId(new ViewUtils().getKeyForValue(categoryMap, categoryCombo.getSelectedItem().toString()));

        // Victim Statement Details from the text area
        victimInformationDto.getOtherInfoDto().setVictimStatement(new StringBuffer(victimStatementTextArea.getText()));

        // Set the objects related to Occupation
        victimInformationDto.getPersonalInfoDto()
                .setOccupation(victimOtherInfoOccupationCombo.getSelectedItem().toString());

        // The occupation key must parse as an integer; it is written to both the personal DTO and
        // the other-info DTO.
        victimInformationDto.getPersonalInfoDto().setOccupationId(Integer.parseInt(new ViewUtils()
                .getKeyForValue(victimOtherInfoOccupationMap, victimOtherInfoOccupationCombo.getSelectedItem().toString())));

        victimInformationDto.getOtherInfoDto().setOccupationId(Integer.parseInt(new ViewUtils()
                .getKeyForValue(victimOtherInfoOccupationMap, victimOtherInfoOccupationCombo.getSelectedItem().toString())));

        // Details are copied only when the field is non-empty, so an empty field leaves any
        // details already in the DTO in place.
        if (otherOccupationDetailsTxtfld.getText() != null && !("").equals(otherOccupationDetailsTxtfld.getText())) {
            victimInformationDto.getOtherInfoDto().setOtherOccupationDetails(otherOccupationDetailsTxtfld.getText());
        }


        // Set the objects related to Victim Nationality
        victimInformationDto.getPersonalInfoDto()
                .setNationalityId(Integer.valueOf(new ViewUtils().getKeyForValue(victimOtherInfoNationalityMap,
                        victimOtherInfoNationalityComdo.getSelectedItem().toString())));

        // other info Victim ID Details
        victimInformationDto.getOtherInfoDto()
                .setTableModelDtoList(identificationTypeCommonGridPanel.gettingTableModelDtoList());
        // other info Victim set the address from Victim Panel
        AddressDto addressDto = new AddressDto();
        // A local ViewUtils that shadows the view field for the address lookups below.
        ViewUtils view = new ViewUtils();

        // Address type 2 marks the permanent address; present addresses built by setAddressData
        // use type 1.
        addressDto.setAddressType(2); // permanent address type
        addressDto.setHouseNumber(permanentAddressTextField[1].getText());
        addressDto.setStreetName(permanentAddressTextField[2].getText());
        addressDto.setColonyLocalityArea(permanentAddressTextField[3].getText());
        addressDto.setVillageTownCity(permanentAddressTextField[4].getText());
        addressDto.setTehsilBlockMandal(permanentAddressTextField[5].getText());

        // The state id, and with it the state name, are set only when the selected name is found
        // in permanentStateMap; the select entry or an unknown name leaves both unset.
        String stateNamePerm = permanentAddressCombo[8].getSelectedItem().toString();
        String stateIdPerm = null;
        if (permanentStateMap != null) {
            stateIdPerm = view.getKeyForValue(permanentStateMap, stateNamePerm);
        }
        if (stateIdPerm != null && !"".equals(stateIdPerm)) {
            addressDto.setStateId(Integer.valueOf(stateIdPerm));
            addressDto.setStateName(stateNamePerm);
        }

        // District and police station names are stored whatever is selected, but their ids are set
        // only when the name is found in the matching map.
        String districtNamePerm = permanentAddressCombo[9].getSelectedItem().toString();
        addressDto.setDistrictNameItem(districtNamePerm);
        String districtIdPerm = "";
        if (permanentDistrictMap != null) {
            districtIdPerm = view.getKeyForValue(permanentDistrictMap, districtNamePerm);
        }
        if (districtIdPerm != null && !"".equals(districtIdPerm)) {
            addressDto.setDistrictId(Integer.valueOf(districtIdPerm));
        }

        String policeStationNamePerm = permanentAddressCombo[10].getSelectedItem().toString();
        addressDto.setPoliceStation(policeStationNamePerm);
        String policeStationIdPerm = "";
        if (permanentPoliceStationMap != null) {
            policeStationIdPerm = view.getKeyForValue(permanentPoliceStationMap, policeStationNamePerm);
        }
        if (policeStationIdPerm != null && !"".equals(policeStationIdPerm)) {
            addressDto.setPoliceStationId(Integer.valueOf(policeStationIdPerm));
        }

        // Country name and id are set together, and again only when the name is found in
        // countryMap.
        String countryNamePerm = permanentAddressCombo[7].getSelectedItem().toString();
        String countryIdPerm = null;
        if (countryMap != null) {
            countryIdPerm = view.getKeyForValue(countryMap, countryNamePerm);
        }
        if (countryIdPerm != null && !"".equals(countryIdPerm)) {
            addressDto.setCountryName(countryNamePerm);
            addressDto.setCountryNameId(Integer.valueOf(countryIdPerm));
        }

        // The pincode is parsed only when it is not blank; otherwise it stays at the DTO's
        // default.
        if (!permanentAddressTextField[11].getText().trim().equals("")) {
            addressDto.setPinCode(Integer.parseInt(permanentAddressTextField[11].getText().trim()));
        }

        // The same-as-present flag comes from the first present address when that address carries
        // a non-blank value. Otherwise it comes from the radio buttons, but only when the
        // present-address table has rows. With no present rows and no flag on the first address,
        // the flag stays unset, which chkVictimAddressMissingData treats as missing for a
        // permanent address.
        if (addressDtoList != null && !addressDtoList.isEmpty() && addressDtoList.get(0).isSameForPresent() != null
                && !"".equals(addressDtoList.get(0).isSameForPresent().trim())) {
            addressDto.setSameForPresent(addressDtoList.get(0).isSameForPresent());
        } else if (addressNoRadioBtn.isSelected() && presentAddressTable.getRowCount() > 0) {
            addressDto.setSameForPresent("N");
        } else if (addressYesRadioBtn.isSelected() && presentAddressTable.getRowCount() > 0) {
            addressDto.setSameForPresent("Y");
        }

        // The DTO's address list is rebuilt from scratch: the permanent address first, then every
        // present address in table order.
        victimInformationDto.getAddressDtoList().clear();
        victimInformationDto.getAddressDtoList().add(addressDto);

        victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);

        int count = 1;
        String present_address = "";

        // count is 1 only on the first pass, so only the first present address becomes the core
        // present address and supplies the grid's present text.
        for (AddressDto address : addressDtoList) {
            victimInformationDto.getAddressDtoList().add(address);

            if (count == 1) {
                victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(address);
                present_address = stringBuilderFromDto(address);
            }
            count++;
        }

        // Permanent address text in the fixed order house, street, colony, village, tehsil, police
        // station, district, state, pincode, country, with a comma after each part except the
        // country. Empty parts and combos left on the select entry are skipped. Example: house
        // '12', village 'Town', state 'S', pincode '123456' and country 'C' give
        // '12,Town,S,123456,C'.
        String permanent_address = ((permanentAddressTextField[1].getText() != null
                && !"".equals(permanentAddressTextField[1].getText()) ? permanentAddressTextField[1].getText() + ","
                : ""))
                + ((permanentAddressTextField[2].getText() != null
                && !"".equals(permanentAddressTextField[2].getText()) ? permanentAddressTextField[2].getText() + ","
                : ""))
                + ((permanentAddressTextField[3].getText() != null
                && !"".equals(permanentAddressTextField[3].getText()) ? permanentAddressTextField[3].getText() + ","
                : ""))
                + ((permanentAddressTextField[4].getText() != null
                && !"".equals(permanentAddressTextField[4].getText()) ? permanentAddressTextField[4].getText() + ","
                : ""))
                + ((permanentAddressTextField[5].getText() != null
                && !"".equals(permanentAddressTextField[5].getText()) ? permanentAddressTextField[5].getText() + ","
                : ""))
                + (((permanentAddressCombo[10].getSelectedItem() != null
                && !"".equals(permanentAddressCombo[10].getSelectedItem())
                && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                .equalsIgnoreCase(permanentAddressCombo[10].getSelectedItem().toString()))
                ? permanentAddressCombo[10].getSelectedItem().toString() + "," : ""))
                + (((permanentAddressCombo[9].getSelectedItem() != null
                && !"".equals(permanentAddressCombo[9].getSelectedItem())
                && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                .equalsIgnoreCase(permanentAddressCombo[9].getSelectedItem().toString()))
                ? permanentAddressCombo[9].getSelectedItem().toString() + "," : ""))
                + (((permanentAddressCombo[8].getSelectedItem() != null
                && !"".equals(permanentAddressCombo[8].getSelectedItem())
                && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                .equalsIgnoreCase(permanentAddressCombo[8].getSelectedItem().toString()))
                ? permanentAddressCombo[8].getSelectedItem().toString() + "," : ""))
                + ((permanentAddressTextField[11].getText() != null
                && !"".equals(permanentAddressTextField[11].getText())
                ? permanentAddressTextField[11].getText() + "," : ""))
                + (((permanentAddressCombo[7].getSelectedItem() != null
                && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                .equalsIgnoreCase(permanentAddressCombo[7].getSelectedItem().toString()))
                ? permanentAddressCombo[7].getSelectedItem().toString() : ""));

        // Two-line address for the grid: the permanent caption and text, a newline, then the
        // present caption and the first present address.
        String full_Address = resourceBundal.getString("FIR_Grid_Permanent_address") + " "
                + permanent_address + "\n" + resourceBundal.getString("FIR_Grid_Present_address") + " "
                + present_address;

        victimDto.setFullAddress(full_Address);

        if (victimDto.isComplainantSameAsVictim()) {
            victimDto.setComplainantSameAsVictim(true);
        } else {
            victimDto.setComplainantSameAsVictim(false);
        }
    }

	/**
	 * Checks the new victim against the grid and, if it is new and this is not an edit, adds its
	 * grid row. Name and two-line address are lowercased, trimmed and handed to ViewUtils together
	 * with the grid's data vector; on a match a message is shown instead. Returns whether a match
	 * was found. The Save listener appends to victimInfoList only when the result is false, which
	 * keeps the list and the grid in step.
	 */
	private boolean isDataAlreadyInGrid() {
		// Built with single spaces like the full name in setVictimPersonalInfoDetails, but trimmed
		// only for the comparison, not in the grid row.
		String victimName = victimPersonalInfoText[3].getText() + " "
				+ victimPersonalInfoText[4].getText() + " "
				+ victimPersonalInfoText[5].getText();
		// Same order and skip rules as the permanent address in setVictimPersonalInfoDetails, so
		// the compared text matches what the grid shows.
		String permanent_address = ((permanentAddressTextField[1].getText() != null && !""
				.equals(permanentAddressTextField[1].getText())) ? permanentAddressTextField[1]
				.getText() + ","
				: "")
				+ ((permanentAddressTextField[2].getText() != null && !""
						.equals(permanentAddressTextField[2].getText())) ? permanentAddressTextField[2]
						.getText() + ","
						: "")
				+ ((permanentAddressTextField[3].getText() != null && !""
						.equals(permanentAddressTextField[3].getText())) ? permanentAddressTextField[3]
						.getText() + ","
						: "")
				+ ((permanentAddressTextField[4].getText() != null && !""
						.equals(permanentAddressTextField[4].getText())) ? permanentAddressTextField[4]
						.getText() + ","
						: "")
				+ ((permanentAddressTextField[5].getText() != null && !""
						.equals(permanentAddressTextField[5].getText())) ? permanentAddressTextField[5]
						.getText() + ","
						: "")
				+ ((permanentAddressCombo[10].getSelectedItem() != null
						&& !""
								.equals(permanentAddressCombo[10]
										.getSelectedItem())
						&& !CCTNSAPP
								.getCommonProperties()
								.getProperty(JALVOVIA_SELECT_COMBO)
								.equalsIgnoreCase(
										permanentAddressCombo[10]
												.getSelectedItem().toString()) ? permanentAddressCombo[10]
						.getSelectedItem().toString()
						+ ","
						: ""))
				+ ((permanentAddressCombo[9].getSelectedItem() != null
						&& !""
								.equals(permanentAddressCombo[9]
										.getSelectedItem())
						&& !CCTNSAPP
								.getCommonProperties()
								.getProperty(JALVOVIA_SELECT_COMBO)
								.equalsIgnoreCase(
										permanentAddressCombo[9]
												.getSelectedItem().toString()) ? permanentAddressCombo[9]
						.getSelectedItem().toString()
						+ ","
						: ""))
				+ ((permanentAddressCombo[8].getSelectedItem() != null
						&& !""
								.equals(permanentAddressCombo[8]
										.getSelectedItem())
						&& !CCTNSAPP
								.getCommonProperties()
								.getProperty(JALVOVIA_SELECT_COMBO)
								.equalsIgnoreCase(
										permanentAddressCombo[8]
												.getSelectedItem().toString()) ? permanentAddressCombo[8]
						.getSelectedItem().toString()
						+ ","
						: ""))
				+ ((permanentAddressTextField[11].getText() != null && !""
						.equals(permanentAddressTextField[11].getText())) ? permanentAddressTextField[11]
						.getText() + ","
						: "")
				+ ((permanentAddressCombo[7].getSelectedItem() != null && !CCTNSAPP
						.getCommonProperties()
						.getProperty(JALVOVIA_SELECT_COMBO)
						.equalsIgnoreCase(
								permanentAddressCombo[7].getSelectedItem()
										.toString()) ? permanentAddressCombo[7]
						.getSelectedItem().toString() : ""));

		// Adding all victim details to single string, this String will be
		// added in grid view

		existingRows = victimTableModel.getDataVector();
		// Getting Present address if present
		String present_Address = "";
		// The present address is taken from victimDto, which the Save path has already filled.
		// Only when it holds more than the permanent address is the first type-1 address used, and
		// the labelled break then leaves both the loop and the if. Example: [permanent, present A,
		// present B] yields A's text.
		outer: if (victimDto.getAddressDtoList().size() > 1) {
			for (AddressDto address : victimDto.getAddressDtoList())
				if (address.getAddressType() == 1) {
					present_Address = stringBuilderFromDto(address);
					break outer;
				}
		}
		// The compared address uses the same two-line layout as the grid cell.
		String full_Address = new StringBuilder()
				.append(resourceBundal.getString("FIR_Grid_Permanent_address"))
				.append(" ").append(permanent_address).append("\n")
				.append(resourceBundal.getString("FIR_Grid_Present_address"))
				.append(" ").append(present_Address).toString();
		Vector dataToInsert = new ViewUtils().convertToVector(new Object[] {
				victimName.toLowerCase().trim(),
				full_Address.toLowerCase().trim() });
		boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsVictim(
				existingRows, dataToInsert);

		// edit is false on the add path; a match, or an edit, adds no row.
		if (!isDataPresent && !edit) {

			victimTableModel.addRow(new Object[] {
					Integer.valueOf(victimTable.getRowCount() + 1),
					victimName, full_Address });
			if (victimTable.getRowCount() > 0) {
				// on adding each row the victim type is set back to 1
				victimDto.setVictimTypeId(1);
			}
			// Renderers and editors are installed again on the button columns after the new row is
			// added.
			victimTable.getColumn(resourceBundal.getString("FIR_Delete"))
					.setCellRenderer(new DeleteButtonRendererUpdated());
			victimTable
					.getColumnModel()
					.getColumn(4)
					.setCellEditor(
							new DeleteButtonEditorUpdated(new JCheckBox(),
									victimTable, victimTableModel,
									VictimInfo.this, "V"));

			victimTable.getColumn(resourceBundal.getString("NCR_Edit_View"))
					.setCellRenderer(new ButtonRenderer());
			victimTable.getColumn(resourceBundal.getString("NCR_Edit_View"))
					.setCellEditor(new ButtonEditor(new JCheckBox()));

		} else if (isDataPresent) {
			// The duplicate is reported in the dialog and nothing is added, so Save keeps the
			// dialog open.
			JOptionPane.showMessageDialog(
					victimVictimAddNewFrame,
					resourceBundal
							.getString("VictimInformationDetailsalreadyexists"));
			isDataPresent = true;
		}
		// Same tooltip behaviour as in addVictimInTable, with the cell value turned into text by
		// string concatenation.
		victimTable
				.addMouseMotionListener(new MouseMotionAdapter() {
					public void mouseMoved(MouseEvent e) {
						Point p = e.getPoint();
						int row = victimTable.rowAtPoint(p);
						int column = victimTable.columnAtPoint(p);
						if (row > -1 && column < 3) {
							victimTable.setToolTipText(MultiLineTooltips
									.splitByNewLineToolTip(victimTable
											.getValueAt(row, column) + "",
											55));
							UIManager.put("ToolTip.font", CCTNSAPP
									.getFontPreferences().getTableFont());
						} else {
							victimTable.setToolTipText("");
						}
					}
				});
		return isDataPresent;
	}
	// should set to true
	public void getSelectedRow(JTable table) {
		logger.log(JalvoviaLogger.INFO, "Inside getSelectedRow(JTable table)");
		// Reached from the Edit/View cell button. edit is set first because victimPopUp and its
		// Save listener read it. The DTO comes from the editing row, which is the row whose
		// Edit/View cell was clicked.
		edit = true;
		if (table.getEditingRow() > -1) {

			int i = table.getEditingRow();

			victimDto = victimInfoList.get(i);
			// Existing rows where the victim is the complainant open view only
			if (isRowAlreadyPresent && victimDto.isComplainantSameAsVictim()) {
				// Complainant rows open a separate ViewVictimDetails popup instead of the edit
				// dialog; other rows open victimPopUp, which fills the form from victimDto.
				ViewVictimDetails viewVictimDetails = new ViewVictimDetails(
						resourceBundal);
				viewVictimDetails.pop(victimDto, true);

			} else
				victimPopUp(edit);
		}

	}
	/**
	 * Renders an Edit/View cell as a new JButton whose icon depends on the row's victim: the view
	 * icon for a complainant row, and the edit icon otherwise or when the row has no DTO.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			logger.log(JalvoviaLogger.INFO,
					"Inside getTableCellRendererComponent()");

			ImageIcon imgDel = null;
			// Rendering a row reads that row's DTO and leaves the shared victimDto as it is. Rows
			// beyond the list fall back to the edit icon.
			if (victimInfoList != null && victimInfoList.size() > row) {
				VictimInformationDto rowDto = victimInfoList.get(row);
				// Irrespective of anything, if victim is in complainant mode we
				// are providing only view
				if (rowDto.isComplainantSameAsVictim()) {
					imgDel = viewIcon;
				} else {
					imgDel = new ImageIcon(editButtonIcon);
				}
			} else {
				imgDel = new ImageIcon(editButtonIcon);
			}
			// Renderer buttons are only painted, never clicked; clicks reach the single button
			// held by ButtonEditor.
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}
	/**
	 * Editor for the Edit/View column. Its one button is reused for every row, and clicking it
	 * calls getSelectedRow, which depends on the table still reporting the editing row.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JButton editButton = new JButton(new ImageIcon(editButtonIcon));

		private String label;

		private boolean isPushed;

		/**
		 * The checkbox only satisfies DefaultCellEditor's constructor; getTableCellEditorComponent
		 * returns editButton instead.
		 */
		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			logger.log(JalvoviaLogger.INFO,
					"Inside ButtonEditor(JCheckBox checkBox)");

			editButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO,
							"Inside mlcNoButton.addActionListener()");
					if (e.getSource() == editButton) {
						getSelectedRow(victimTable);
					}
				}
			});

		}

		/**
		 * Runs when a cell starts editing. It points the shared victimDto at the row's DTO before
		 * the button is shown, so getSelectedRow and the Save listener see the clicked victim, and
		 * it sets the icon the same way the renderer does.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable,
				Object value, boolean isSelected, int row, int column) {
			logger.log(JalvoviaLogger.INFO,
					"Inside getTableCellEditorComponent()");
			ImageIcon imgDel = null;
			if (victimInfoList != null && victimInfoList.size() > row) {
				victimDto = victimInfoList.get(row);
				// Irrespective of anything, if victim is in complainant mode we
				// are providing only view
				if (victimDto.isComplainantSameAsVictim()) {
					imgDel = viewIcon;
				} else {
					imgDel = new ImageIcon(editButtonIcon);
				}
			} else {
				imgDel = new ImageIcon(editButtonIcon);
			}
			editButton.setIcon(imgDel);
			// Marks an editing session started by this cell; stopCellEditing clears it.
			isPushed = true;
			return editButton;

		}

		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(editButton, label + "");
			}
			isPushed = false;
			return label;
		}

		/**
		 * isPushed is cleared before the superclass stops editing. That step fires editingStopped,
		 * and JTable then reads getCellEditorValue; with the flag already false, no message dialog
		 * appears.
		 */
		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}

	/**
	 * Copies a victim DTO into every tab of the dialog when editing: personal fields, contact
	 * parts, combos by display text, radios, age, occupation, nationality, the ID grid, the
	 * statement and the addresses. Permanent addresses go to the permanent fields. Every other
	 * address is appended to addressDtoList and the present-address table together, and the two
	 * stay aligned because victimPopUp started both empty.
	 */
	private void setPersonDataToForm(VictimInformationDto victimDto) {
		// Text fields are set straight from the DTO; a null value leaves a field empty.
		victimPersonalInfoText[2].setText(victimDto.getPersonalInfoDto().getUid());
		victimPersonalInfoText[3].setText(victimDto.getPersonalInfoDto().getFirstName());
		victimPersonalInfoText[4].setText(victimDto.getPersonalInfoDto().getMiddleName());
		victimPersonalInfoText[5].setText(victimDto.getPersonalInfoDto().getLastName());
		commonMultipleAlias.settingAliasGridValues(victimDto.getPersonalInfoDto().getAliasList());
		victimPersonalInfoText[10].setText(victimDto.getPersonalInfoDto().getRelativeName());
		victimPersonalInfoText[11].setText(victimDto.getPersonalInfoDto().getRelativeAliasName());
		// Empty mobile fields were saved as the number 0, so '0', '00' and null all leave the
		// country code field blank.
		if("0".equals(victimDto.getPersonalInfoDto().getMobileNumerfirst())
				|| "00".equals(victimDto.getPersonalInfoDto().getMobileNumerfirst())
				|| victimDto.getPersonalInfoDto().getMobileNumerfirst() == null) {
		} else {
			victimPersonalInfoText[12].setText(victimDto.getPersonalInfoDto().getMobileNumerfirst());
		}
		if("0".equals(victimDto.getPersonalInfoDto().getMobileNumberSecond())
		 || "00".equals(victimDto.getPersonalInfoDto().getMobileNumberSecond())
		 	|| victimDto.getPersonalInfoDto().getMobileNumberSecond() == null) {
		} else {
			victimPersonalMobileText.setText(victimDto.getPersonalInfoDto().getMobileNumberSecond());
		}
		String landLine = victimDto.getPersonalInfoDto().getLandlineNumber();
		// '--' is what three empty landline parts produce. Otherwise the text is split on hyphens
		// and used only when there are exactly three parts. '91-11-234567' fills all three fields,
		// while '91-11-' splits into two parts, because String.split drops the trailing empty one,
		// and fills nothing.
		if("----".equals(landLine) || "--".equals(landLine) || landLine == null) {
		} else {
			String[] lLineNo = landLine.split("-");
			int tt = lLineNo.length;
			if(tt == 3 && lLineNo[0] !=null && lLineNo[1] !=null && lLineNo[2] !=null){
				victimPersonalInfoText[13].setText(lLineNo[0]);
				victimPersonalInfoLandlineText1.setText(lLineNo[1]);
				victimPersonalInfoLandlineText2.setText(lLineNo[2]);
			}
		}
		victimPersonalInfoText[14].setText(victimDto.getPersonalInfoDto().getEmailId());
		// Combos are reselected by display text, and a null item selects the select entry. For a
		// non-editable combo, setSelectedItem with text that is not in the list leaves the
		// selection unchanged.
		if(victimDto.getPersonalInfoDto().getGenderItem()!= null){
			victimPersonalInfoGenderCombo.setSelectedItem(victimDto.getPersonalInfoDto().getGenderItem());
		}else{
			victimPersonalInfoGenderCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		if(victimDto.getPersonalInfoDto().getRelationTypeEng()!= null){
			victimPersonalInfoRelationTypeCombo.setSelectedItem(victimDto.getPersonalInfoDto().getRelationTypeEng());
		}else{
			victimPersonalInfoRelationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if(victimDto.getPersonalInfoDto().getCategoryItem()!=null){
			categoryCombo.setSelectedItem(victimDto.getPersonalInfoDto().getCategoryItem());
		}else{
			categoryCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		
		
		// The statement is stored as a StringBuffer and shown through its string form; a null
		// statement leaves the area as it is.
		if(victimDto.getOtherInfoDto().getVictimStatement()!=null){
			victimStatementTextArea.setText(victimDto.getOtherInfoDto().getVictimStatement().toString());
		}

		// 1 and 2 reselect juvenile or adult; 0 leaves the group as it stands.
		if(victimDto.getVictimJuvenile()==1) {
			victimPersonalInfoJuvenileRadioBtn.setSelected(true);
		} else if(victimDto.getVictimJuvenile()==2) {
			victimPersonalInfoAdultRadioBtn.setSelected(true);
		}

		
		// A false flag selects No.
		if(victimDto.isMedicalExaminationRequired()) {
			victimPersonalInfoMedicalYesRadioBtn.setSelected(true);
		} else {
			victimPersonalInfoMedicalNoRadioBtn.setSelected(true);
		}
		agePanel.setEnabledAgePanelValues(victimDto.getPersonalInfoDto());
		// Once the age panel holds a year of birth, that field is locked against editing.
		if(!(agePanel.yobTextField.getText() == null || agePanel.yobTextField.getText().isEmpty())){
			agePanel.yobTextField.setEditable(false);
		}
		
		if(victimDto.getPersonalInfoDto().getOccupation()!=null){
			victimOtherInfoOccupationCombo.setSelectedItem(victimDto.getPersonalInfoDto().getOccupation());
		}else{
			victimOtherInfoOccupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		}
		
		if(victimDto.getOtherInfoDto().getNationalIDNum()!=null){
			victimOtherInfoNationalityComdo.setSelectedItem(victimDto.getOtherInfoDto().getNationalIDNum());
		}else{
			victimOtherInfoNationalityComdo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		}
		// Other-occupation details are kept only for the occupation whose key is 140, the same key
		// that shows the details field in the occupation listener. For any other occupation id
		// they are blanked in the DTO before being copied to the form below.
		if(victimDto.getPersonalInfoDto().getOccupationId()!=140){
			victimDto.getOtherInfoDto().setOtherOccupationDetails("");
		}
		// The ID grid is refilled only when the DTO has an ID list.
		if(victimDto.getOtherInfoDto().getTableModelDtoList()!=null){
			identificationTypeCommonGridPanel.settingIdTypeTableValues(victimDto.getOtherInfoDto().getTableModelDtoList());
		}
		if(victimDto.getOtherInfoDto().getOtherOccupationDetails()!=null && !"".equals(victimDto.getOtherInfoDto().getOtherOccupationDetails())){
			otherOccupationDetailsTxtfld.setText(victimDto.getOtherInfoDto().getOtherOccupationDetails());
		}
		
		

		// Walks the saved addresses in order. counter and previousAddressType let the last
		// iteration set the same-as-present radios from the final address and the one before it.
		if(victimDto.getAddressDtoList()!=null){
			boolean permanentAddressFound = false;
			int counter = 0;
			String previousAddressType ="";
			for(AddressDto addressDto : victimDto.getAddressDtoList()){
				counter++;
				if(addressDto.getAddressType() == 2) { // For permanent address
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
				
					// Permanent combos are set in the order country, state, district, police
					// station, because each selection fires a listener that reloads the next
					// combo's list from the chosen value.
					if(addressDto.getCountryName()!=null){
						permanentAddressCombo[7].setSelectedItem(addressDto.getCountryName());
					}
					permanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
					if(!"".equals(addressDto.getStateName()) && addressDto.getStateName()!=null){
						permanentAddressCombo[8].setSelectedItem(addressDto.getStateName());
					}else{
						permanentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					}
					permanentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
					if(!"".equals(addressDto.getDistrictNameItem())&& addressDto.getDistrictNameItem()!=null){
						permanentAddressCombo[9].setSelectedItem(addressDto.getDistrictNameItem());
					}else{
						permanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					}
					permanentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					// A police station stored as DEFAULT_VALUE is treated as unset, like an empty
					// or null one.
					if(!"".equals(addressDto.getPoliceStation()) && addressDto.getPoliceStation()!=null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")){
						permanentAddressCombo[10].setSelectedItem(addressDto.getPoliceStation());
					}else{
						permanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					}
					permanentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					// Pincode 0 means none was entered, and the field is left blank.
					if(addressDto.getPinCode() > 0){
					permanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					permanentAddressTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}
					permanentAddressFound = true;

				
				}else{
					// Addresses that are not permanent join addressDtoList and get a table row
					// numbered from the current row count plus one. Blank or select-entry combo
					// values show as empty text through returnComboValue, and a zero pincode shows
					// as an empty cell.
					addressDtoList.add(addressDto);
					stringBuilderFromDto(addressDto);
					 presentAddressTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
					presentAddressTableModel.addRow(new Object[]{presentAddressTableModel.getRowCount() + 1 ,
							addressDto.getHouseNumber(),
							addressDto.getStreetName(),
							addressDto.getColonyLocalityArea(),
							addressDto.getVillageTownCity(),
							addressDto.getTehsilBlockMandal(),
							returnComboValue(addressDto.getCountryName()), 
							returnComboValue(addressDto.getStateName()),
							returnComboValue(addressDto.getDistrictNameItem()),
							returnComboValue(addressDto.getPoliceStation()),
							addressDto.getPinCode() != 0 ? addressDto.getPinCode(): "",
							"",
							""});
					
					// A present address carrying Y or N reveals the Add button so more present
					// addresses can be added.
					if("Y".equalsIgnoreCase(addressDto.isSameForPresent()) || "N".equalsIgnoreCase(addressDto.isSameForPresent())){
						addressInfoAddButton.setVisible(true);
					}	
				}
				
				
				
				
				// After the last address, set the "same as permanent" radio buttons
				if(permanentAddressFound && counter==victimDto.getAddressDtoList().size()){
					// Decided on the last address once a permanent one has been seen. A Y on it,
					// or a permanent last address that follows one flagged Y, selects Yes and
					// copies the permanent fields into the present panel. An N selects No, shows
					// the present panel and reloads its combos. Example: [present flagged Y,
					// permanent] selects Yes.
					if("Y".equalsIgnoreCase(addressDto.isSameForPresent()) || ("Y".equalsIgnoreCase(previousAddressType) && addressDto.getAddressType() == 2)) {
						addressYesRadioBtn.setSelected(true);
						addressYesRadioButtonSelected();
					} else if("N".equalsIgnoreCase(addressDto.isSameForPresent())) {
						addressNoRadioBtn.setSelected(true);
						presentBorderPanel.setVisible(true);
						sameAsPermanentAddressNO();
					}
				}
				// Remembers this address's flag for the check in the next iteration.
				previousAddressType = addressDto.isSameForPresent();
				}
				
				}
	}
	/**
	 * Email is checked only after the FIR submit. An empty address passes; any other text must
	 * satisfy EmailAddressValidator, which reports through the message strip.
	 */
	private boolean validateEmail() {
		logger.log(JalvoviaLogger.INFO, "validate Email data using validateEmail() ");
		boolean isEmailValidated = true;
		if(firBaseDto.isFIRSubmitFired()){
			EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
			if(victimPersonalInfoText[14].getText().toString().equals("")){
				isEmailValidated = true;
			}else if(!emailAddressValidator.isValid(victimPersonalInfoText[14].getText().toString(), personalValidationArea)){
				isEmailValidated = false;
			} 
		}
		
		return isEmailValidated;

	}
	/**
	 * Before the FIR submit every victim passes. After it, personal data is checked first and the
	 * address only if that passed. The && chain then evaluates validateOther and validateEmail
	 * only when both passed, so the user sees one tab's failure at a time.
	 */
	public boolean validateVictimInfoTab(VictimInformationDto victimInformationDto) {
		logger.log(JalvoviaLogger.INFO, "Inside  validateInformantInfoTab()");

		boolean isVictimValidated = false;
		boolean victimPersonalInfoValidated = false;
		boolean isAddressValidated = false;
		if(!firBaseDto.isFIRSubmitFired()){
			return true;
		}else if(validatePersonalData()) {
			victimPersonalInfoValidated = true;
			
			if(validateAddress(victimInformationDto)) {
				isAddressValidated = true;
			} 
		}
		
		isVictimValidated = victimPersonalInfoValidated && isAddressValidated && validateOther() && validateEmail();

		return isVictimValidated;
	}
	/**
	 * Checks present and permanent address fields in a fixed order and stops at the first failure,
	 * switching to the address tab. Required village, country, state and district come before the
	 * minimum lengths, and each pincode must have six characters and pass the first-digit check.
	 * Without the FIR submit it returns true.
	 */
	public boolean validateVictimBoth(){
		boolean flag = true;
		if(firBaseDto.isFIRSubmitFired()){


			if(!jalvoviaOfflineValidation.validateEmpty(presentAddressTextField[4], resourceBundal.getString(FIR_Village_Town_City))){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString(FIR_Village_Town_City), presentAddressTextField[4])){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[7], resourceBundal.getString("FIR_Country"))){
				victimTabPane.setSelectedIndex(1);
				flag = false;

			}else if(!jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[8], resourceBundal.getString("FIR_State"))){
				victimTabPane.setSelectedIndex(1);
				flag = false;

			}else if(!jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[9], resourceBundal.getString("FIR_District"))){
				victimTabPane.setSelectedIndex(1);
				flag = false;	
			}else if(!jalvoviaOfflineValidation.validateEmpty(permanentAddressTextField[4], resourceBundal.getString(FIR_Village_Town_City))){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Tehsil/Block/Mandal"), permanentAddressTextField[5])){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.isComboSelected(permanentAddressCombo[7], resourceBundal.getString("FIR_Country_in_Permanent_Address"))){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.isComboSelected(permanentAddressCombo[8], resourceBundal.getString("FIR_State_in_Permanent_Address"))){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.isComboSelected(permanentAddressCombo[9], resourceBundal.getString("FIR_District_in_Permanent_Address"))){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_HouseNo."), presentAddressTextField[1])){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_StreetName"), presentAddressTextField[2])){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Colony/Locality/Area"), presentAddressTextField[3])){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString(FIR_Pincode), presentAddressTextField[11])){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}
			else if(!jalvoviaOfflineValidation.isValidFirstDigit(presentAddressTextField[11], resourceBundal.getString(FIR_Pincode))){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}

			else if(!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_HouseNo."), permanentAddressTextField[1])){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_StreetName"), permanentAddressTextField[2])){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Colony/Locality/Area"), permanentAddressTextField[3])){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Tehsil/Block/Mandal"), permanentAddressTextField[5])){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString(FIR_Pincode), permanentAddressTextField[11])){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}
			else if(!jalvoviaOfflineValidation.isValidFirstDigit(permanentAddressTextField[11], resourceBundal.getString(FIR_Pincode))){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}
		}
		return flag;
	}

	/**
	 * Present-address-only version of the same checks. Village, country, state and district are
	 * required, then the lengths: 1 for house, 2 for street, 3 for colony, village and tehsil, and
	 * 6 for the pincode, followed by the pincode's first digit. It stops at the first failure and
	 * selects the address tab.
	 */
	public boolean validateVictimPresent(){
		boolean flag=true;

		if(firBaseDto.isFIRSubmitFired() ){
			 if (!jalvoviaOfflineValidation.validateEmpty(presentAddressTextField[4], resourceBundal.getString(FIR_Village_Town_City))) {
				victimTabPane.setSelectedIndex(1);
				flag=false;
			}else if (!jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[7], resourceBundal.getString("FIR_Country"))) {
				victimTabPane.setSelectedIndex(1);
				flag=false;
			}else if (!jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[8], resourceBundal.getString("FIR_State"))) {
				victimTabPane.setSelectedIndex(1);
				flag=false;
			}else if (!jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[9], resourceBundal.getString("FIR_District"))) {
				victimTabPane.setSelectedIndex(1);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_HouseNo."), presentAddressTextField[1])) {
				victimTabPane.setSelectedIndex(1);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_StreetName"), presentAddressTextField[2])) {
				victimTabPane.setSelectedIndex(1);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Colony/Locality/Area"), presentAddressTextField[3])) {
				victimTabPane.setSelectedIndex(1);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString(FIR_Village_Town_City), presentAddressTextField[4])) {
				victimTabPane.setSelectedIndex(1);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Tehsil/Block/Mandal"), presentAddressTextField[5])) {
				victimTabPane.setSelectedIndex(1);
				flag=false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString(FIR_Pincode), presentAddressTextField[11])) {
				victimTabPane.setSelectedIndex(1);
				flag=false;
			}else if (!jalvoviaOfflineValidation.isValidFirstDigit(presentAddressTextField[11], resourceBundal.getString(FIR_Pincode))) {
				victimTabPane.setSelectedIndex(1);
				flag=false;
			}else if (!jalvoviaOfflineValidation.isValidFirstDigit(presentAddressTextField[11], resourceBundal.getString(FIR_Pincode))) {
				victimTabPane.setSelectedIndex(1);
				flag=false;
			}
		}

		return flag;
		
	}
	/**
	 * Other-information checks after the FIR submit. The occupation with key 140 requires the
	 * details field, details need two characters, and a nationality must be chosen; a failure
	 * selects tab 2. The occupation key is looked up before the submit test, so the combo must
	 * have a selection even when validation is off.
	 */
	public boolean validateOther(){
		boolean flag=true;
		String occupation_Type_Key = view.getKeyForValue(victimOtherInfoOccupationMap, victimOtherInfoOccupationCombo.getSelectedItem().toString());
		if(firBaseDto.isFIRSubmitFired() ){
			if (!jalvoviaOfflineValidation.isComboSelectedOther(victimOtherInfoOccupationCombo,resourceBundal.getString("FIR_OthersOccupationDetailsLabel"), occupation_Type_Key,otherOccupationDetailsTxtfld,"140")) {
				victimTabPane.setSelectedIndex(2);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(2,resourceBundal.getString("FIR_OthersOccupationDetailsLabel"), otherOccupationDetailsTxtfld)) {
				victimTabPane.setSelectedIndex(2);
				flag=false;
			}else if (!jalvoviaOfflineValidation.isComboSelected(victimOtherInfoNationalityComdo, resourceBundal.getString("FIR_NATIONALITY"))) {
				victimTabPane.setSelectedIndex(2);
				flag=false;
			}
		}
		return flag;
	}
	/**
	 * Personal-tab checks after the FIR submit; the first failure selects tab 0 and stops. Order:
	 * UID first digit; first name and mobile number required; UID 12 characters; name fields 2;
	 * gender chosen; country code 1; mobile 10 with a valid first digit plus the code/number
	 * pairing check; STD 3; landline 6 with a valid first digit; email 5; then both radio pairs.
	 * Example: a nine-digit mobile number fails the 10-character check.
	 */
	public boolean validatePersonalData(){
		boolean flag=true;
		if(firBaseDto.isFIRSubmitFired()){
			if (!jalvoviaOfflineValidation.isValidFirstDigit(victimPersonalInfoText[2],resourceBundal.getString("FIR_UID"))){
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}
			else if(!jalvoviaOfflineValidation.validateEmpty(victimPersonalInfoText[3],resourceBundal.getString("FIR_FIRSTNAME"))){
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}
			else if(!jalvoviaOfflineValidation.validateEmpty(victimPersonalMobileText,resourceBundal.getString("FIR_MOBILENO"))){
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(12, resourceBundal.getString(victimPersonalInfoLabelName[2]), victimPersonalInfoText[2])) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_FIRSTNAME"), victimPersonalInfoText[3])) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_MIDDLENAME"), victimPersonalInfoText[4])) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_LASTNAME"), victimPersonalInfoText[5])) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_RELATIVENAME"), victimPersonalInfoText[10])) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_RELATIVEALIASNAME"), victimPersonalInfoText[11])) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}
			 else if (!jalvoviaOfflineValidation.isComboSelected(victimPersonalInfoGenderCombo, resourceBundal.getString("FIR_GENDER"))) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(1, " " + resourceBundal.getString("FIR_Mobile_Country_Code"),victimPersonalInfoText[12])) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(10, resourceBundal.getString("FIR_MOBILENO"), victimPersonalMobileText)) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if(!jalvoviaOfflineValidation.isValidFirstDigit(victimPersonalMobileText, resourceBundal.getString("FIR_MOBILENO"))){
				victimTabPane.setSelectedIndex(0);
				flag=false;
			} else if(!jalvoviaOfflineValidation.isValidMobileNumber(victimPersonalInfoText[12],victimPersonalMobileText)){
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_Landline_Country_Code"), victimPersonalInfoText[13])) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Complaint_STD"), victimPersonalInfoLandlineText1)) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString("FIR_Landline_number"), victimPersonalInfoLandlineText2)) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if (!jalvoviaOfflineValidation.isValidFirstDigit(victimPersonalInfoLandlineText2, resourceBundal.getString("FIR_LANDLINENO"))) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(5, resourceBundal.getString("FIR_EMAILID"),  victimPersonalInfoText[14])) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if (!jalvoviaOfflineValidation.isRadioButtonSelected(victimPersonalInfoAdultRadioBtn,victimPersonalInfoJuvenileRadioBtn,resourceBundal.getString("FIR_Victim_is_Juvenile_or_Adult"))) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if (!jalvoviaOfflineValidation.isRadioButtonSelected(victimPersonalInfoMedicalNoRadioBtn,victimPersonalInfoMedicalYesRadioBtn,resourceBundal.getString("FIR_Medical_Examination_required_to_determine_the_Age"))) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if(victimPersonalInfoMedicalYesRadioBtn.isSelected() && victimPersonalInfoJuvenileRadioBtn.isSelected() && !checkValidYes()){
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if(victimPersonalInfoMedicalNoRadioBtn.isSelected() && victimPersonalInfoJuvenileRadioBtn.isSelected() && !checkValidNo()){
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if(victimPersonalInfoMedicalNoRadioBtn.isSelected() && victimPersonalInfoAdultRadioBtn.isSelected() && !checkAdultNO()){
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if(victimPersonalInfoMedicalYesRadioBtn.isSelected() && victimPersonalInfoAdultRadioBtn.isSelected() && !checkAdultYes()){
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}
		}

		return flag;
	}
	/**
	 * Address checks used by validateVictimInfoTab. The permanent address must pass, at least one
	 * present address must be in the table, and chkVictimAddressMissingData, with messages shown,
	 * must find every listed present address complete. A link-to-other-case code of 1 sets
	 * isFromMLC, which chkVictimAddressMissingData considers only when no messages are shown.
	 */
	public boolean validateAddress(VictimInformationDto victimInformationDto){
		boolean isAddressValidated = true;
		boolean isFromMLC = false;
		if("1".equals(victimInformationDto.getLinkToOtherCaseTypeCd())){
			isFromMLC = true;
		}

			if(!validatePermanentAddress()){
				victimTabPane.setSelectedIndex(1);
				isAddressValidated=false;
			}else if(presentAddressTableModel.getRowCount() <=0 ){
				// An empty present-address table fails with an information message, so at least
				// one present address has to be added.
				JOptionPane.showMessageDialog(victimVictimAddNewFrame, resourceBundal.getString("FIR_Address_Not_Present"), resourceBundal.getString("FIR_ADDRESS"), JOptionPane.INFORMATION_MESSAGE);
			
				isAddressValidated=false;
			}else if(chkVictimAddressMissingData(addressDtoList,true,isFromMLC)){
				isAddressValidated=false;
			}
				
			
		return isAddressValidated;
	}
	/**
	 * Permanent-address checks as a nested chain: village required; country, state and district
	 * chosen; same-as-present answered; then house 1, street 2, colony 3, village 3, tehsil 2 and
	 * pincode 6 characters. Any failure selects index 4 of FIRNewRegistration's tab pane and the
	 * address tab, and returns false.
	 */
	private boolean validatePermanentAddress() {
		logger.log(JalvoviaLogger.INFO, "validate present address tab data method validatePermanentAddress()");
		boolean isAddressValidated = false;
		if (jalvoviaOfflineValidation.validateEmpty(permanentAddressTextField[4], resourceBundal.getString("FIR_Village/Town/City"))) {
			if (jalvoviaOfflineValidation.isComboSelected(permanentAddressCombo[7], resourceBundal.getString("FIR_Country"))) {
				if (jalvoviaOfflineValidation.isComboSelected(permanentAddressCombo[8], resourceBundal.getString("FIR_State"))) {
					if (jalvoviaOfflineValidation.isComboSelected(permanentAddressCombo[9], resourceBundal.getString("FIR_District"))) {
						if (jalvoviaOfflineValidation.isRadioButtonSelected(addressNoRadioBtn, addressYesRadioBtn, resourceBundal.getString("FIR_SameasPresent"))) {
							if (jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_HouseNo"), permanentAddressTextField[1])) {
								if (jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_StreetName"), permanentAddressTextField[2])) {
									if (jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Colony/Locality/Area"), permanentAddressTextField[3])) {
										if (jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Village/Town/City"), permanentAddressTextField[4])) {
											if (jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_TehsilBlockMandal"), permanentAddressTextField[5])) {
												if (jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString("FIR_Pincode"), permanentAddressTextField[11])) {
													isAddressValidated = true;
												} else {
													FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
													victimTabPane.setSelectedIndex(1);
												}
											} else {
												FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
												victimTabPane.setSelectedIndex(1);
											}
										} else {
											FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
											victimTabPane.setSelectedIndex(1);
										}
									} else {
										FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
										victimTabPane.setSelectedIndex(1);
									}
								} else {
									FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
									victimTabPane.setSelectedIndex(1);
								}
							} else {
								FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
								victimTabPane.setSelectedIndex(1);
							}
						} else {
							FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
							victimTabPane.setSelectedIndex(1);
						}
					} else {
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
						victimTabPane.setSelectedIndex(1);
					}
				} else {
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
					victimTabPane.setSelectedIndex(1);
				}
			} else {
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
				victimTabPane.setSelectedIndex(1);
			}
		} else {
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
			victimTabPane.setSelectedIndex(1);
		}

		return isAddressValidated;
	}
	// The age checks below currently accept every combination.
	public boolean checkValidYes() {
		boolean flag=true;

		return flag;
	}
	public boolean checkValidNo() {
		boolean flag=true;

		return flag;
	}
	public boolean checkAdultNO() {
		boolean flag=true;

		return flag;
	}
	public boolean checkAdultYes() {
		boolean flag=true;

		return flag;
	}
	/**
	 * Checks the main panel. A known/unknown choice is required. Known needs at least one grid
	 * row; otherwise a message is shown and index 4 of the registration tab pane is selected. Only
	 * when this passes does the && run validateVictimMissingData over all listed victims.
	 */
	public boolean validateVictimData() {
		logger.log(JalvoviaLogger.INFO, "To validate validateVictimData()");

		boolean isValidated = false;
		if(jalvoviaOfflineValidation.isRadioButtonSelected(victimInfoKnownRadioBtn, victimInfoUnknownRadioBtn, resourceBundal.getString("FIR_VictimType"))){
			if (victimInfoKnownRadioBtn.isSelected()) {
				if (victimTableModel.getDataVector().isEmpty()) {
					JOptionPane.showMessageDialog(victimVictimAddNewFrame, resourceBundal.getString("FIR_VICTIM_Add_At_least_one_row_in_table_of_Victim"));
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
	
				} else {
					isValidated = true;
				}
			} else if (victimInfoUnknownRadioBtn.isSelected()) {
				isValidated = true;
			}
		}else{
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
		}

		return isValidated && validateVictimMissingData(firBaseDto);
	}

	/**
	 * Checks every listed victim again from its DTO, without the form. A victim is marked when a
	 * filled field is shorter than its minimum, a UID is not 12 digits or starts with 0, first
	 * name, gender, juvenile/adult or nationality is missing, or an address is incomplete. After
	 * the FIR submit, the first such victim triggers a message with its 1-based row number and a
	 * false result. Before it, the victim's mandatory-complete flag is set false and the loop goes
	 * on.
	 */
	public boolean validateVictimMissingData(FirBaseDto firBaseDto) {
		boolean isValid = true;
		VictimInformationDto victimInformationDto;
		int row = 1;
		for (Iterator<VictimInformationDto> iterator = victimInfoList.iterator(); iterator.hasNext();) {
			victimInformationDto = iterator.next();
			// A link-to-other-case code of 1 sets isFromMLC. Because this call shows no messages,
			// a lone present address also counts as incomplete for such a victim.
			boolean isFromMLC = false;
			if ("1".equals(victimInformationDto.getLinkToOtherCaseTypeCd()))
				isFromMLC = true;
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

			// A UID counts only at exactly 12 characters; an 11-digit UID leaves flagUid false and
			// the victim is reported.
			if (lengthUid == 12) {
				flagUid = true;
			}

			// The first character of a present UID is kept so that a leading 0, as in
			// '012345678901', can be rejected.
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
			// A stored 0 stands for an empty country code, so only non-zero values get a length,
			// and any non-zero code then passes.
			if (victimInformationDto.getPersonalInfoDto().getMobileNumerOne() != null
					&& victimInformationDto.getPersonalInfoDto().getMobileNumerOne() != null && !"0"
							.equalsIgnoreCase(victimInformationDto.getPersonalInfoDto().getMobileNumerOne().toString())) {
				String mobOne = victimInformationDto.getPersonalInfoDto().getMobileNumerOne().toString();
				if (mobOne != null && !"".equalsIgnoreCase(mobOne)) {
					mobOneLen = mobOne.length();
					if (mobOneLen >= 1) {
						flagMobOne = true;
					}
				}
			}

			// A non-zero mobile number must be exactly ten digits long.
			if (victimInformationDto.getPersonalInfoDto().getMobileNumerTwo() != null && !"0".equalsIgnoreCase(
					victimInformationDto.getPersonalInfoDto().getMobileNumerTwo().toString())
					&& victimInformationDto.getPersonalInfoDto().getMobileNumerTwo() != null) {
				String mobTwo = victimInformationDto.getPersonalInfoDto().getMobileNumerTwo().toString();
				if (mobTwo != null && !"".equalsIgnoreCase(mobTwo)) {
					mobTwoLen = mobTwo.length();
					if (mobTwoLen == 10) {
						flagMobTwo = true;
					}
				}
			}

			// Removing '--' turns the all-empty landline '--' into '', which counts as absent; a
			// filled value such as '91-11-234567' is unchanged and passes.
			String landOne = victimInformationDto.getPersonalInfoDto().getLandlineNumber();
			if (landOne != null) {
				landOne = landOne.replace("--", "");
			}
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

			// A field is an error only when it has a length and failed its check, so absent
			// optional fields pass. First name, gender (not empty and not the FIR_Select caption),
			// juvenile/adult, addresses and nationality are always required.
			if ((emailId != 0 && !flagEmail) || (landLineLen != 0 && !flagLandLine) || (fLen != 0 && !flagFname)
					|| (mLen != 0 && !flagMname) || (lLen != 0 && !flagLName)

					|| (aliasLen != 0 && !flagAlias) || (relLen != 0 && !flagRelAlias)

					|| (relAliasLen != 0 && !flagRelAliasName) || (mobOneLen != 0 && !flagMobOne)
					|| (mobTwoLen != 0 && !flagMobTwo) || (firstNum != null && ((firstNum.equalsIgnoreCase("0"))
							|| (firstNum.equalsIgnoreCase("")) || (!flagUid)))
					|| (victimInformationDto.getPersonalInfoDto().getFirstName() == null
							|| victimInformationDto.getPersonalInfoDto().getFirstName().equals("")
							|| (victimInformationDto.getPersonalInfoDto().getGenderItem() == null
									|| victimInformationDto.getPersonalInfoDto().getGenderItem().equals("")
									|| victimInformationDto.getPersonalInfoDto().getGenderItem()
											.equalsIgnoreCase(resourceBundal.getString("FIR_Select")))
							|| victimInformationDto.getVictimJuvenile() == 0
							|| ((chkVictimAddressMissingData(victimInformationDto.getAddressDtoList(), false, isFromMLC))
									|| victimInformationDto.getPersonalInfoDto().getNationalityId() == 0))) {
				// After the FIR submit, the first bad victim stops the loop with a message naming
				// its row; for example, the second listed victim is reported as row 2.
				if (firBaseDto.isFIRSubmitFired()) {
					JOptionPane.showMessageDialog(victimVictimAddNewFrame,
							resourceBundal.getString("Victim_validate_msg1") + " " + row + " "
									+ resourceBundal.getString("Victim_validate_msg2"),
							resourceBundal.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);

					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
					isValid = false;
					return isValid;
				} else {
					// Before the submit the loop keeps going, so every incomplete victim is
					// flagged, not only the first.
					victimInformationDto.setIsMandatoryFieldCompleted(false);
				}
			}
			row++;
		}
		return isValid;
	}
	/**
	 * Builds the other-information tab (victimInfoTabPanel[3], tab index 2): occupation and
	 * nationality combos, a hidden field for other-occupation details, the identification-type
	 * grid and a Clear button. The occupation listener shows the details field for key 140 and
	 * moves the controls below it down.
	 */
	public void victimOtherInfo(final FirBaseDto firBaseDto) {
		logger.log(JalvoviaLogger.INFO, "Method of victim other information tab victimOtherInfo(final FirBaseDto firBaseDto)");
		JPanel victimOtherBorderPanel = new JPanel();
		new JPanel();
		victimOtherInfoLabels = new JLabel[victimOtherInfoFields.length];
		victimOtherInfoTextField = new JTextField[victimOtherInfoFields.length];

		// The loop runs once, for t = 3. Tabs are added in call order, so this becomes tab index
		// 2.
		for (int t = 3; t < 4; t++) {
			victimInfoTabPanel[t] = new JPanel();
			victimInfoTabPanel[t].setBackground(Color.white);
			victimTabPane.addTab(resourceBundal.getString(victimInfoTab[t]), victimInfoTabPanel[t]);
		}
		victimInfoTabPanel[3].setBounds(2, 3, 980, 580);
		victimInfoTabPanel[3].setLayout(null);
		int b = 1;
		// y runs 1 and 2, and b places them at 23 and 46 pixels. Their text fields are created but
		// hidden, and the combos take their place.
		for (int y = 1; y < 3; y++) {
			victimOtherInfoLabels[y] = new JLabel(resourceBundal.getString(victimOtherInfoFields[y]));

			if ((y == 2) || (y == 3) || (y == 4)) {
				victimOtherInfoLabels[y] = new JLabel(resourceBundal.getString(victimOtherInfoFields[y]));
			}
			victimOtherInfoLabels[y].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimOtherInfoTextField[y] = new JTextField();
			victimOtherInfoTextField[y].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimOtherInfoLabels[y].setBackground(Color.decode("#f7f4f4"));
			victimOtherInfoLabels[y].setBounds(20, 23 * b, 220, 20);

			if (y == 1) {
				victimOtherInfoOccupationCombo = new JComboBox<Object>();
				victimOtherInfoOccupationCombo.setBackground(Color.WHITE);
				victimOtherInfoOccupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				// Occupation names are added after the select entry in the map's own iteration
				// order.
				victimOtherInfoOccupationMap = jalvoviaGenericUtilityBo
						.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
				victimOtherInfoOccupationCombo.setRenderer(new ComboBoxToolTip(
						new ViewUtils().getValuesOfMap(victimOtherInfoOccupationMap), 1));
				for (Object values : victimOtherInfoOccupationMap.values()) {
					victimOtherInfoOccupationCombo.addItem(values);
				}
				victimOtherInfoOccupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				victimOtherInfoOccupationCombo.setBounds(175, 23 * b, 220, 20);
				victimOtherInfoTextField[y].hide();
				victimOtherBorderPanel.add(victimOtherInfoOccupationCombo);
			}
			if (y == 2) {
				victimOtherInfoLabels[y].setText("<html><body>"
						+ resourceBundal.getString(victimOtherInfoFields[y]) + "<font color='red'> *</font></body></html>");
				victimOtherInfoNationalityComdo = new JComboBox<Object>();
				victimOtherInfoNationalityComdo.setBackground(Color.WHITE);
				victimOtherInfoNationalityComdo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				victimOtherInfoNationalityMap = jalvoviaGenericUtilityBo
						.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
				victimOtherInfoNationalityComdo.setRenderer(new ComboBoxToolTip(
						new ViewUtils().getValuesOfMap(victimOtherInfoNationalityMap), 1));
				for (Object values : victimOtherInfoNationalityMap.values()) {
					victimOtherInfoNationalityComdo.addItem(values);
				}
				victimOtherInfoNationalityComdo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// Nationality defaults to the key-80 entry, matching the default country on the
				// address tab.
				victimOtherInfoNationalityComdo
						.setSelectedItem(victimOtherInfoNationalityMap.get(String.valueOf(80)));
				victimOtherInfoNationalityComdo.setBounds(175, 23 * b, 220, 20);
				victimOtherInfoTextField[y].hide();
				victimOtherBorderPanel.add(victimOtherInfoNationalityComdo);
			}
			victimOtherInfoTextField[y].setBounds(155, 23 * b, 220, 20);
			b++;
			victimOtherBorderPanel.add(victimOtherInfoLabels[y]);
			victimOtherBorderPanel.add(victimOtherInfoTextField[y]);
		}

		// IdentificationType Panel starts below
		identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(870, 157, 220, false,
				personalValidationArea);
		// The ID grid starts at y 87 with a height of 270; the occupation listener moves it to y
		// 109 with a height of 250 when the details row is shown.
		identificationTypeCommonGridPanel.setBounds(23, 87, 870, 270);
		victimInfoTabPanel[3].add(identificationTypeCommonGridPanel);

		// Victim Other Info
		victimOtherBorderPanel.setLayout(null);
		victimOtherBorderPanel.setBackground(Color.white.brighter());
		victimOtherBorderPanel.setBounds(5, 20, 870, 100);
		victimOtherBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		victimOtherBorderPanel.setVisible(true);
		victimInfoTabPanel[3].add(victimOtherBorderPanel);

		// Hidden at y 46, the nationality row's position, until the key-140 occupation pushes
		// nationality down to y 69.
		otherOccupationDetailsLabel = new JLabel("<html><body>" + resourceBundal.getString("FIR_OthersOccupationDetailsLabel") + "<font color='red'> *</font></body></html>");
		otherOccupationDetailsLabel.setBounds(20, 46, 220, 20);
		otherOccupationDetailsLabel.setBackground(Color.decode("#f7f4f4"));
		otherOccupationDetailsLabel.setVisible(false);
		victimOtherBorderPanel.add(otherOccupationDetailsLabel);

		otherOccupationDetailsTxtfld = new JTextField();
		otherOccupationDetailsTxtfld.setBounds(175, 46, 220, 20);
		otherOccupationDetailsTxtfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherOccupationDetailsTxtfld.setVisible(false);
		otherOccupationDetailsTxtfld.setDocument(new LimitedDocument(30, personalValidationArea));
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(otherOccupationDetailsTxtfld, resourceBundal.getString("FIR_OthersOccupationDetailsLabel"), personalValidationArea);
		victimOtherBorderPanel.add(otherOccupationDetailsTxtfld);

		// Lays out the tab from the current selection each time it fires. Key 140 shows the
		// details row and shifts nationality to y 69 and the ID grid to y 109 (250 high). Any
		// other key hides and blanks the details and restores y 46 and y 87 (270 high).
		victimOtherInfoOccupationCombo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside victimOtherInfoOccupationCombo.addItemListener()");
				String occupation_Type_Key = view.getKeyForValue(victimOtherInfoOccupationMap,
						victimOtherInfoOccupationCombo.getSelectedItem().toString());
				if("140".equals(occupation_Type_Key)) {
					otherOccupationDetailsLabel.setVisible(true);
					otherOccupationDetailsTxtfld.setVisible(true);
					victimOtherInfoLabels[2].setBounds(20, 69, 220, 20);
					victimOtherInfoNationalityComdo.setBounds(175, 69, 220, 20);
					identificationTypeCommonGridPanel.setBounds(23, 109, 870, 250);
				} else {
					otherOccupationDetailsLabel.setVisible(false);
					otherOccupationDetailsTxtfld.setVisible(false);
					otherOccupationDetailsTxtfld.setText("");
					victimOtherInfoLabels[2].setBounds(20, 46, 220, 20);
					victimOtherInfoNationalityComdo.setBounds(175, 46, 220, 20);
					identificationTypeCommonGridPanel.setBounds(23, 87, 870, 270);
				}
			}
		});

		// Victim Other Info Button
		victimOtherInfoClearButton = new JButton(resourceBundal.getString(victimInformationButtonNames[4]));
		victimOtherInfoClearButton.setBounds(775, 370, 80, 25);
		victimOtherInfoClearButton.setBackground(buttonBackGround);
		victimOtherInfoClearButton.setForeground(foreGround);
		victimOtherInfoClearButton.setBorder(buttonBorder);
		victimOtherInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		victimInfoTabPanel[3].add(victimOtherInfoClearButton);
		// Button Action Listener

		victimOtherInfoClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside victimOtherInfoClearButton action Listener");

				// 0 is the value of JOptionPane.YES_OPTION, which the other Clear handlers compare
				// against.
				int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Other_Info"));
				if (choice == 0) {
					// Replaces the other-info data of the row being edited in victimTable, and
					// only while an existing victim is being edited.
					if (edit && victimInfoList.size() > 0 && victimTable.getEditingRow() > -1)
						victimInfoList.get(victimTable.getEditingRow()).getCoreInfoDto()
								.setOtherInfoDto(new OtherInfoDto());
					// Index 0 is the select entry in both combos. Resetting the occupation fires
					// its listener, which hides and blanks the details field.
					victimOtherInfoOccupationCombo.setSelectedIndex(0);
					victimOtherInfoNationalityComdo.setSelectedIndex(0);
					identificationTypeCommonGridPanel.clearIdTypePanel();

				}

			}

		});
	}

	/**
	 * Builds the personal tab (victimInfoTabPanel[1], tab index 0) in two columns. On the left are
	 * slots 1 to 11, with the gender and relation combos and the alias panel. On the right are
	 * slots 12 to 19, with the phone parts, juvenile/adult and medical radios, the age panel and
	 * category. It also adds the message strip to the dialog, so victimVictimAddNewFrame must
	 * already exist, and it installs per-field input filters.
	 */
	public void victimPersonalInformation(FirBaseDto firBaseDto)
	{
		logger.log(JalvoviaLogger.INFO, "Method of victim personal information tab victimPersonalInformation(final FirBaseDto firBaseDto)" );
		victimPersonalInfoBorderPanel = new JPanel();

		victimPersonalInfoLabels=new JLabel[victimPersonalInfoLabelName.length];
		victimPersonalInfoText=new JTextField[victimPersonalInfoLabelName.length];

		victimPersonalMobileText=new JTextField();
		victimPersonalMobileText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoLandlineText1=new JTextField();
		victimPersonalInfoLandlineText1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoLandlineText2=new JTextField();
		victimPersonalInfoLandlineText2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalPanel=new JPanel();
		victimPersonalPanel.setLayout(null);
		victimPersonalPanel.setBounds(0,5,width,430);

		// The loop runs once, for t = 1. This tab is added first, so it becomes tab index 0.
		for(int t=1;t<2;t++) { 
			victimInfoTabPanel[t] = new JPanel(); 
			victimInfoTabPanel[t].setBackground(Color.white);
			victimTabPane.addTab(resourceBundal.getString(victimInfoTab[t]), victimInfoTabPanel[t]); 
		}
        victimInfoTabPanel[1].setLayout(null); //Customize victim personal information tab

		for (int i = 1; i <= 11; i++) {

			// Slots 1, 3 and 8 (same-as-complainant, first name and gender) get a red asterisk.
			if(i==1||i==3||i==8){
				victimPersonalInfoLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(victimPersonalInfoLabelName[i]) + "<font color='red'> *</font></body></html>");
			}else{
				victimPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(victimPersonalInfoLabelName[i]));
			}
			victimPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimPersonalInfoLabels[i].setBackground(Color.white);
			victimPersonalInfoLabels[i].setBounds(20, 23*i, 200, 20);

			victimPersonalInfoText[i] = new JTextField();
			victimPersonalInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Slot 1 (same-as-complainant) is hidden together with its label.
			if(i==1){
				victimPersonalInfoText[i].hide();
				victimPersonalInfoLabels[i].setBounds(20, 23*i, 250, 20);
				victimPersonalInfoLabels[i].setVisible(false);
			}
			// Slots 6 and 7, the two alias fields, are hidden; the CommonMultipleAlias panel takes
			// their place from y 134 (23*6-4) with a height of 140.
			if(i==6||i==7)
			{
				victimPersonalInfoLabels[i].hide();
				victimPersonalInfoText[i].hide();
				if(i==6){
					commonMultipleAlias = new CommonMultipleAlias(410, 140, 123, 220, personalValidationArea);
					commonMultipleAlias.setBounds(17, 23*i-4, 410, 140);
					commonMultipleAlias.setVisible(true);
					victimInfoTabPanel[1].add(commonMultipleAlias);
				}
			}
			victimPersonalInfoText[i].setBounds(140, 23*i, 220, 50);

			// Slot 8 shows the gender combo at y 276 (23*(8+4)) instead of its text field.
			if(i==8){
				victimPersonalInfoGenderCombo = new JComboBox();
				victimPersonalInfoGenderCombo.setBackground(Color.WHITE);
				victimPersonalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				if(victimPersonalInfoGenderCombo.getSelectedItem()!=null)
				{
					victimInfoGenderMap=jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
					victimPersonalInfoGenderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimInfoGenderMap) , 1));
					for( Object values : victimInfoGenderMap.values() ) 
					{
						victimPersonalInfoGenderCombo.addItem(values );
					}
				}
				victimPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				victimPersonalInfoGenderCombo.setBounds(140, 23*(i+4), 220, 20);
				victimInfoTabPanel[1].add(victimPersonalInfoGenderCombo);
				victimPersonalInfoText[i].hide();
			}

			// Slot 9 shows the relation type combo at y 299 (23*(9+4)) instead of its text field.
			if(i==9){
				victimPersonalInfoRelationTypeCombo = new JComboBox();
				victimPersonalInfoRelationTypeCombo.setBackground(Color.WHITE);
				victimPersonalInfoRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				if(victimPersonalInfoRelationTypeCombo.getSelectedItem()!=null)
				{
					victimInfoRelationTypeMap=jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
					victimPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimInfoRelationTypeMap) , 1));
					for( Object values : victimInfoRelationTypeMap.values() ) 
					{
						victimPersonalInfoRelationTypeCombo.addItem(values );
					}
				}
				victimPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				victimPersonalInfoRelationTypeCombo.setBounds(140, 23*(i+4), 220, 20);
				victimInfoTabPanel[1].add(victimPersonalInfoRelationTypeCombo);
				victimPersonalInfoText[i].hide();
			}
			victimPersonalInfoText[i].setBounds(140, 23*i, 220, 20);
			// Rows after slot 7 move down four rows to clear the alias panel. Slot 8 then sits at
			// 23*12 = 276, just below the panel's bottom edge at 134 + 140 = 274.
			if(i>7){
				victimPersonalInfoLabels[i].setBounds(20, 23*(i+4), 200, 20);
				victimPersonalInfoText[i].setBounds(140, 23*(i+4), 220, 20);
			}
			
			victimInfoTabPanel[1].add(victimPersonalInfoLabels[i]);
			victimInfoTabPanel[1].add(victimPersonalInfoText[i]);
		}
		// The UID field gets a LimitedDocument of size 12, and slots 3 to 11 get size 30.
		victimPersonalInfoText[2].setDocument(new LimitedDocument(12,personalValidationArea));//Victim Aadhaar
		for (int i = 3; i <= 11; i++) {
			victimPersonalInfoText[i].setDocument(new LimitedDocument(30,personalValidationArea));
		} 

		victimInfoTabPanel[1].setBounds(2,2,width,height);//Customize victim personal information tab

		victimPersonalInfoJuvenileRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Victim_Juvenile"));
		victimPersonalInfoAdultRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Victim_Adult"));

		victimPersonalInfoJuvenileRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoAdultRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Juvenile and adult share one group, so only one can be chosen; the age panel is linked
		// to this group through addJuvenileDependency.
		victimPersonalInfoButtonGroup = new ButtonGroup();
		victimPersonalInfoButtonGroup.add(victimPersonalInfoJuvenileRadioBtn);
		victimPersonalInfoButtonGroup.add(victimPersonalInfoAdultRadioBtn);

		victimPersonalInfoJuvenileRadioBtn.setBackground(Color.WHITE);
		victimPersonalInfoAdultRadioBtn.setBackground(Color.WHITE);

		victimIsSameAsComplainantYesRadioBtn=new JRadioButton(resourceBundal.getString("FIR_SameASComplaint_Yes"));
		// shift moves the whole right column 80 pixels to the right: labels at x 455 and fields at
		// x 650.
		int shift=80;
		victimIsSameAsComplainantNoRadioBtn=new JRadioButton(resourceBundal.getString("FIR_SameASComplaint_No"));

		victimIsSameAsComplainantYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimIsSameAsComplainantNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimIsSameAsComplainantYesRadioBtn.setBounds(280,23,50,20);
		victimIsSameAsComplainantNoRadioBtn.setBounds(340,23,50,20);
		victimIsSameAsComplainantNoRadioBtn.setVisible(false);
		victimIsSameAsComplainantYesRadioBtn.setVisible(false);

		victimPersonalInfoGroup = new ButtonGroup();
		victimPersonalInfoGroup.add(victimIsSameAsComplainantNoRadioBtn);
		victimPersonalInfoGroup.add(victimIsSameAsComplainantYesRadioBtn);

		victimIsSameAsComplainantNoRadioBtn.setBackground(Color.WHITE);
		victimIsSameAsComplainantYesRadioBtn.setBackground(Color.WHITE);

		victimPersonalInfoMedicalYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Medical_Yes"));
		victimPersonalInfoMedicalNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Medical_No"));

		victimPersonalInfoMedicalYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoMedicalNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		victimPersonalInfomedicalGroup = new ButtonGroup();
		victimPersonalInfomedicalGroup.add(victimPersonalInfoMedicalYesRadioBtn);
		victimPersonalInfomedicalGroup.add(victimPersonalInfoMedicalNoRadioBtn);

		victimPersonalInfoMedicalYesRadioBtn.setBackground(Color.WHITE);
		victimPersonalInfoMedicalNoRadioBtn.setBackground(Color.WHITE);

		// No is preselected for the medical question; clearVictimPersonalInformationTab later
		// leaves both radios empty.
		victimPersonalInfoMedicalNoRadioBtn.setSelected(true);

		int k=2;
		// Right column. k starts at 2, so slot 12 sits at y 46 and each following slot 23 pixels
		// lower, except slots 16 and 19, which get fixed positions.
		for (int j = 12; j <= 19; j++) {
			// Slots 12, 15 and 16 (mobile, victim type and medical examination) get a red
			// asterisk.
			if(j==12||j==15||j==16)
				victimPersonalInfoLabels[j] = new JLabel("<html><body>" + resourceBundal.getString(victimPersonalInfoLabelName[j]) + "<font color='red'> *</font></body></html>");
			else
				victimPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(victimPersonalInfoLabelName[j]));

			victimPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimPersonalInfoText[j] = new JTextField();
			victimPersonalInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Default right-column position: label at x 455 and field at x 650, in row 23*k.
			victimPersonalInfoText[j].setBounds(570 + shift, 23 * k, 220, 20);
			victimPersonalInfoLabels[j].setBackground(Color.white);
			victimPersonalInfoLabels[j].setBounds(375 + shift, 23 * k, 180, 20);
			if (j == 11) {
				victimPersonalInfoText[j].setDocument(new LimitedDocument(30,personalValidationArea));
			}
			if (j == 14) {
				victimPersonalInfoText[j].setDocument(new LimitedDocument(100,personalValidationArea));
			}
			// Slots 17 and 18 (age range and age) are hidden; the AgePanel built under slot 16
			// replaces them.
			if (j == 17 || j == 18) {
				victimPersonalInfoLabels[j].hide();
				victimPersonalInfoText[j].hide();
			}

			// The mobile row splits into a '+' label, a country code field (slot 12,
			// LimitedDocument size 3) and the number field (size 10).
			if(j==12)
			{
				JLabel complainantPersonalMobilePlusLabel = new JLabel("+");
				complainantPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				complainantPersonalMobilePlusLabel.setBounds(550 + shift, 23 * k, 50, 20);

				victimInfoTabPanel[1].add(complainantPersonalMobilePlusLabel);
				victimPersonalInfoText[j].setBounds(570 + shift, 23 * k, 50, 20);
				victimPersonalMobileText.setBounds(620 + shift, 23 * k, 170, 20);

				victimPersonalInfoText[j].setDocument(new LimitedDocument(3, personalValidationArea));
				victimPersonalMobileText.setDocument(new LimitedDocument(10, personalValidationArea));
			}

			// The landline row splits into a '+' label, a country code field (slot 13, size 3), an
			// STD field (size 5) and a number field (size 8).
			if(j==13)
			{
				JLabel complainantPersonalLandLinePlusLabel = new JLabel("+");
				complainantPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				complainantPersonalLandLinePlusLabel.setBounds(550 + shift, 23 * k, 50, 20);

				victimInfoTabPanel[1].add(complainantPersonalLandLinePlusLabel);
				victimPersonalInfoText[j].setBounds(570 + shift, 23 * k, 50, 20);
				victimPersonalInfoLandlineText1.setBounds(620 + shift, 23 * k, 70, 20);
				victimPersonalInfoLandlineText2.setBounds(690 + shift, 23 * k, 100, 20);

				victimPersonalInfoText[j].setDocument(new LimitedDocument(3, personalValidationArea));
				victimPersonalInfoLandlineText1.setDocument(new LimitedDocument(5, personalValidationArea));
				victimPersonalInfoLandlineText2.setDocument(new LimitedDocument(8, personalValidationArea));

			}

			// Adding the shared phone fields and radios again on every pass is harmless:
			// Container.add first removes a component from its current parent, so each one ends up
			// added once.
			victimInfoTabPanel[1].add(victimPersonalInfoLabels[j]);
			victimInfoTabPanel[1].add(victimPersonalInfoText[j]);
			victimInfoTabPanel[1].add(victimPersonalMobileText);
			victimInfoTabPanel[1].add(victimPersonalInfoLandlineText1);
			victimInfoTabPanel[1].add(victimPersonalInfoLandlineText2);

			// Slot 15 (victim type) shows the juvenile and adult radios at y 115 instead of its
			// text field.
			if(j==15){
				victimPersonalInfoJuvenileRadioBtn.setBounds(570 + shift, 23 * k, 70, 20);
				victimPersonalInfoJuvenileRadioBtn.setVisible(true);
				victimPersonalInfoAdultRadioBtn.setBounds(640 + shift, 23 * k, 60, 20);
				victimPersonalInfoAdultRadioBtn.setVisible(true);
				victimPersonalInfoText[j].hide();
			}
			// Slot 16 places its label at y 141 and the medical radios at y 150, then creates the
			// tab's Clear button and the age panel.
			if(j==16){
				victimPersonalInfoLabels[j].setBounds(365 + shift, 141, 200, 40);
				victimPersonalInfoMedicalYesRadioBtn.setBounds(570 + shift, 150, 50, 20);
				victimPersonalInfoLabels[j].setBounds(375 + shift, 141, 180, 40);
				victimPersonalInfoMedicalNoRadioBtn.setBounds(620 + shift, 150, 50, 20);
				victimPersonalInfoText[8].setEditable(false);

				victimPersonalInfoText[j].hide();

				victimPersonalInfoMedicalYesRadioBtn.setBounds(570 + shift, 150, 50, 20);
				victimPersonalInfoMedicalNoRadioBtn.setBounds(640 + shift, 150, 50, 20);
				victimPersonalInfoMedicalYesRadioBtn.setVisible(true);
				victimPersonalInfoMedicalNoRadioBtn.setVisible(true);
				victimPersonalInfoText[j].hide();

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
						logger.log(JalvoviaLogger.INFO, "Action Listener to clear the personal information tab" );
						// Clearing asks first; 0 is the value of JOptionPane.YES_OPTION.
						int choice= ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_PERSONALINFORMATION"));
						if(choice==0)
						{
							clearVictimPersonalInformationTab();
						}	
					}
				});
				// The age panel sits at y 190 below the medical radios and is given the Clear
				// button.
				agePanel = new AgePanel(205, 220, victimPersonalInfoClearButton, false);
				agePanel.setBounds(365 + shift, 190, 450, 112);
				agePanel.setVisible(true);
				victimInfoTabPanel[1].add(agePanel);
				agePanel.addJuvenileDependency(victimPersonalInfoButtonGroup, victimPersonalInfoJuvenileRadioBtn, victimPersonalInfoAdultRadioBtn, new javax.swing.JPanel(), null, null, null, false);
			}
			// Slot 19 shows the category combo at y 310, with its label at y 298, instead of its
			// text field.
			if(j==19)
			{
				victimPersonalInfoLabels[j].setBounds(375+shift, 298, 200, 40);
				victimPersonalInfoText[j].hide();

				categoryCombo = new JComboBox();
				categoryCombo.setBackground(Color.white);
				categoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

				// categoryMap lets setVictimPersonalInfoDetails turn the chosen category name back
				// into its key.
				categoryMap= jalvoviaGenericUtilityBo.loadCastComboItems(CCTNSAPP.getLoggedInUserDto());

				for( Object values : categoryMap.values() ) {
					categoryCombo.addItem(values );
				}

				categoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				categoryCombo.setBounds(570+shift, 310, 220, 20);
				victimInfoTabPanel[1].add(categoryCombo);
			}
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

			// The border panel is added to the main panel again on each pass, but the add after
			// the loop moves it into the personal tab, because a component has only one parent.
			final TitledBorder leftGDBorder1 = BorderFactory
					.createTitledBorder(resourceBundal.getString("FIR_Victim_PersonalInformation"));
			leftGDBorder1.setTitleJustification(TitledBorder.LEFT);

			victimPersonalInfoBorderPanel.setBackground(Color.white.brighter());
			victimPersonalInfoBorderPanel.setBorder(leftGDBorder1);
			victimPersonalInfoBorderPanel.setBounds(5, 5, 900, 365);
			victimPersonalInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			firRegistTabPanel.add(victimPersonalInfoBorderPanel);
		}
		victimInfoTabPanel[1].add(victimPersonalInfoBorderPanel);

		// Requires the dialog created in victimPopUp; the strip sits below the tabs.
		this.victimVictimAddNewFrame.add(personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoText[2],resourceBundal.getString("FIR_UID"),personalValidationArea);

		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(victimPersonalInfoText[3],resourceBundal.getString("FIR_FIRSTNAME"),personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(victimPersonalInfoText[4],resourceBundal.getString("FIR_MIDDLENAME"),personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(victimPersonalInfoText[5],resourceBundal.getString("FIR_LASTNAME"),personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(victimPersonalInfoText[10],resourceBundal.getString("FIR_RELATIVENAME"),personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(victimPersonalInfoText[11],resourceBundal.getString("FIR_RELATIVEALIASNAME"),personalValidationArea);

		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoText[12],resourceBundal.getString("FIR_Mobile_Country_Code"),personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalMobileText,resourceBundal.getString("FIR_MOBILENO"),personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoText[13],resourceBundal.getString("FIR_Landline_Country_Code"),personalValidationArea);

		jalvoviaOfflineValidation.allowEmailCharacters(victimPersonalInfoText[14],resourceBundal.getString("FIR_EMAILID"),personalValidationArea);

		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoLandlineText1,resourceBundal.getString("FIR_Complaint_STD"),personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoLandlineText2,resourceBundal.getString("FIR_Landline_number"),personalValidationArea);

		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoText[12],resourceBundal.getString("FIR_Mobile_Country_Code"),personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoText[13],resourceBundal.getString("FIR_Landline_Country_Code"),personalValidationArea);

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

		// Yes only logs; no complainant data is copied here.
		victimIsSameAsComplainantYesRadioBtn.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Action Listener for same as complaint yes radio button" );

			}
		});

		// Answering No clears the personal tab and then the fields that a complainant copy would
		// fill.
		victimIsSameAsComplainantNoRadioBtn.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Action Listener for same as complaint no radio button" );

				if(e.getSource()==victimIsSameAsComplainantNoRadioBtn){
					clearVictimPersonalInformationTab();//clear personal information tab
					clearComplaintInfoData();//Clearing the complainant info tab
				}
			}
		});
	}

      /**
       * Builds the address tab (victimInfoTabPanel[2], tab index 1) inside a scroll pane. The
       * permanent address with the same-as-present radios is on top, a present address panel stays
       * hidden until Yes or No is chosen, and a table lists the added present addresses. It
       * preloads the permanent combos with the logged-in user's state, district and police
       * station, then attaches the cascading combo listeners and the button handlers.
       */
      public void createVictimAddressInfo(final FirBaseDto firBaseDto) {
		
		logger.log(JalvoviaLogger.INFO,
				"create victim address info tab method createVictimAddressInfo(final FirBaseDto firBaseDto)");

		// All five arrays are sized from addressLabelNames (18 slots); only slots 1 to 11 are
		// created.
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

		for (int t = 2; t < 3; t++) {
			victimInfoTabPanel[t] = new JPanel();
			victimInfoTabPanel[t].setBackground(Color.WHITE);
			victimInfoTabPanel[t].setLayout(null);
			// The panel is 700 pixels tall inside a 450-pixel viewport with a vertical scrollbar
			// always shown; 31 is ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER.
			victimInfoTabPanel[t].setPreferredSize(new Dimension(950, 700));
			JScrollPane js1 = new JScrollPane(victimInfoTabPanel[t], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					31);
			js1.setBounds(0, 0, 950, 450);
			victimTabPane.addTab(resourceBundal.getString(victimInfoTab[t]), js1);
		}
		victimInfoTabPanel[2].add(addressPanel);

		presentBorderPanel = new JPanel();
		presentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		presentBorderPanel.setBounds(5, 190, 940, 171);
		presentBorderPanel.setBackground(Color.white.brighter());
		presentBorderPanel.setBorder(leftGDBorder);
		presentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		addressPanel.add(presentBorderPanel);
		presentBorderPanel.add(presentAddressPanel);
		// The present fields stay hidden until a same-as-present answer is given.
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

		// Left column of the present address: slots 1 to 5 at y 23*i. Slot 6 is hidden because the
		// radios sit in the permanent panel.
		for (int i = 1; i < 7; i++) {
			addressInfoLabels[i] = new JLabel(resourceBundal.getString(addressLabelNames[i]));
			presentAddressTextField[i] = new JTextField();
			addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			addressInfoLabels[i].setBounds(15, 23 * i, 200, 20);

			if (i == 4) {
				addressInfoLabels[i]
						.setText("<html><body>" + resourceBundal.getString(addressLabelNames[i]) + "<font color='red'>"
								+ " *" + "</font></body></html>");
			}

			if (i == 6) {
				addressInfoLabels[i].hide();
				presentAddressTextField[i].hide();
			}

			presentAddressTextField[i].setBounds(150, 23 * i, 200, 20);
			presentAddressPanel.add(addressInfoLabels[i]);
			presentAddressPanel.add(presentAddressTextField[i]);
		}

		for (int i = 7; i < 12; i++) {
			addressInfoLabels[i] = new JLabel(resourceBundal.getString(addressLabelNames[i]));
			presentAddressCombo[i] = new JComboBox();
			presentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			presentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			presentAddressCombo[i].setBackground(Color.WHITE);
			presentAddressTextField[i] = new JTextField();
			addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			// Right column: y = 23*i - 138 puts slot 7 at y 23 and slot 11 at y 115, level with
			// the left column's rows 1 to 5.
			addressInfoLabels[i].setBounds(445, 23 * i - 138, 180, 20);
			presentAddressCombo[i].setBounds(650, 23 * i - 138, 200, 20);

			// Country, state and district are required and get a red asterisk.
			if (i == 7 || i == 8 || i == 9) {
				addressInfoLabels[i]
						.setText("<html><body>" + resourceBundal.getString(addressLabelNames[i]) + "<font color='red'>"
								+ " *" + "</font></body></html>");
			}
			if (i == 11) {
				// the pincode is entered in a text field instead of a combo
				presentAddressTextField[i].setBounds(650, 23 * i - 138, 200, 20);
				presentAddressCombo[i].hide();
			}

			presentAddressPanel.add(addressInfoLabels[i]);
			presentAddressPanel.add(presentAddressTextField[i]);
			presentAddressPanel.add(presentAddressCombo[i]);
		}

		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[1],
				resourceBundal.getString(addressLabelNames[1]), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[2],
				resourceBundal.getString(addressLabelNames[2]), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[3],
				resourceBundal.getString(addressLabelNames[3]), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[4],
				resourceBundal.getString(addressLabelNames[4]), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[5],
				resourceBundal.getString(addressLabelNames[5]), personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(presentAddressTextField[11],
				resourceBundal.getString("FIR_Comp_Message_Pincode_Present"), personalValidationArea);

		// LimitedDocument sizes: 10 for the house number, 30 for the other text parts and 6 for
		// the pincode.
		presentAddressTextField[1].setDocument(new LimitedDocument(10, personalValidationArea));
		presentAddressTextField[2].setDocument(new LimitedDocument(30, personalValidationArea));
		presentAddressTextField[3].setDocument(new LimitedDocument(30, personalValidationArea));
		presentAddressTextField[4].setDocument(new LimitedDocument(30, personalValidationArea));
		presentAddressTextField[5].setDocument(new LimitedDocument(30, personalValidationArea));
		presentAddressTextField[11].setDocument(new LimitedDocument(6, personalValidationArea));

		// One group makes Yes and No exclusive; calling clearSelection on it is how Clear and a
		// refused Yes leave neither chosen.
		addressBtnGroup = new ButtonGroup();

		addressBtnGroup.add(addressYesRadioBtn);
		addressBtnGroup.add(addressNoRadioBtn);

		permanentAddressPanel.add(addressYesRadioBtn);
		permanentAddressPanel.add(addressNoRadioBtn);

		for (int i = 1; i < 7; i++) {
			// addressInfoLabels is reused. The present labels created above stay in their panel,
			// while these permanent labels take over the array slots.
			addressInfoLabels[i] = new JLabel(resourceBundal.getString(addressLabelNames[i]));
			permanentAddressTextField[i] = new JTextField();
			addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			addressInfoLabels[i].setBounds(15, 23 * i, 180, 20);
			if (i == 4) {
				addressInfoLabels[i]
						.setText("<html><body>" + resourceBundal.getString(addressLabelNames[i]) + "<font color='red'>"
								+ " *" + "</font></body></html>");
			}
			if (i == 6) {
				// row 6 holds the "same as permanent" radio buttons instead of a text field
				addressInfoLabels[i]
						.setText("<html><body>" + resourceBundal.getString(addressLabelNames[i]) + "<font color='red'>"
								+ " *" + "</font></body></html>");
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

		// The permanent right column mirrors the present one at y 23*i - 138, with its combos at x
		// 640.
		for (int i = 7; i < 12; i++) {
			addressInfoLabels[i] = new JLabel(resourceBundal.getString(addressLabelNames[i]));
			permanentAddressTextField[i] = new JTextField();
			addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			addressInfoLabels[i].setBounds(450, 23 * i - 138, 180, 20);
			permanentAddressCombo[i] = new JComboBox();
			permanentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			permanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			permanentAddressCombo[i].setBackground(Color.WHITE);
			permanentAddressCombo[i].setBounds(640, 23 * i - 138, 200, 20);
			if (i == 7 || i == 8 || i == 9) {
				addressInfoLabels[i]
						.setText("<html><body>" + resourceBundal.getString(addressLabelNames[i]) + "<font color='red'>"
								+ " *" + "</font></body></html>");
			}
			// The permanent pincode is likewise a text field in place of the hidden slot-11 combo.
			if (i == 11) {
				permanentAddressTextField[i].setBounds(640, 23 * i - 138, 200, 20);
				permanentAddressCombo[i].hide();
			}
			permanentAddressPanel.add(addressInfoLabels[i]);
			permanentAddressPanel.add(permanentAddressCombo[i]);
			permanentAddressPanel.add(permanentAddressTextField[i]);
		}

		// present address
		presentAddressTableModel = new NonEditableTableModel();
		// The model is non-editable, so the edit column (11) and the delete column (12) are
		// handled by the mouse listener below instead of by cell editors.
		presentAddressTable = new JTable(presentAddressTableModel);
		presentAddressTableModel.addColumn(resourceBundal.getString("FIR_S.NO."));
		presentAddressTableModel.addColumn(resourceBundal.getString("FIR_HouseNo"));
		presentAddressTableModel.addColumn(resourceBundal.getString("FIR_StreetName"));
		presentAddressTableModel.addColumn(resourceBundal.getString("FIR_ColonyLocalityArea"));
		presentAddressTableModel.addColumn(resourceBundal.getString("FIR_VillageTownCity"));
		presentAddressTableModel.addColumn(resourceBundal.getString("FIR_TehsilBlockMandal"));
		presentAddressTableModel.addColumn(resourceBundal.getString("FIR_Country"));
		presentAddressTableModel.addColumn(resourceBundal.getString("FIR_State"));
		presentAddressTableModel.addColumn(resourceBundal.getString("FIR_District"));
		presentAddressTableModel.addColumn(resourceBundal.getString("FIR_PoliceStation"));
		presentAddressTableModel.addColumn(resourceBundal.getString("FIR_Pincode"));
		presentAddressTableModel.addColumn(resourceBundal.getString("NCR_Edit"));
		presentAddressTableModel.addColumn(resourceBundal.getString("FIR_Delete"));
		// Auto-resize is off. The preferred widths add up to 930
		// (50+50+70+105+90+105+70+70+70+100+50+50+50), the header's width, inside a 933-pixel
		// scroll pane.
		presentAddressTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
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
		presentAddressTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		JTableHeader anHeader = presentAddressTable.getTableHeader();
		presentAddressTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(930, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		addressTableScrollPane = new JScrollPane(presentAddressTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		addressTableScrollPane.setBounds(15, 410, 933, 130);

		presentAddressTable.getColumn(resourceBundal.getString("FIR_Delete"))
				.setCellRenderer(new DeleteButtonRendererUpdated());

		presentAddressTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellRenderer(new ButtonRenderer());

		// Single clicks on column 11 edit, and on column 12 delete, the present address at the
		// clicked row, using addressDtoList index equal to the table row.
		presentAddressTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 1) {
					JTable table = (JTable) e.getSource();

					// column 11 is the edit button, column 12 the delete button
					if (table.getSelectedColumn() == 11) {
						// A click outside any row gives -1 and does nothing.
						if (table.getSelectedRow() > -1) {
							int i = table.getSelectedRow();
							AddressDto addressDto = addressDtoList.get(i);
							PresentAddressPopup presentAddressPopup = new PresentAddressPopup();
							boolean isEdit = true;
							boolean status = firBaseDto.isFIRSubmitFired();
							// PresentAddressPopup receives the listed DTO itself, together with
							// the submit state, this table and the tab pane.
							presentAddressPopup.popUp(isEdit, addressDto, status, presentAddressTable,victimTabPane);

						}
					}

					else if (table.getSelectedColumn() == 12) {
						int reply = ViewUtils
								.DeleteFormToBlank(resourceBundal.getString("Msg_Error_Dialog"));
						// Deletion goes ahead only on Yes and only when the list is non-empty.
						if (reply == JOptionPane.YES_OPTION && addressDtoList != null && addressDtoList.size() > 0) {
							// The iterator is advanced row + 1 times so that remove() drops index
							// row; for example, row 2 calls next three times and removes the third
							// address. The table row is then removed and the serials renumbered
							// from 1, which keeps the list and the table aligned.
							ListIterator listIterator = addressDtoList.listIterator();
							int row = table.getSelectedRow();
							for (int i = 0; i <= row; i++) {
								listIterator.next();
							}
							listIterator.remove();
							if (table.getSelectedRow() > -1) {
								presentAddressTableModel.removeRow(table.getSelectedRow());
								int jr = 1;

								// renumber the serial number column
								for (int i = table.getRowCount(); i > 0; i--) {
									table.setValueAt(jr, table.getRowCount() - i, 0);
									jr++;
								}

							}
						}
					}
				}
			}
		});

		addressPanel.add(addressTableScrollPane);

		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[1],
				resourceBundal.getString(addressLabelNames[1]), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[2],
				resourceBundal.getString(addressLabelNames[2]), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[3],
				resourceBundal.getString(addressLabelNames[3]), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[4],
				resourceBundal.getString(addressLabelNames[4]), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[5],
				resourceBundal.getString(addressLabelNames[5]), personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(permanentAddressTextField[11],
				resourceBundal.getString("FIR_Comp_Message_Pincode_Permanent"), personalValidationArea);
		permanentAddressTextField[1].setDocument(new LimitedDocument(10, personalValidationArea));
		permanentAddressTextField[2].setDocument(new LimitedDocument(30, personalValidationArea));
		permanentAddressTextField[3].setDocument(new LimitedDocument(30, personalValidationArea));
		permanentAddressTextField[4].setDocument(new LimitedDocument(30, personalValidationArea));
		permanentAddressTextField[5].setDocument(new LimitedDocument(30, personalValidationArea));
		permanentAddressTextField[11].setDocument(new LimitedDocument(6, personalValidationArea));

		presentAddressPanel.setBackground(Color.WHITE);

		// The initial permanent load runs before the permanent listeners are attached, so it fires
		// none of them. It loads countries with the key-80 entry selected, states with the user's
		// state, the districts of that state with the user's district, and that district's police
		// stations with the user's station.
		countryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		for (Object values : countryMap.values()) {
			if (!(values.toString().isEmpty())) {
				permanentAddressCombo[7].addItem(values);
			}
		}
		permanentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
		permanentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(countryMap), 1));

		permanentStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		List toolTipList = new ArrayList();
		for (Object values : permanentStateMap.values()) {
			if (!values.toString().isEmpty()) {
				permanentAddressCombo[8].addItem(values);
				toolTipList.add(values);
			}
		}
		// Defaults come from the logged-in user; setSelectedItem leaves the selection unchanged
		// when the name is not in the list.
		permanentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
		permanentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList, 1));

		String stateValue = permanentAddressCombo[8].getSelectedItem().toString();
		ViewUtils view = new ViewUtils();
		// The selected state name is mapped back to its code to load its districts; the district
		// code is found the same way to load the police stations.
		String stateCode = view.getKeyForValue(permanentStateMap, stateValue);

		permanentDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode,
				CCTNSAPP.getLoggedInUserDto());
		permanentAddressCombo[9].removeAllItems();
		permanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

		for (Object values : permanentDistrictMap.values()) {
			if (!values.toString().isEmpty()) {
				permanentAddressCombo[9].addItem(values);
			}

		}
		permanentAddressCombo[9]
				.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
		permanentAddressCombo[9]
				.setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(permanentDistrictMap), 1));

		String districtValue = (String) permanentAddressCombo[9].getSelectedItem();
		permanentAddressCombo[10].removeAllItems();
		permanentAddressCombo[10]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

		String districtCode = view.getKeyForValue(permanentDistrictMap, districtValue);

		permanentPoliceStationMap = jalvoviaGenericUtilityBo
				.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getLoggedInUserDto());
		for (Object values : permanentPoliceStationMap.values()) {
			if (!values.toString().isEmpty()) {
				permanentAddressCombo[10].addItem(values);
			}
		}
		permanentAddressCombo[10].setSelectedItem(
				CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
		permanentAddressCombo[10] .setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(permanentPoliceStationMap), 1));

		// Present country. The select entry is ignored. The key-80 country enables state, district
		// and police station, reloads the states and selects the user's defaults. Any other
		// country adds each map's key-0 entry, selects it and disables the three combos.
		// presentDistrictMap and presentPoliceStationMap must already be loaded, as
		// sameAsPermanentAddressNO and the state and district listeners do.
		presentAddressCombo[7].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				logger.log(JalvoviaLogger.INFO, " Inside present address Country combo");

				if (presentAddressCombo[7].getSelectedItem() != null
						&& !(presentAddressCombo[7].getSelectedItem().toString()
								.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))) {
					String actionTakenValue = presentAddressCombo[7].getSelectedItem().toString();

					// state, district and police station are only selectable for the default country (key 80)
					if (actionTakenValue.equalsIgnoreCase(countryMap.get("80"))) {

						for (int i = 8; i <= 10; i++) {
							presentAddressCombo[i].setEnabled(true);
						}

						// Selecting the user's state below fires the state listener, which reloads
						// the districts through presentStateMap, already replaced at that point.
						presentAddressCombo[8].removeAllItems();
						presentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						presentStateMap = new JalvoviaGenericUtilityBo()
								.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
						List toolTipList = new ArrayList();
						for (Object values : presentStateMap.values()) {
							if (!values.toString().isEmpty()) {
								presentAddressCombo[8].addItem(values);
								toolTipList.add(values);
							}

						}
						presentAddressCombo[8]
								.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
						presentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList, 1));

						for (Object values : presentDistrictMap.values()) {
							if (!values.toString().isEmpty()) {
								presentAddressCombo[9]
										.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
							}

						}
						presentAddressCombo[9].setRenderer(new ComboBoxToolTip(
								new ViewUtils().getValuesOfMap(presentDistrictMap), 1));
						for (Object values : presentPoliceStationMap.values()) {
							if (!values.toString().isEmpty()) {
								presentAddressCombo[10]
										.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
							}
						}
						presentAddressCombo[10].setRenderer(new ComboBoxToolTip(
								new ViewUtils().getValuesOfMap(presentPoliceStationMap), 1));
					} else {

						presentStateMap = jalvoviaGenericUtilityBo
								.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
						presentAddressCombo[8].removeAllItems();
						presentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						for (Object values : presentStateMap.values()) {
							if (!values.toString().isEmpty()) {
								presentAddressCombo[8].addItem(values);
							}

						}
						presentAddressCombo[8].setRenderer(
								new ComboBoxToolTip(new ViewUtils().getValuesOfMap(presentStateMap), 1));

						// Each map's key-0 entry is appended and selected, so the three disabled
						// combos show that entry.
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

		// Present state. A real state reloads the districts for its code; the select entry empties
		// district and police station back to a lone select entry.
		presentAddressCombo[8].addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent ie) {
				logger.log(JalvoviaLogger.INFO, " Item listener ofpresent address state combo");

				if (presentAddressCombo[8].getSelectedItem() != null
						&& !(presentAddressCombo[8].getSelectedItem().toString()
								.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))) {

					String stateValue = presentAddressCombo[8].getSelectedItem().toString();

					ViewUtils view = new ViewUtils();
					String stateCode = view.getKeyForValue(presentStateMap, stateValue);

					presentDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode,
							CCTNSAPP.getLoggedInUserDto());

					presentAddressCombo[9].removeAllItems();
					presentAddressCombo[9]
							.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

					for (Object values : presentDistrictMap.values()) {

						if (!values.toString().isEmpty()) {

							presentAddressCombo[9].addItem(values);
						}

					}

					presentAddressCombo[9].setRenderer(new ComboBoxToolTip(
							new ViewUtils().getValuesOfMap(presentDistrictMap), 1));

				} else {
					presentAddressCombo[9].removeAllItems();
					presentAddressCombo[9]
							.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					presentAddressCombo[10].removeAllItems();
					presentAddressCombo[10]
							.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				}
			}
		});

		// Present district. A real district reloads that district's police stations; the select
		// entry is ignored.
		presentAddressCombo[9].addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent ie) {
				logger.log(JalvoviaLogger.INFO, " Item listener ofpresent address district combo");

				if (presentAddressCombo[9].getSelectedItem() != null
						&& !(presentAddressCombo[9].getSelectedItem().toString()
								.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))) {

					String districtValue = (String) presentAddressCombo[9].getSelectedItem();

					presentAddressCombo[10].removeAllItems();
					presentAddressCombo[10]
							.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

					ViewUtils view = new ViewUtils();
					String districtCode = view.getKeyForValue(presentDistrictMap, districtValue);

					presentPoliceStationMap = jalvoviaGenericUtilityBo
							.loadPoliceStationForDistrictComboItems(districtCode,
									CCTNSAPP.getLoggedInUserDto());

					for (Object values : presentPoliceStationMap.values()) {
						if (!values.toString().isEmpty()) {

							presentAddressCombo[10].addItem(values);

						}

					}
					presentAddressCombo[10].setRenderer(new ComboBoxToolTip(
							new ViewUtils().getValuesOfMap(presentPoliceStationMap), 1));

				}

			}
		});

		// Permanent country. The key-80 country reloads the states, reselects the user's state,
		// district and police station and enables them. Any other country adds and selects each
		// map's key-0 entry and disables the three combos. Unlike the present listener, this one
		// has no select-entry test.
		permanentAddressCombo[7].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				logger.log(JalvoviaLogger.INFO, " Item listener ofpermanent address Country combo");

				if (permanentAddressCombo[7].getSelectedItem() != null) {
					String actionTakenValue = permanentAddressCombo[7].getSelectedItem().toString();

					if (actionTakenValue.equalsIgnoreCase(countryMap.get("80"))) {

						permanentAddressCombo[8].removeAllItems();
						permanentAddressCombo[8]
								.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						permanentStateMap = new JalvoviaGenericUtilityBo()
								.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
						List toolTipList = new ArrayList();
						for (Object values : permanentStateMap.values()) {
							if (!values.toString().isEmpty()) {
								permanentAddressCombo[8].addItem(values);
								toolTipList.add(values);
							}
						}
						permanentAddressCombo[8]
								.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
						permanentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList, 1));

						for (Object values : permanentDistrictMap.values()) {

							if (!values.toString().isEmpty()) {

								permanentAddressCombo[9]
										.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());

							}
						}
						permanentAddressCombo[9].setRenderer(new ComboBoxToolTip(
								new ViewUtils().getValuesOfMap(permanentDistrictMap), 1));
						for (Object values : permanentPoliceStationMap.values()) {
							if (!values.toString().isEmpty()) {
								permanentAddressCombo[10]
										.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
							}
						}
						permanentAddressCombo[10].setRenderer(new ComboBoxToolTip(
								new ViewUtils().getValuesOfMap(permanentPoliceStationMap), 1));
						for (int i = 8; i <= 10; i++) {
							permanentAddressCombo[i].setEnabled(true);
						}
					} else {

						permanentAddressCombo[8].addItem(permanentStateMap.get(String.valueOf(0)));
						permanentAddressCombo[8].setSelectedItem(permanentStateMap.get(String.valueOf(0)));

						permanentAddressCombo[9].addItem(permanentDistrictMap.get(String.valueOf(0)));
						permanentAddressCombo[9]
								.setSelectedItem(permanentDistrictMap.get(String.valueOf(0)));

						permanentAddressCombo[10].addItem(permanentPoliceStationMap.get(String.valueOf(0)));
						permanentAddressCombo[10].setSelectedItem(permanentPoliceStationMap.get(String.valueOf(0)));
						for (int i = 8; i <= 10; i++) {
							permanentAddressCombo[i].setEnabled(false);
						}	 
					}

				}

			}
		});

		// Yes copies the permanent address into the present panel, but only once the permanent
		// village, country, state and district are filled in. Otherwise it shows a message, clears
		// the radio pair and hides the present panel.
		addressYesRadioBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				logger.log(JalvoviaLogger.INFO, "complaint same as permanent yes radio button action listener");

				if (e.getSource() == addressYesRadioBtn) {

					if (checkMandatoryFields()) {
						addressYesRadioButtonSelected();

					} else {
						JOptionPane.showMessageDialog(victimVictimAddNewFrame,
								resourceBundal.getString("Fir_Enter_Mandatory_Fields"),
								resourceBundal.getString("FIR_ADDRESS"), JOptionPane.INFORMATION_MESSAGE);
						addressBtnGroup.clearSelection();
						presentBorderPanel.setVisible(false);
					}
				}
			}
		});

		// No shows the present panel, the table and the Add button, and resets the present fields
		// with freshly loaded combos set to the user's defaults.
		addressNoRadioBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "complaint same as permanent no radio button action listener");

				if (e.getSource() == addressNoRadioBtn) {

					presentBorderPanel.setVisible(true);
					addressTableScrollPane.setVisible(true);
					addressInfoAddButton.setVisible(true);

					sameAsPermanentAddressNO();

				}

			}
		});

		// Permanent state. Reloads the districts for the chosen state's code, always starting
		// again with the select entry.
		permanentAddressCombo[8].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent ie) {
				if (permanentAddressCombo[8].getSelectedItem() != null) {
					String stateValue = permanentAddressCombo[8].getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					String stateCode = view.getKeyForValue(permanentStateMap, stateValue);
					permanentDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode,
							CCTNSAPP.getLoggedInUserDto());
					permanentAddressCombo[9].removeAllItems();
					permanentAddressCombo[9]
							.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					for (Object values : permanentDistrictMap.values()) {
						if (!values.toString().isEmpty()) {
							permanentAddressCombo[9].addItem(values);
						}

					}
					permanentAddressCombo[9].setRenderer(new ComboBoxToolTip(
							new ViewUtils().getValuesOfMap(permanentDistrictMap), 1));
				}

			}
		});

		// Permanent district. Reloads the police stations for the chosen district.
		permanentAddressCombo[9].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent ie) {
				if (permanentAddressCombo[9].getSelectedItem() != null) {
					String districtValue = (String) permanentAddressCombo[9].getSelectedItem();
					permanentAddressCombo[10].removeAllItems();

					ViewUtils view = new ViewUtils();
					String districtCode = view.getKeyForValue(permanentDistrictMap, districtValue);
					permanentPoliceStationMap = jalvoviaGenericUtilityBo
							.loadPoliceStationForDistrictComboItems(districtCode,
									CCTNSAPP.getLoggedInUserDto());
					permanentAddressCombo[10]
							.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					for (Object values : permanentPoliceStationMap.values()) {
						if (!values.toString().isEmpty()) {
							permanentAddressCombo[10].addItem(values);
						}

					}
					permanentAddressCombo[10].setRenderer(new ComboBoxToolTip(
							new ViewUtils().getValuesOfMap(permanentPoliceStationMap), 1));
				}

			}
		});

		// Clear and Add sit at y 373 on the address panel; Add stays hidden until a
		// same-as-present answer is given.
		addressInfoClearButton = new JButton(resourceBundal.getString("FIR_Clear"));
		addressInfoClearButton.setBounds(880, 373, 70, 23);
		addressInfoClearButton.setBackground(buttonBackGround);
		addressInfoClearButton.setForeground(foreGround);
		addressInfoClearButton.setBorder(buttonBorder);
		addressInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addressPanel.add(addressInfoClearButton);

		addressInfoAddButton = new JButton(resourceBundal.getString("FIR_Add"));
		addressInfoAddButton.setBounds(800, 373, 70, 23);
		addressInfoAddButton.setBackground(buttonBackGround);
		addressInfoAddButton.setForeground(foreGround);
		addressInfoAddButton.setBorder(buttonBorder);
		addressInfoAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addressPanel.add(addressInfoAddButton);
		addressInfoAddButton.setVisible(false);
		// Clear, after confirmation, empties the present and permanent text parts and resets the
		// permanent combos to the key-80 country and the user's defaults. It also clears the radio
		// pair, hides the present panel and the Add button, and empties the present table and
		// addressDtoList together so they stay aligned.
		addressInfoClearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside addressInfoClearButton action listener");
				int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_ADDRESS"));
				if (choice == JOptionPane.YES_OPTION) {
					for (int i = 1; i < 6; i++) {
						presentAddressTextField[i].setText(null);
					}

					presentAddressCombo[7].setSelectedIndex(0);
					presentAddressCombo[8].setSelectedIndex(0);
					presentAddressCombo[9]
							.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					presentAddressCombo[10].removeAllItems();
					presentAddressCombo[10]
							.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

					presentAddressTextField[11].setText(null);

					for (int j = 1; j < 6; j++) {
						presentAddressTextField[j].setText(null);
					}

					permanentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
					permanentAddressCombo[8]
							.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
					permanentAddressCombo[9]
							.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
					permanentAddressCombo[10]
							.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());

					presentAddressTextField[11].setText(null);
					addressBtnGroup.clearSelection();
					presentBorderPanel.setVisible(false);
					addressInfoAddButton.setVisible(false);

					for (int x = 1; x < 6; x++) {
						permanentAddressTextField[x].setText(null);
					}
					permanentAddressTextField[11].setText(null);

					// The data vector is cleared directly, so updateUI makes the table forget the
					// rows.
					presentAddressTableModel.getDataVector().removeAllElements();
					presentAddressTable.updateUI();
					addressDtoList.clear();

				}

			}
		});

		// Add validates the present panel and rejects an address whose text equals one already
		// listed, ignoring case. Otherwise it appends the DTO and a table row at the same index.
		// The fields then return to their defaults and No is selected.
		addressInfoAddButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				AddressDto addressDto = new AddressDto();
				// The candidate text is built from the fields before validation, in the same
				// format that chkIfAddressExist compares against.
				String address = stringBuilder();
				if (validatePresentAddressPanel()) {

					if (chkIfAddressExist(addressDtoList, address)) {

						if (addressYesRadioBtn.isSelected()) {
							// With Yes selected, earlier addresses are reset to N so that only the
							// address added now carries Y; setAddressData gives Y whenever No is
							// not selected.
							resettingSameAsPermanantFlag(addressDtoList);
						}

						// The DTO is added before it is filled. Because it is the same object, the
						// changes setAddressData makes show up in the list.
						addressDtoList.add(addressDto);

						addressDto = setAddressData(addressDto);

						presentAddressTable.getColumn(resourceBundal.getString("FIR_Delete"))
								.setCellRenderer(new DeleteButtonRendererUpdated());

						// The new row number is the row count plus one, the same position at which
						// the DTO was just appended to addressDtoList.
						presentAddressTableModel.addRow(
								new Object[] { (presentAddressTableModel.getRowCount() + 1),
										presentAddressTextField[1].getText(), presentAddressTextField[2].getText(),
										presentAddressTextField[3].getText(), presentAddressTextField[4].getText(),
										presentAddressTextField[5].getText(),
										returnComboValue(presentAddressCombo[7].getSelectedItem()),
										returnComboValue(presentAddressCombo[8].getSelectedItem()),
										returnComboValue(presentAddressCombo[9].getSelectedItem()),
										returnComboValue(presentAddressCombo[10].getSelectedItem()),
										presentAddressTextField[11].getText(), "", ""

								});
					} else {
						JOptionPane.showMessageDialog(victimVictimAddNewFrame,
								resourceBundal.getString("FIR_Already_Present"),
								resourceBundal.getString("FIR_ADDRESS"), JOptionPane.INFORMATION_MESSAGE);
					}

					// reset the present address fields to their defaults
					for (int i = 1; i <= 11; i++) {
						// The reset loop treats slots 1 to 5 and 11 as text and slots 7 to 10 as
						// combos. It restores the key-80 country and the user's state, district
						// and police station, and re-enables everything the Yes path disabled.
						if (i < 6 || i == 11) {
							presentAddressTextField[i].setText(null);
							presentAddressTextField[i].setEnabled(true);

						}
						if (i > 6 && i != 11) {
							if (i == 7) {
								presentAddressCombo[i].setSelectedItem(countryMap.get(String.valueOf(80)));
								presentAddressCombo[i].setEnabled(true);
							}
							if (i == 8) {
								presentAddressCombo[i]
										.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
								presentAddressCombo[i].setEnabled(true);
							}
							if (i == 9) {
								presentAddressCombo[i]
										.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
								presentAddressCombo[i].setEnabled(true);
							}
							if (i == 10) {
								presentAddressCombo[i]
										.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
								presentAddressCombo[i].setEnabled(true);

							}
						}

					}

					// setSelected does not fire ActionListeners, so selecting No here does not run
					// the No handler again; the loop above has already reset the fields.
					addressNoRadioBtn.setSelected(true);
				}
			}
		});

		firRegistrationBo = new FirRegistrationBo();

	}

	/**
	 * Marks every listed present address as not the same as the permanent one.
	 */
	private void resettingSameAsPermanantFlag(List<AddressDto> addressDtoList){
		for(AddressDto addressDto : addressDtoList){
			addressDto.setSameForPresent("N");
		}
	}
	/**
	 * Copies the permanent address into the present address fields and disables them.
	 */
	private void addressYesRadioButtonSelected() {
		presentBorderPanel.setVisible(true);
		addressInfoAddButton.setVisible(true);
		sameAsPermanentAddressYes();
		// Slots 1 to 5 and 11 copy text and slots 7 to 10 copy the combo selection, and each is
		// then disabled; slot 6 has no field. Combos are copied country first, because each
		// selection makes the present listeners reload the next combo, so the permanent state can
		// only be found once the country's state list is loaded.
		for (int i = 1; i <= 11; i++) {
			if (i >= 6 && i != 11) {
				if (i > 6 && i != 11) {
					presentAddressCombo[i].setSelectedItem(permanentAddressCombo[i].getSelectedItem());
					presentAddressCombo[i].setEnabled(false);
				}
			} else {
				presentAddressTextField[i].setText(permanentAddressTextField[i].getText());
				presentAddressTextField[i].setEnabled(false);
			}
				
		}
		addressTableScrollPane.setVisible(true);
	}
	/**
	 * @return the present address built from the entered fields, separated by commas.
	 */
	public String stringBuilder() {
		// Present address text in the order house, street, colony, village, tehsil, police
		// station, district, state, pincode, country, with a comma after every part except the
		// country, skipping blank parts and the select entry. The order matches
		// stringBuilderFromDto so that chkIfAddressExist can compare the two. Example: '3',
		// 'City', state 'S', '123456' and 'C' give '3,City,S,123456,C'.
		String present_address = (presentAddressTextField[1].getText() != null && !("".equals(presentAddressTextField[1].getText().trim()))) ? (presentAddressTextField[1].getText()+ ",") : "";
		present_address += (presentAddressTextField[2].getText() != null && !("".equals(presentAddressTextField[2].getText().trim()))) ? (presentAddressTextField[2].getText()+ ",") : "";
		present_address += (presentAddressTextField[3].getText() != null && !("".equals(presentAddressTextField[3].getText().trim()))) ? (presentAddressTextField[3].getText()+ ",") : "";
		present_address += (presentAddressTextField[4].getText() != null && !("".equals(presentAddressTextField[4].getText().trim()))) ? (presentAddressTextField[4].getText()+ ",") : "";
		present_address += (presentAddressTextField[5].getText() != null && !("".equals(presentAddressTextField[5].getText().trim()))) ? (presentAddressTextField[5].getText()+ ",") : "";
		present_address += (presentAddressCombo[10].getSelectedItem() != null &&  !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase((presentAddressCombo[10].getSelectedItem().toString()))&& !"".equals((presentAddressCombo[10].getSelectedItem().toString()))) ? (presentAddressCombo[10].getSelectedItem().toString()+ ",") : "";
		present_address += (presentAddressCombo[9].getSelectedItem() != null  && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(presentAddressCombo[9].getSelectedItem().toString())&& !"".equals((presentAddressCombo[9].getSelectedItem().toString()))) ? (presentAddressCombo[9].getSelectedItem().toString())+ "," : "";
		present_address	+= (presentAddressCombo[8].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase( presentAddressCombo[8].getSelectedItem().toString()) && !"".equals((presentAddressCombo[8].getSelectedItem().toString()))) ? (presentAddressCombo[8].getSelectedItem().toString()+ ",") : "";
		present_address	+= (presentAddressTextField[11].getText() != null && !"".equals(presentAddressTextField[11].getText().trim())) ?presentAddressTextField[11].getText()+","	: "";
		present_address	+= (presentAddressCombo[7].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(presentAddressCombo[7].getSelectedItem().toString()) && !"".equals((presentAddressCombo[7].getSelectedItem().toString()))) ? (presentAddressCombo[7].getSelectedItem().toString()) : "";

		return present_address;
	}
	/**
	 * Checks that the mandatory permanent address fields have been filled in.
	 */
	private boolean checkMandatoryFields() {
		boolean mandatoryFieldsFilled = false;
			// Yes needs the permanent village text plus a real country, state and district; an
			// empty village or any select entry returns false.
			if (permanentAddressTextField[4].getText() != null && !"".equals(permanentAddressTextField[4].getText())) {
				if(permanentAddressCombo[7].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase( permanentAddressCombo[7].getSelectedItem().toString())){
					if(permanentAddressCombo[8].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase( permanentAddressCombo[8].getSelectedItem().toString())){
						if(permanentAddressCombo[9].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase( permanentAddressCombo[9].getSelectedItem().toString())){
							mandatoryFieldsFilled = true;
						}
					}
					
				}
			}
			
			return mandatoryFieldsFilled;
	}
	/**
	 * @return false if the given address matches one of the addresses in the list, true otherwise.
	 */
	public boolean chkIfAddressExist(List<AddressDto> addressDtoList1, String address) {
		// Returns true when no listed address renders to the same text, ignoring case, so true
		// means the address may be added. For example, 'ab,city' matches a listed 'AB,City' and
		// gives false.
		boolean value = true;
		for (AddressDto addressDto : addressDtoList1) {
			if (address.equalsIgnoreCase(stringBuilderFromDto(addressDto))) {
				value = false;
			}
		}
		return value;
	}
	/**
	 * @return the address built from the address DTO, separated by commas.
	 */
	public String stringBuilderFromDto(AddressDto addressDto) {
		
		// Builds the same comma form from a DTO. Blank strings and select-entry combo names are
		// skipped, and a pincode of 0 counts as absent.
		String present_address_fromDTO = (addressDto.getHouseNumber() != null && !"".equals(addressDto.getHouseNumber())) ? addressDto.getHouseNumber() + "," : "";
		present_address_fromDTO += (addressDto.getStreetName() != null && !"".equals(addressDto.getStreetName())) ? (addressDto.getStreetName() + ",") : "";
		present_address_fromDTO += (addressDto.getColonyLocalityArea() != null && !"".equals(addressDto.getColonyLocalityArea())) ? (addressDto.getColonyLocalityArea() + ",") : "";
		present_address_fromDTO += (addressDto.getVillageTownCity() != null && !"".equals(addressDto.getVillageTownCity())) ? (addressDto.getVillageTownCity() + ",") : "";
		present_address_fromDTO += (addressDto.getTehsilBlockMandal() != null && !"".equals(addressDto.getTehsilBlockMandal())) ? (addressDto.getTehsilBlockMandal() + ",") : "";
		present_address_fromDTO += (addressDto.getPoliceStation() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation()) && !"".equalsIgnoreCase(addressDto.getPoliceStation())) ? (addressDto.getPoliceStation() + ",") : "";
		present_address_fromDTO += (addressDto.getDistrictNameItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrictNameItem()) && !"".equalsIgnoreCase(addressDto.getDistrictNameItem())) ? (addressDto.getDistrictNameItem() + ",") : "";
		present_address_fromDTO	+= (addressDto.getStateName() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName()) && !"".equalsIgnoreCase(addressDto.getStateName())) ? (addressDto.getStateName() + ",") : "";
		present_address_fromDTO	+= (addressDto.getPinCode() != 0) ? (addressDto.getPinCode()+ ",") : "";
		present_address_fromDTO	+= (addressDto.getCountryName() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName()) && !"".equalsIgnoreCase(addressDto.getCountryName())) ? (addressDto.getCountryName()) : "";

		return present_address_fromDTO;
	}
	/**
	 * @return the combo value as text, or an empty string if nothing or the select entry is chosen.
	 */
	public String returnComboValue(Object value){
		String finalString;
		// This checks against the FIR_Select text from resourceBundal, not the JALVOVIA_SELECT_COMBO
		// property used elsewhere.
		if(value!=null && !(resourceBundal.getString(FIR_Select).equalsIgnoreCase(value.toString()))){
			 finalString = value.toString();
		}else{
			  finalString = "";
		}
		return finalString;
	}
	/**
	 * Sets the present address data in the Address DTO before adding.
	 */
	public AddressDto setAddressData(AddressDto addressDto) {
		// Fills a present address (type 1) from the present panel. The flag is N when No is
		// selected and Y otherwise. State and country ids and names are set only when found in
		// presentStateMap and countryMap. District and police station names are always stored,
		// with their ids only when found. A non-blank pincode is parsed.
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
		// Calling toString on each selection requires every present combo to have an item
		// selected.
		String stateName = presentAddressCombo[8].getSelectedItem().toString();
		String tempStateId = null;
		if (presentStateMap != null) {
			tempStateId = view.getKeyForValue(presentStateMap, stateName);
		}
		if (tempStateId != null && !"".equals(tempStateId)) {
			addressDto.setStateId(Integer.valueOf(tempStateId));
			addressDto.setStateName(stateName);
		}
		String districtName = presentAddressCombo[9].getSelectedItem().toString();
		addressDto.setDistrictNameItem(districtName);
		String districtId = "";
		if (presentDistrictMap != null) {
			districtId = view.getKeyForValue(presentDistrictMap, districtName);
		}
		if (districtId != null && !"".equals(districtId)) {
			addressDto.setDistrictId(Integer.valueOf(districtId));
		}
		String policeStationName = presentAddressCombo[10].getSelectedItem().toString();
		addressDto.setPoliceStation(policeStationName);
		String policeStationId = "";
		if (presentPoliceStationMap != null) {
			policeStationId = view.getKeyForValue(presentPoliceStationMap,policeStationName);
		}
		if (policeStationId != null && !"".equals(policeStationId)) {
			addressDto.setPoliceStationId(Integer.valueOf(policeStationId));
		}
		String countryName = presentAddressCombo[7].getSelectedItem().toString();
		String countryId = null;
		if (countryMap != null) {
			countryId = view.getKeyForValue(countryMap, countryName);
		}
		if (countryId != null && !"".equals(countryId)) {
			addressDto.setCountryName(countryName);
			addressDto.setCountryNameId(Integer.valueOf(countryId));
		}
		if (!((presentAddressTextField[11].getText().trim().equals("")))) {
			addressDto.setPinCode(Integer.parseInt(presentAddressTextField[11].getText()));
		}
		return addressDto;
	}
	/**
	 * Enables and clears the present address fields and reloads their combo boxes.
	 */
	public void sameAsPermanentAddressNO() {
		// Resets the present panel for a separate present address. It re-enables and blanks the
		// text fields, then reloads the country (key 80 selected), the states (user's state), the
		// districts of that state (user's district) and the police stations of that district. The
		// state, district and police-station maps are each replaced before their combo is filled,
		// because adding and selecting items fires the listeners, which look names up in these
		// maps.
		logger.log(JalvoviaLogger.INFO,"sameAsPermanentAddressNO");
		
		for (int i = 1; i < 6; i++) {
			presentAddressTextField[i].setEnabled(true);
			presentAddressTextField[i].setText(null);
		}
		presentAddressTextField[11].setEditable(true);
		presentAddressTextField[11].setEnabled(true);
		presentAddressTextField[11].setText(null);
		for (int i = 7; i < 11; i++) {
			presentAddressCombo[i].enable();
			presentAddressCombo[i].setEnabled(true);
			presentAddressCombo[i].removeAllItems();
			presentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		}
		countryMap = new JalvoviaGenericUtilityBo().loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		presentAddressCombo[7].removeAllItems();
		presentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object values : countryMap.values()) {
			if (!values.toString().isEmpty()) {
				presentAddressCombo[7].addItem(values);
			}
		}
		presentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
		presentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(countryMap), 1));
		presentStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		presentAddressCombo[8].removeAllItems();
		presentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		List toolTipList = new ArrayList();
		for (Object values : presentStateMap.values()) {
			if (!values.toString().isEmpty()) {
				presentAddressCombo[8].addItem(values);
				toolTipList.add(values);
			}
		}
		presentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
		presentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList, 1));
		// The state just selected, normally the user's, decides which districts load.
		String presentStateValue = presentAddressCombo[8].getSelectedItem().toString();
		ViewUtils view = new ViewUtils();
		String presentStateCode = view.getKeyForValue(presentStateMap,presentStateValue);
		presentDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(presentStateCode, CCTNSAPP.getLoggedInUserDto());
		presentAddressCombo[9].removeAllItems();
		presentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object values : presentDistrictMap.values()) {
			if (!values.toString().isEmpty()) {
				presentAddressCombo[9].addItem(values);
				presentAddressCombo[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
			}
		}
		 
		presentAddressCombo[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(presentDistrictMap), 1));
		String presentDistrictValue = (String) presentAddressCombo[9].getSelectedItem();
		presentAddressCombo[10].removeAllItems();
		presentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		String presentDistrictCode = view.getKeyForValue(presentDistrictMap, presentDistrictValue);
		presentPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(presentDistrictCode, CCTNSAPP.getLoggedInUserDto());
		for (Object values : presentPoliceStationMap.values()) {
			if (!values.toString().isEmpty()) {
				presentAddressCombo[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
				presentAddressCombo[10].addItem(values);
			}
		}

		presentAddressCombo[10].setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(presentPoliceStationMap), 1));

	}

	/**
	 * Builds the statement tab (victimInfoTabPanel[4], tab index 3): a labelled, word-wrapping
	 * text area in a vertically scrolling pane, and a Clear button that blanks it after
	 * confirmation.
	 */
	public void victimStatementInfo(final FirBaseDto firBaseDto){
		logger.log(JalvoviaLogger.INFO,"Method of victim statement information tab victimStatementInfo(final FirBaseDto firBaseDto)");
		// Local keys for the statement label; slot 0 is blank so the loop can start at 1.
		final String[] victimStatmentInfoFields= { "", "FIR_VictimStatement500character"};
		JPanel victimStatementInfoBorderPanel = new JPanel();
		victimStatementinfoLabels = new JLabel[victimStatmentInfoFields.length];

		// the victim statement is the fifth tab (index 4)
		for (int tabIndex = 4; tabIndex < 5; tabIndex++) {
			victimInfoTabPanel[tabIndex] = new JPanel();
			victimInfoTabPanel[tabIndex].setBackground(Color.white);
			victimTabPane.addTab(resourceBundal.getString(victimInfoTab[tabIndex]), victimInfoTabPanel[tabIndex]);
		}
		victimInfoTabPanel[4].setLayout(null);
		
		// The loop runs once, and labelRow 1 puts the label at y 23.
		for (int i = 1, labelRow = 1; i < 2; i++, labelRow++) {
			victimStatementinfoLabels[i] = new JLabel("<html><body>"
					+ resourceBundal.getString(victimStatmentInfoFields[i]));
			victimStatementinfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// The label's position depends on the os.name system property, matched in lower case
			// against windows and linux; on other systems its bounds are left unset.
			final String os = System
					.getProperty("os.name").toLowerCase();
			if (os.indexOf("windows") != -1) {
				victimStatementinfoLabels[i].setBounds(10, 23 * labelRow, 200, 30);
			} else if (os.indexOf("linux") != -1) {
				victimStatementinfoLabels[i].setBounds(10, 23 * labelRow, 220, 30);
			}

			victimStatementTextArea = new JTextArea();
			victimStatementTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// The area scrolls vertically and wraps at word boundaries, so no horizontal scrollbar
			// is needed.
			final JScrollPane scrollPane = new JScrollPane(victimStatementTextArea, javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			if (os.indexOf("windows") != -1) {
				scrollPane.setBounds(210, 25, 600, 200);
			} else if (os.indexOf("linux") != -1) {
				scrollPane.setBounds(230, 25, 600, 200);
			}
			scrollPane.setBounds(210, 25, 600, 200);

			victimStatementTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());	
			victimStatementTextArea.setEditable(true);
			victimStatementTextArea.setLineWrap(true);
			victimStatementTextArea.setWrapStyleWord(true);
			victimStatementTextArea.setDocument(new LimitedDocument(8000,personalValidationArea));
			victimStatementInfoBorderPanel.setLayout(null);

			final TitledBorder leftGDBorderOtherVictim = BorderFactory.createTitledBorder(resourceBundal.getString(FIR_VictimStatement));
			leftGDBorderOtherVictim.setTitleJustification(TitledBorder.LEFT);

			victimStatementInfoBorderPanel.setBackground(Color.white.brighter());
			victimStatementInfoBorderPanel.setBorder(leftGDBorderOtherVictim);
			victimStatementInfoBorderPanel.setBounds(5, 20, 870, 250);
			victimStatementInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			victimStatementInfoBorderPanel.setVisible(true);
			victimStatementInfoBorderPanel.add(victimStatementinfoLabels[i]);
			victimStatementInfoBorderPanel.add(scrollPane);
			victimInfoTabPanel[4].add(victimStatementInfoBorderPanel);
		}
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(victimStatementTextArea,
				resourceBundal.getString(FIR_VictimStatement),
				personalValidationArea);
		
		victimStatementClearButton = new JButton(resourceBundal.getString(victimInformationButtonNames[4]));
		victimStatementClearButton.setBounds(775, 370, 80, 25);
		victimStatementClearButton.setBackground(buttonBackGround);
		victimStatementClearButton.setForeground(foreGround);
		victimStatementClearButton.setBorder(buttonBorder);
		victimStatementClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());		

		victimInfoTabPanel[4].add(victimStatementClearButton);
		victimStatementClearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {
				logger.log(JalvoviaLogger.INFO,"Inside victimStatementClearButton clear button");
				final int choice = ViewUtils.clearFormToBlank(resourceBundal.getString(FIR_VictimStatement));
				if (choice == JOptionPane.YES_OPTION) {
					victimStatementTextArea.setText(null);
				}
			}
		});
	}
	/**
	 * Returns the list that victimPopUp clears each time the dialog opens.
	 */
	public List<TableModelDto> getIDDetailsFromList() {

		return tableModelDtoList;
	}
	/**
	 * Returns true when an address list is incomplete. A list holding only the permanent address
	 * (type 2) is incomplete, as is a lone present address with isFromMLC set when no messages are
	 * shown. Otherwise each address is checked in order, and the first failure returns at once;
	 * when displayMsg is set and the failing address is a present one, a numbered message is shown
	 * and the address tab selected.
	 */
	private boolean chkVictimAddressMissingData(List<AddressDto> addressList, boolean displayMsg, boolean isFromMLC){
		boolean isDataMissing = false;int count=1;
		if (addressList!=null && addressList.size() == 1 && addressList.get(0).getAddressType()==2) 
		{
			isDataMissing = true;
		}
		if (addressList!=null && addressList.size() == 1 && addressList.get(0).getAddressType()==1 && isFromMLC && !displayMsg) 
		{
			isDataMissing = true;
		}
		else
		{
			for (AddressDto addressDto : addressList){

				// Optional parts fail only when filled and too short: street under 2 characters,
				// colony and tehsil under 3, or a non-zero pincode that is not six digits. The
				// village is required and needs at least 3 characters.
				if(addressDto.getStreetName()!= null && (addressDto.getStreetName()==null || (addressDto.getStreetName().length()!=0 && addressDto.getStreetName().length()<2))){
					isDataMissing = true;
				}else if(addressDto.getColonyLocalityArea()!=null && (addressDto.getColonyLocalityArea()==null || (addressDto.getColonyLocalityArea().length()!=0 && addressDto.getColonyLocalityArea().length()<3))){
					isDataMissing = true;
				}else if (addressDto.getVillageTownCity()==null || addressDto.getVillageTownCity().length()<3) {
					isDataMissing = true;
				}else if(addressDto.getTehsilBlockMandal()!=null && (addressDto.getTehsilBlockMandal()==null || (addressDto.getTehsilBlockMandal().length()!=0 && addressDto.getTehsilBlockMandal().length()<3))){
					isDataMissing = true;
				}else if(addressDto.getPinCode()!=0 && (addressDto.getPinCode()==0 || String.valueOf(addressDto.getPinCode()).length()!=6)){
					isDataMissing = true;
				}else if(!(addressDto.getCountryNameId()==0 || addressDto.getCountryNameId()==80) || (addressDto.getCountryNameId()==80 && addressDto.getStateId()!=0 && addressDto.getDistrictId()!=0)){
					if ((addressDto.getAddressType()==2 && ("Y".equalsIgnoreCase(addressDto.isSameForPresent()) || "N".equalsIgnoreCase(addressDto.isSameForPresent())) ) || addressDto.getAddressType()==1) {
						// address is complete
					}else {
						isDataMissing = true;
					}
				}else {
					isDataMissing = true;
				}
				
// count is the 1-based position of the address in the list, which the message reports.
if (displayMsg && addressDto.getAddressType()==1 && isDataMissing) {
	JOptionPane.showMessageDialog(victimVictimAddNewFrame, resourceBundal.getString("Victim_Address_validate_msg1")+" "+count,resourceBundal.getString("NCR_Address"),JOptionPane.INFORMATION_MESSAGE);
	victimTabPane.setSelectedIndex(1);
	return isDataMissing;
}
// Any failure ends the check at once, so later addresses are not examined.
if (isDataMissing) {
	return isDataMissing;
}

count++;
			}
		}
		return isDataMissing;
	}
	/**
	 * Before the FIR submit, any present address passes. After it, village, country, state and
	 * district are required, and house, street, colony, village, tehsil and pincode need 1, 2, 3,
	 * 3, 2 and 6 characters. Messages are prefixed with the Victim caption and ': ', and a failure
	 * selects index 4 of the registration tab pane and the address tab.
	 */
	public boolean validatePresentAddressPanel(){
		logger.log(JalvoviaLogger.INFO,"validate present address tab data method validatePresentAddressPanel()");
		boolean isAddressValidated = false;
if (firBaseDto.isFIRSubmitFired()) {

	// The && chain stops at the first missing required field, so only one message is raised.
	if (jalvoviaOfflineValidation.validateEmpty(
			presentAddressTextField[4],resourceBundal.getString(FIR_Victim)+": "+resourceBundal.getString(FIR_Village_Town_City))
			&& jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[7],resourceBundal.getString(FIR_Victim)+": "+resourceBundal.getString("FIR_Country"))
			&& jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[8],resourceBundal.getString(FIR_Victim)+": "+resourceBundal.getString("FIR_State"))
			&& jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[9],resourceBundal.getString(FIR_Victim)+": "+resourceBundal.getString("FIR_District"))) {



				if (jalvoviaOfflineValidation.minLengthValidation(1,resourceBundal.getString(FIR_Victim)+": "+resourceBundal.getString(addressLabelNames[1]),presentAddressTextField[1])
						&& jalvoviaOfflineValidation.minLengthValidation(2,resourceBundal.getString(FIR_Victim)+": "+resourceBundal.getString(addressLabelNames[2]),presentAddressTextField[2])
						&& jalvoviaOfflineValidation.minLengthValidation(3,resourceBundal.getString(FIR_Victim)+": "+resourceBundal.getString(FIR_Colony_Locality_Area),presentAddressTextField[3])
						&& jalvoviaOfflineValidation.minLengthValidation(3,resourceBundal.getString(FIR_Victim)+": "+resourceBundal.getString(FIR_Village_Town_City),presentAddressTextField[4])
						&& jalvoviaOfflineValidation.minLengthValidation(2,resourceBundal.getString(FIR_Victim)+": "+resourceBundal.getString(addressLabelNames[5]),presentAddressTextField[5])
						&& jalvoviaOfflineValidation.minLengthValidation(6,resourceBundal.getString(FIR_Victim)+": "+resourceBundal.getString("FIR_Pincode"),presentAddressTextField[11])) {
					isAddressValidated = true;
				}
				else {
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
					victimTabPane.setSelectedIndex(1);
				}
			}
			else {
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
				victimTabPane.setSelectedIndex(1);
			}
		}
		else {
			isAddressValidated = true;
		}
		return isAddressValidated;
	}
	/**
	 * Empties the grid only. victimInfoList is left as it is, so rows and list entries line up
	 * again only once the list is also cleared or addVictimInTable rebuilds the grid.
	 */
	public void clearVictimGridData(){
		victimTableModel.getDataVector().removeAllElements();
		victimTable.updateUI();
	}						
}
