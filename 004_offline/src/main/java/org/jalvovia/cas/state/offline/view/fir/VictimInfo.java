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

public class VictimInfo implements FIRInterface{

	public FirBaseDto firBaseDto;
	private JPanel firRegistTabPanel;
	private JTabbedPane victimTabPane;
	

	private JTextArea personalValidationArea;
	private JButton victimInfoAddButton = new JButton();
	private List<AddressDto> addressDtoList;

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    
    private ResourceBundle resourceBundal;
   
    boolean flag = true;
    private Vector existingRows;
    
    /**
     * Slot 0 is blank so the label keys are used from index 1.
     */
    private String[] victimPersonalInfoLabelName = {"", "FIR_WhetherVictimissameasComplainant" ,"FIR_UID", 
    		"FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME", "FIR_ALIAS1", "FIR_ALIAS2", "FIR_GENDER", "FIR_RELATIONTYPE", "FIR_RELATIVENAME",
    		"FIR_RELATIVEALIASNAME", "FIR_MOBILENO", "FIR_LANDLINENO", "FIR_EMAILID", "FIR_VictimType", "FIR_WhetherMedicalExaminationRequiredtodeterminetheAge?",
    		"FIR_AgeRange", "FIR_Age", "FIR_CATEGORY" };
    
    /**
     * Index 0 is left empty so the keys start at 1. The address clears use the same positions: 1
     * to 5 are the house-to-tehsil text fields, 7 to 10 are the country, state, district and
     * police station combos, and 11 is the pincode.
     */
    private String[] addressLabelNames = {"", "FIR_HouseNo", "FIR_StreetName", 
    		"FIR_ColonyLocalityArea", "FIR_VillageTownCity", "FIR_TehsilBlockMandal", "FIR_SameasPresent", "FIR_Country", "FIR_State", "FIR_District", "FIR_PoliceStation", "FIR_Pincode", "FIR_Clear",
    		 "FIR_Next" , "FIR_Previous" , "FIR_ADDMORE",  "FIR_PRESENTADDRESS", "FIR_PERMANENTADDRESS"};
    
    private String FIR_Village_Town_City = "FIR_Village/Town/City" ;
    private String FIR_Pincode = "FIR_Pincode" ;
    private String FIR_VictimStatement = "FIR_VictimStatement";

    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    
    private String[] victimInformationButtonNames = {"" ,"FIR_AddNew", "FIR_Preview", "FIR_Save", "FIR_Clear", "FIR_Next" , "FIR_Add", 
    		"FIR_Print", "FIR_Submit", "FIR_Close", "FIR_Previous"};
    
    private String[] victimInfoTab = {"", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION", FIR_VictimStatement};
    private JPanel[] victimInfoTabPanel;
    private JLabel[] victimPersonalInfoLabels;
    private JLabel[] addressInfoLabels;
    private JLabel[] victimOtherInfoLabels;
    private JLabel[] victimStatementinfoLabels;

    /**
     * As with the other label arrays, slot 0 is empty. Position 4 is the ID number, which matches
     * victimOtherInfoTextField[4] in clearComplaintInfoData.
     */
    private String[] victimOtherInfoFields = {"", "FIR_OCCUPATION" ,"FIR_NATIONALITY", "FIR_IDTYPE", "FIR_IDNO",
    		"FIR_PASSPORTISSUEPLACE", "FIR_PASSPORTISSURDATE", "FIR_RELIGION", "FIR_CATEGORY", "FIR_CASTE_TRIBE" , "FIR_EDUCATION", "FIR_INCOMEGROUP", "FIR_S.NO.", "FIR_ID", "FIR_NO", "FIR_Add"};
    
    
    private JPanel victimPersonalPanel;
    private JPanel victimPersonalInfoBorderPanel;
    private JPanel presentBorderPanel;
    private JComboBox victimOtherInfoNationalityComdo;
    private JComboBox victimOtherInfoOccupationCombo;
    private JComboBox victimOtherInfoIDTypeComdo;
    private int height = 0;
    private int width = 0;
    private String dateStr;
    private Timestamp dtBegTime;
    private String FIR_Select = "FIR_Select" ;
    
    private JComboBox[] presentAddressCombo;
    private JComboBox[] permanentAddressCombo;
    
    // Maps for the Combo Box in the Address Information Tab
    private Map<String, String> permanentPoliceStationMap;
    private Map<String, String> permanentDistrictMap;
    private Map<String, String> permanentStateMap;
    private Map<String, String> presentStateMap;
    private Map<String, String> presentDistrictMap;
    private Map<String, String> presentPoliceStationMap;
    private Map<String, String> categoryMap;
    private Map<String, String> countryMap;

    private String FIR_Victim = "FIR_Victim";
    
    private String FIR_Colony_Locality_Area = "FIR_Colony/Locality/Area";
    private String[] tableColumnNameForOtherTab = {"FIR_S.No.", "FIR_IDType", "FIR_IDNO", "FIR_Delete", "FIR_Name", "FIR_Address", "NCR_Edit_View"};  
    private List<TableModelDto> tableModelDtoList = new ArrayList<TableModelDto>();
    
    // Text Fields for the Personal Information and Address Tabs
    private JTextField[] victimPersonalInfoText;
    private JTextField[] presentAddressTextField;
    private JTextField[] permanentAddressTextField;
    private JTextField[] victimOtherInfoTextField;
    
    private Map<String, String> victimInfoGenderMap;
    private Map<String, String> victimInfoRelationTypeMap;
    private Map<String, String> victimOtherInfoOccupationMap;
    private Map<String, String> victimOtherInfoNationalityMap;
    private Map<String, String> victimOtherInfoIDTypeMap;
    
    private JTextField victimPersonalMobileText;
    private JTextField victimPersonalInfoLandlineText1;
    private JTextField victimPersonalInfoLandlineText2;
    private JComboBox victimPersonalInfoGenderCombo;
    private JComboBox victimPersonalInfoRelationTypeCombo;
    private JComboBox categoryCombo;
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
    private JButton victimPersonalInfoSaveButton;
    private JButton victimPersonalInfoCloseButton;
    private JButton passportIssueCallenderButton;
    private JButton victimPersonalInfoClearButton;
    private JButton victimOtherInfoClearButton;
    private JButton addressInfoAddButton;
    private JButton victimStatementClearButton;
    private JButton addressInfoClearButton;
    
    private DefaultTableModel victimTableModel;
    private JTable victimTable;
	private DefaultTableModel presentAddressTableModel;
    private JTable presentAddressTable;
    private DefaultTableModel victimTableModelForOther;
    private JTable victimTableOther;
    private JDialog victimVictimAddNewFrame;
    private ButtonGroup victimPersonalInfomedicalGroup;
    private ButtonGroup addressBtnGroup;
    private ButtonGroup victimPersonalInfoButtonGroup;
    private ButtonGroup victimPersonalInfoGroup;
    
    public List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();
    private FirRegistrationBo firRegistrationBo;
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo= new JalvoviaGenericUtilityBo();
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
   
    private VictimInformationDto victimDto;
    private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
    private JTextArea victimStatementTextArea;
    
    public boolean edit = false;
    
    private List<TableModelDto> IDTypeList;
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
    private JLabel otherOccupationDetailsLabel;
	private JTextField otherOccupationDetailsTxtfld;
	private IndexedFocusTraversalPolicy policy;
	
	private AgePanel agePanel;
	private CommonMultipleAlias commonMultipleAlias;

	public boolean isRowAlreadyPresent = false;
	public boolean isRowDeleted = false;
	public boolean mainCheck = false;

	ViewUtils view = new ViewUtils();
	

    /**
     * Only the tab panel and the validation area are built here; the field arrays, combos and
     * radio buttons stay null, so they must be created before any clear method is called.
     */
    public VictimInfo(FirBaseDto firBaseDto) {
       logger.log(6, "Constructor of VictimInfo(FirBaseDto firBaseDto)");
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        width = (int)dimension.getWidth();
        height = (int)dimension.getHeight();
        firRegistTabPanel = new JPanel();
        // With a null layout, every child needs explicit bounds. The panel spans the full screen
        // width but has a fixed height of 490, and the alert strip is placed at y 440 inside it.
        firRegistTabPanel.setLayout(null);
        firRegistTabPanel.setBounds(2, 30, width, 490);
        this.firBaseDto = firBaseDto;
        // The bundle name carries the locale's text form, so a user locale of en_IN looks up
        // "properties.FIRProperties_en_IN". A missing bundle or a missing "Alert_Message" key
        // throws MissingResourceException.
        String propFileName = "properties.FIRProperties_"+firBaseDto.getLoggedInUserDto().getLocale();
    	resourceBundal = ResourceBundle.getBundle(propFileName, firBaseDto.getLoggedInUserDto().getLocale());
    	firRegistTabPanel.setVisible(true);
    	personalValidationArea = new JTextArea();
		personalValidationArea.setBackground(Color.white);
		personalValidationArea.setBounds(5, 440, 870, 20);
		personalValidationArea.setForeground(Color.RED.brighter());
		personalValidationArea.setBorder(new LineBorder(Color.red.brighter(),1,true));
		personalValidationArea.setText(resourceBundal.getString("Alert_Message"));
		personalValidationArea.setVisible(true);
		personalValidationArea.setEditable(false);
    }
    /**
     * Besides emptying values, this makes every touched field editable and every combo enabled
     * again. Any field locked earlier is therefore unlocked after the call.
     */
    public void clearComplaintInfoData(){
    	logger.log(6, "clear the complaint info data from clearComplaintInfoData()");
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
    		// setSelectedIndex(0) throws IllegalArgumentException on an empty combo, so each
    		// address combo must hold at least its first item before any clear runs.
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
    	// Slot 11 is the pincode. It sits outside the 1 to 5 loop above, so it is cleared
    	// separately.
    	presentAddressTextField[11].setText(null); 
    	presentAddressTextField[11].setEditable(true);
    	
    	// Clearing older data of the Idnumber and enable it
    	victimOtherInfoTextField[4].setEditable(true);
    	victimOtherInfoTextField[4].setText(null);
    	
    	victimOtherInfoOccupationCombo.setEnabled(true);
    	addressNoRadioBtn.setEnabled(true);
    	addressYesRadioBtn.setEnabled(true);
    	
        // Clearing the age text fields and age range combo box
    	agePanel.clearAndEnableAllFields();
    	

    	victimOtherInfoIDTypeComdo.setEnabled(true);
    	victimOtherInfoNationalityComdo.setEnabled(true);
    }

    
    /**
     * The present address text fields and the country and state combos are always reset. The
     * permanent address is reset only when addressNoRadioBtn is selected at that check.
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
    	presentAddressCombo[7].setSelectedIndex(0);
    	presentAddressCombo[8].setSelectedIndex(0);
    	
    	int j = 0;
    	if(addressYesRadioBtn.isSelected())
        {
        	// Every slot from 1 to 11 of presentAddressTextField is written here, including 6 to
        	// 10, so each of those slots must hold a field or this throws a NullPointerException.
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
     * Unlike clearComplaintInfoData, this only empties values and never re-enables a field, so any
     * field that was locked stays locked.
     */
    public void clearVictimPersonalInformationTab(){
    	logger.log(6, "clear victim personal info data from clearVictimPersonalInformationTab()");
    	// Slots 2 to 15 are cleared and slot 1 is left alone, so victimPersonalInfoText needs at
    	// least 16 slots.
    	for (int i=2; i<16; i++)
    		victimPersonalInfoText[i].setText(null);

    	victimPersonalInfoGenderCombo.setSelectedIndex(0);
    	victimPersonalMobileText.setText(null);
    	victimPersonalInfoLandlineText1.setText(null);
    	victimPersonalInfoLandlineText2.setText(null);
    	victimPersonalInfoRelationTypeCombo.setSelectedIndex(0);
    	categoryCombo.setSelectedIndex(0);
    	victimPersonalInfoMedicalNoRadioBtn.setSelected(false);
    	victimPersonalInfoMedicalYesRadioBtn.setSelected(false);
    	victimPersonalInfoJuvenileRadioBtn.setSelected(false);
    	victimPersonalInfoAdultRadioBtn.setSelected(false);
    	// For buttons inside a ButtonGroup, setSelected(false) has no effect, so these
    	// clearSelection calls are what leave both radio pairs with nothing selected.
    	victimPersonalInfomedicalGroup.clearSelection();
    	victimPersonalInfoButtonGroup.clearSelection();
    	agePanel.clearAndEnableAllFields();
    	// Alias entries are held in CommonMultipleAlias, not in the text array, so they are
    	// cleared through its own panel.
    	commonMultipleAlias.clearAliasPanel();
    }
    
}
